/*
 * Binds products_navigation_item, a ConstraintLayout row with an item text view and a horizontal
 * line. inflate creates the row and passes it to bind, which requires both ids before returning.
 * Only itemTextView and the root are kept for callers.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ProductsNavigationItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemTextView;

  private ProductsNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView horizontalLine, @NonNull MaterialTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same root as getRoot, so either accessor works for this binding.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProductsNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.products_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // horizontalLine is checked first and must exist, though no field keeps it. If both views
      // are missing, the error names R.id.horizontalLine.
      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      MaterialTextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass. A root of the wrong type gives
      // ClassCastException rather than a missing-id message.
      return new ProductsNavigationItemBinding((ConstraintLayout) rootView, horizontalLine,
          itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
