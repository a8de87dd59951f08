/*
 * Binds an image card. inflate builds product_details_image_layout without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind requires an image view under a
 * MaterialCardView root and throws a NullPointerException naming the ID if that view is absent.
 * The root is exposed three times, through getRoot, cardView and imageCard.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ProductDetailsImageLayoutBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * When built through bind, this is the same object as rootView and cardView.
   */
  @NonNull
  public final MaterialCardView imageCard;

  /**
   * The parameter order differs from the field order: image comes before cardView.
   */
  private ProductDetailsImageLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView cardView) {
    // imageCard is taken from rootView rather than from a lookup.
    this.imageCard = rootView;
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_details_image_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsImageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast after the image lookup, so a missing image is reported before a wrong
      // root type.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ProductDetailsImageLayoutBinding((MaterialCardView) rootView, image, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
