/*
 * Inflates or wraps a delivery card whose root is a MaterialCardView and exposes its title,
 * description and icon. inflate creates the card without attaching it, optionally adds it to the
 * parent, and calls bind. bind requires all three children and throws a NullPointerException
 * naming the first one missing.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveriesCardItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView deliveryCardDescription;

  @NonNull
  public final ImageView deliveryCardIcon;

  @NonNull
  public final MaterialTextView deliveryCardTitle;

  @NonNull
  public final MaterialCardView card;

  private DeliveriesCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView deliveryCardDescription, @NonNull ImageView deliveryCardIcon,
      @NonNull MaterialTextView deliveryCardTitle, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.deliveryCardDescription = deliveryCardDescription;
    this.deliveryCardIcon = deliveryCardIcon;
    this.deliveryCardTitle = deliveryCardTitle;
    this.card = card;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveriesCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card while the add is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.deliveries_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveriesCardItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order description, icon, title, and that order decides which ID a failure
    // names.
    missingId: {
      id = R.id.deliveryCardDescription;
      MaterialTextView deliveryCardDescription = rootView.findViewById(id);
      if (deliveryCardDescription == null) {
        break missingId;
      }

      id = R.id.deliveryCardIcon;
      ImageView deliveryCardIcon = rootView.findViewById(id);
      if (deliveryCardIcon == null) {
        break missingId;
      }

      id = R.id.deliveryCardTitle;
      MaterialTextView deliveryCardTitle = rootView.findViewById(id);
      if (deliveryCardTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-card root fails here with
      // ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      return new DeliveriesCardItemBinding((MaterialCardView) rootView, deliveryCardDescription,
          deliveryCardIcon, deliveryCardTitle, card);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
