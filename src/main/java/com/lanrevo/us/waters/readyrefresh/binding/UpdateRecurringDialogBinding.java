/*
 * Inflates or wraps the update-recurring-products dialog and exposes its back and close icons,
 * title, progress bar, item list, the root coordinator and a nested error-state binding. inflate
 * creates the tree unattached, optionally adds it, and calls bind. bind checks each child in
 * order, binds the included error section with ErrorStateBinding.bind, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class UpdateRecurringDialogBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView updateRecurringItemsList;

  private UpdateRecurringDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeDialog,
      @NonNull CoordinatorLayout dialogContainer, @NonNull MaterialTextView dialogTitle,
      @NonNull ErrorStateBinding errorLayout, @NonNull ProgressBar loading,
      @NonNull RecyclerView updateRecurringItemsList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeDialog = closeDialog;
    this.fragmentCoordinator = dialogContainer;
    this.dialogTitle = dialogTitle;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.updateRecurringItemsList = updateRecurringItemsList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateRecurringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView below, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_update_recurring_products_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateRecurringDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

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

      // The error section is bound before loading is checked, so if the progress bar is missing
      // the already built error binding is dropped and loading is reported.
      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // A cast rather than a lookup, so it cannot break out of the block; a root of another type
      // fails with ClassCastException.
      CoordinatorLayout dialogContainer = (CoordinatorLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.updateRecurringItemsList;
      RecyclerView updateRecurringItemsList = rootView.findViewById(id);
      if (updateRecurringItemsList == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded.
      return new UpdateRecurringDialogBinding((CoordinatorLayout) rootView, backButton, closeDialog,
          dialogContainer, dialogTitle, binding_errorLayout, loading, updateRecurringItemsList);
    }
    // id holds the ID that failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
