/*
 * Binds a bottom bar with four buttons (not now, save changes, add and home) under a
 * ConstraintLayout root. inflate builds the layout and bind finds each button by ID, reporting the
 * first missing one by its resource name.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanrevo.us.waters.readyrefresh.R;

public final class UpdateRecurringProductsBottomItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton notNowButton;

  @NonNull
  public final MaterialButton saveChangesButton;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton homeButton;

  /**
   * rootConstraintLayout is accepted but not stored. Fields are assigned in an order that differs
   * from the parameters, but each is set exactly once, so the order has no effect.
   */
  private UpdateRecurringProductsBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull MaterialButton notNowButton,
      @NonNull MaterialButton saveChangesButton,
      @NonNull MaterialButton addButton,
      @NonNull MaterialButton homeButton) {
    this.homeButton = homeButton;
    this.addButton = addButton;
    this.rootView = rootView;
    this.notNowButton = notNowButton;
    this.saveChangesButton = saveChangesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static UpdateRecurringProductsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_recurring_products_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRecurringProductsBottomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any button is looked up.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.notNowButton;
      MaterialButton notNowButton = (MaterialButton) rootView.findViewById(id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      MaterialButton saveChangesButton = (MaterialButton) rootView.findViewById(id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.addButton;
      // There is no explicit cast here because findViewById's generic result type is inferred from
      // the assignment. A view of another class still throws ClassCastException at this line.
      MaterialButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }
      id = R.id.homeButton;
      MaterialButton homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }
      // Reached only when all four buttons are found, and the same root object fills both root
      // parameters.
      return new UpdateRecurringProductsBottomItemBinding(rootConstraintLayout,
          rootConstraintLayout, notNowButton, saveChangesButton, addButton, homeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
