/*
 * Wraps the views of the add-items-to-recurring-products layout in typed fields, so callers reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by ID in a fixed order, wraps the included error layout
 * in an ErrorStateBinding, and then builds the holder. If any required child is absent, binding
 * stops with a NullPointerException naming that child's ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AddItemsDialogBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recurringItemsList;

  /**
   * rootLayout is the same object as rootView, cast a second time in bind; only rootView is kept.
   */
  private AddItemsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull MaterialTextView dialogTitle,
      @NonNull ErrorStateBinding errorLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull ConstraintLayout itemsLayout, @NonNull ProgressBar loading,
      @NonNull RecyclerView recurringItemsList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogTitle = dialogTitle;
    this.errorLayout = errorLayout;
    this.itemsLayout = itemsLayout;
    this.loading = loading;
    this.recurringItemsList = recurringItemsList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root while still
    // taking layout params from parent; inflating with true would return parent instead, and bind
    // would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_items_to_recurring_products, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemsDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View because it is the root of an included layout, which then gets its
      // own binding.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // The root must itself be a CoordinatorLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.itemsLayout;
      ConstraintLayout itemsLayout = rootView.findViewById(id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recurringItemsList;
      RecyclerView recurringItemsList = rootView.findViewById(id);
      if (recurringItemsList == null) {
        break missingId;
      }

      return new AddItemsDialogBinding((CoordinatorLayout) rootView, closeDialog, dialogTitle,
          binding_errorLayout, rootLayout, itemsLayout, loading, recurringItemsList);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing progress
    // bar gives a message ending in "id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
