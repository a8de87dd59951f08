/*
 * Wraps an already inflated cart view after checking that the cart icon and item counter both
 * exist, exposing only the counter and the root. bind looks the two views up in order, casts the
 * root, and hands everything to the private constructor, which keeps just the root and the
 * counter.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Binds a view that already exists; there is no inflate, only bind.
 */
public final class ShoppingCartBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cartItemsCounter;

  /**
   * Only cartItemsCounter is kept. cartIcon must exist but is dropped, and root is the same object
   * as rootView.
   */
  private ShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartIcon, @NonNull MaterialTextView cartItemsCounter,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.cartItemsCounter = cartItemsCounter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cartIcon is checked first, so when both views are absent the error names cartIcon.
      id = R.id.cartIcon;
      ImageView cartIcon = rootView.findViewById(id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.cartItemsCounter;
      MaterialTextView cartItemsCounter = rootView.findViewById(id);
      if (cartItemsCounter == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong class throws ClassCastException
      // only when both views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ShoppingCartBinding((ConstraintLayout) rootView, cartIcon, cartItemsCounter,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
