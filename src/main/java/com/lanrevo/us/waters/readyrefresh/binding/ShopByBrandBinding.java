/*
 * Checks that a shop-by-brand row contains its arrow, icon and text views, and exposes only the
 * row's root ConstraintLayout through the public field root. There is no inflate method, so the
 * caller supplies an existing root to bind. A missing child raises a NullPointerException naming
 * its id.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ShopByBrandBinding {
  /**
   * Set from the cast rootView, since bind passes the same object as both rootView and root.
   */
  @NonNull
  public final ConstraintLayout root;

  private ShopByBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopByBrandArrow, @NonNull ImageView shopByBrandIcon,
      @NonNull ConstraintLayout root, @NonNull MaterialTextView shopByBrandText) {
    this.root = root;
  }

  @NonNull
  public static ShopByBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shopByBrandArrow;
      ImageView shopByBrandArrow = rootView.findViewById(id);
      if (shopByBrandArrow == null) {
        break missingId;
      }

      id = R.id.shopByBrandIcon;
      ImageView shopByBrandIcon = rootView.findViewById(id);
      if (shopByBrandIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails here before shopByBrandText is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shopByBrandText;
      MaterialTextView shopByBrandText = rootView.findViewById(id);
      if (shopByBrandText == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed.
      return new ShopByBrandBinding(root, shopByBrandArrow, shopByBrandIcon,
          root, shopByBrandText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
