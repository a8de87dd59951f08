/*
 * Binds the delivery_instructions_fragment layout. inflate builds the tree from that resource and
 * passes its root to bind. bind looks up three AutoCompleteTextView fields, each alongside a
 * TextInputLayout id, plus a header, an instructions container, a progress bar, a save button, a
 * snackbar anchor and a nested error-state binding. The lookup stops at the first absent id and
 * throws a NullPointerException naming it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Only bind can build an instance, so every public field is non-null once one exists.
 */
public final class DeliveryInstructionsFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actionDropdown;

  @NonNull
  public final AutoCompleteTextView delivery1Dropdown;

  @NonNull
  public final AutoCompleteTextView delivery2Dropdown;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout instructionsLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CoordinatorLayout saveSnackbarAnchor;

  /**
   * Stores the views that bind has already checked; nothing here can fail.
   */
  private DeliveryInstructionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actionDropdown, @NonNull TextInputLayout actionLayout,
      @NonNull AutoCompleteTextView delivery1Dropdown,
      @NonNull TextInputLayout delivery1Layout,
      @NonNull AutoCompleteTextView delivery2Dropdown,
      @NonNull TextInputLayout delivery2Layout,
      @NonNull MaterialTextView deliveryInstructionsHeader, @NonNull ErrorStateBinding errorLayout,
      @NonNull ConstraintLayout instructionsLayout, @NonNull ProgressBar loading,
      @NonNull MaterialButton saveButton, @NonNull CoordinatorLayout saveSnackbarAnchor) {
    this.rootView = rootView;
    this.actionDropdown = actionDropdown;
    this.delivery1Dropdown = delivery1Dropdown;
    this.delivery2Dropdown = delivery2Dropdown;
    this.errorLayout = errorLayout;
    this.instructionsLayout = instructionsLayout;
    this.loading = loading;
    this.saveButton = saveButton;
    this.saveSnackbarAnchor = saveSnackbarAnchor;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses parent for layout params but returns the
    // new root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.delivery_instructions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInstructionsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionDropdown;
      AutoCompleteTextView actionDropdown = rootView.findViewById(id);
      if (actionDropdown == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      // Checked right after its dropdown, so if the dropdown exists but this layout does not, the
      // exception names actionLayout.
      TextInputLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.delivery1Dropdown;
      AutoCompleteTextView delivery1Dropdown = rootView.findViewById(id);
      if (delivery1Dropdown == null) {
        break missingId;
      }

      id = R.id.delivery1Layout;
      TextInputLayout delivery1Layout = rootView.findViewById(id);
      if (delivery1Layout == null) {
        break missingId;
      }

      id = R.id.delivery2Dropdown;
      AutoCompleteTextView delivery2Dropdown = rootView.findViewById(id);
      if (delivery2Dropdown == null) {
        break missingId;
      }

      id = R.id.delivery2Layout;
      TextInputLayout delivery2Layout = rootView.findViewById(id);
      if (delivery2Layout == null) {
        break missingId;
      }

      id = R.id.deliveryInstructionsHeader;
      MaterialTextView deliveryInstructionsHeader = rootView.findViewById(id);
      if (deliveryInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error-state part is turned into its own binding as soon as its root is found; any
      // failure inside that call propagates directly.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.instructionsLayout;
      ConstraintLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveSnackbarAnchor;
      CoordinatorLayout saveSnackbarAnchor = rootView.findViewById(id);
      if (saveSnackbarAnchor == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type fails with a ClassCastException at this point.
      return new DeliveryInstructionsFragmentBinding((ConstraintLayout) rootView, actionDropdown,
          actionLayout, delivery1Dropdown, delivery1Layout, delivery2Dropdown, delivery2Layout,
          deliveryInstructionsHeader, binding_errorLayout, instructionsLayout, loading, saveButton,
          saveSnackbarAnchor);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
