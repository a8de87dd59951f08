/*
 * Binds a shop-by-category row, exposing its arrow and icon images, its text and the row's root
 * ConstraintLayout. There is no getRoot method; callers read the public root field, which bind
 * fills with rootView cast to ConstraintLayout. bind looks up the three children and throws a
 * NullPointerException naming the first missing one.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ShopByCategoryBinding {
  @NonNull
  public final ImageView shopByCategoryArrow;

  @NonNull
  public final ImageView shopByCategoryIcon;

  /**
   * The same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView shopByCategoryText;

  private ShopByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopByCategoryArrow, @NonNull ImageView shopByCategoryIcon,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView shopByCategoryText) {
    this.shopByCategoryArrow = shopByCategoryArrow;
    this.shopByCategoryIcon = shopByCategoryIcon;
    this.root = root;
    this.shopByCategoryText = shopByCategoryText;
  }

  @NonNull
  public static ShopByCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup; for example, a row without its icon reports
    // R.id.shopByCategoryIcon.
    missingId: {
      id = R.id.shopByCategoryArrow;
      ImageView shopByCategoryArrow = rootView.findViewById(id);
      if (shopByCategoryArrow == null) {
        break missingId;
      }

      id = R.id.shopByCategoryIcon;
      ImageView shopByCategoryIcon = rootView.findViewById(id);
      if (shopByCategoryIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails here with a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shopByCategoryText;
      MaterialTextView shopByCategoryText = rootView.findViewById(id);
      if (shopByCategoryText == null) {
        break missingId;
      }

      return new ShopByCategoryBinding(root, shopByCategoryArrow,
          shopByCategoryIcon, root, shopByCategoryText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
