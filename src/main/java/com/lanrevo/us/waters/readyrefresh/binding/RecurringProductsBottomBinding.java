/*
 * Inflates R.layout.recurring_products_bottom_item or wraps a view that already exists, and
 * exposes its button, text and spacer alongside the ConstraintLayout root. bind finds the three
 * children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The layout resource name differs from the class name, so the
 * two are linked only through the inflate call.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RecurringProductsBottomBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBrowseProducts;

  @NonNull
  public final MaterialTextView description;

  /**
   * Typed as a plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View spacer;

  private RecurringProductsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBrowseProducts, @NonNull MaterialTextView description,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.btnBrowseProducts = btnBrowseProducts;
    this.description = description;
    this.spacer = spacer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringProductsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that parent supplies layout params; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recurring_products_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringProductsBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBrowseProducts;
      MaterialButton btnBrowseProducts = rootView.findViewById(id);
      if (btnBrowseProducts == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every child was found.
      return new RecurringProductsBottomBinding((ConstraintLayout) rootView, btnBrowseProducts,
          description, spacer);
    }
    // id is left on the failing lookup; for example, a missing description is named even if spacer
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
