/*
 * Binds the billing-address form layout to typed view references. inflate builds the view tree
 * from fragment_billing_address without attaching it, optionally adds it to the parent, and then
 * hands the new root to bind. bind finds each required child by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. When every lookup
 * succeeds, bind builds an instance whose public fields expose the form inputs, buttons, progress
 * bar and a nested error-state binding. The root must be a CoordinatorLayout.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Every field is final and is set once in the private constructor, so instances come only from
 * inflate or bind and always refer to one fixed view tree.
 */
public final class BillingAddressBinding {
  /**
   * This is the same object that was passed to bind, cast to CoordinatorLayout, and getRoot is the
   * only way to read it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView addressLayout;

  @NonNull
  public final TextInputEditText addressLine1EditText;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputLayout cvvLayout;

  @NonNull
  public final View cvvLine;

  @NonNull
  public final MaterialTextView cvvText;

  /**
   * This field holds a nested binding, not a view; the error-state views are reached through it,
   * and bind wraps the view found under the errorLayout ID.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText middleInitialEditText;

  @NonNull
  public final TextInputEditText stateEditText;

  @NonNull
  public final MaterialButton useAddressButton;

  @NonNull
  public final TextInputEditText zipCodeEditText;

  /**
   * The constructor takes one argument for each view bind looked up, in bind's lookup order; the
   * root arrives twice, as rootView and as rootLayout.
   */
  private BillingAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addressFormContainer, @NonNull NestedScrollView addressLayout,
      @NonNull TextInputEditText addressLine1EditText, @NonNull TextInputLayout addressLine1Layout,
      @NonNull TextInputEditText addressLine2EditText, @NonNull TextInputLayout addressLine2Layout,
      @NonNull AppCompatImageView backButton, @NonNull MaterialTextView billingAddressTitle,
      @NonNull TextInputEditText cityEditText, @NonNull TextInputLayout cityLayout,
      @NonNull AppCompatImageView closeDialog, @NonNull TextInputEditText cvvEditText,
      @NonNull TextInputLayout cvvLayout, @NonNull View cvvLine, @NonNull MaterialTextView cvvText,
      @NonNull ErrorStateBinding errorLayout, @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull ProgressBar loading, @NonNull TextInputEditText middleInitialEditText,
      @NonNull TextInputLayout middleInitialLayout, @NonNull TextInputEditText stateEditText,
      @NonNull TextInputLayout stateLayout, @NonNull MaterialButton useAddressButton,
      @NonNull TextInputEditText zipCodeEditText, @NonNull TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressLine1EditText = addressLine1EditText;
    this.addressLine2EditText = addressLine2EditText;
    this.backButton = backButton;
    this.cityEditText = cityEditText;
    this.closeDialog = closeDialog;
    this.cvvEditText = cvvEditText;
    this.cvvLayout = cvvLayout;
    this.cvvLine = cvvLine;
    this.cvvText = cvvText;
    this.errorLayout = errorLayout;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.loading = loading;
    this.middleInitialEditText = middleInitialEditText;
    this.stateEditText = stateEditText;
    this.useAddressButton = useAddressButton;
    this.zipCodeEditText = zipCodeEditText;
  }

  /**
   * Returns the view that inflate created, or the view passed to bind, whether or not that view
   * has been attached to a parent.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout params while leaving
   * attachment to the explicit addView, so bind always receives the layout's own root rather than
   * the parent that LayoutInflater would return with true.
   */
  @NonNull
  public static BillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_address, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, a null parent only means the root gets no parent layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view can be any view whose subtree holds the listed IDs, since findViewById searches the
   * view itself and all of its descendants; the root itself must still be a CoordinatorLayout.
   */
  @NonNull
  public static BillingAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID that failed, so the
    // code after the block can name it; the return inside the block is reached only when every
    // lookup succeeds.
    missingId: {
      id = R.id.addressFormContainer;
      ConstraintLayout addressFormContainer = rootView.findViewById(id);
      if (addressFormContainer == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      // findViewById infers its type from the assignment, so a view that has this ID but belongs
      // to another class throws ClassCastException here instead of being reported as missing.
      NestedScrollView addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressLine1EditText;
      TextInputEditText addressLine1EditText = rootView.findViewById(id);
      if (addressLine1EditText == null) {
        break missingId;
      }

      id = R.id.addressLine1Layout;
      TextInputLayout addressLine1Layout = rootView.findViewById(id);
      if (addressLine1Layout == null) {
        break missingId;
      }

      id = R.id.addressLine2EditText;
      TextInputEditText addressLine2EditText = rootView.findViewById(id);
      if (addressLine2EditText == null) {
        break missingId;
      }

      id = R.id.addressLine2Layout;
      TextInputLayout addressLine2Layout = rootView.findViewById(id);
      if (addressLine2Layout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.billingAddressTitle;
      MaterialTextView billingAddressTitle = rootView.findViewById(id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = rootView.findViewById(id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      TextInputLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      TextInputEditText cvvEditText = rootView.findViewById(id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = rootView.findViewById(id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.cvvLine;
      View cvvLine = rootView.findViewById(id);
      if (cvvLine == null) {
        break missingId;
      }

      id = R.id.cvvText;
      MaterialTextView cvvText = rootView.findViewById(id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The error area is fetched as a plain View because it is wrapped by its own binding class
      // rather than stored directly.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // ErrorStateBinding.bind runs before the remaining lookups, and nothing it throws is caught
      // here, so a failure inside it escapes before the later IDs are checked.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a root that is not a CoordinatorLayout
      // throws ClassCastException here, after the earlier IDs were found but before the later ones
      // are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.middleInitialEditText;
      TextInputEditText middleInitialEditText = rootView.findViewById(id);
      if (middleInitialEditText == null) {
        break missingId;
      }

      id = R.id.middleInitialLayout;
      TextInputLayout middleInitialLayout = rootView.findViewById(id);
      if (middleInitialLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      TextInputEditText stateEditText = rootView.findViewById(id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      TextInputLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.useAddressButton;
      MaterialButton useAddressButton = rootView.findViewById(id);
      if (useAddressButton == null) {
        break missingId;
      }

      id = R.id.zipCodeEditText;
      TextInputEditText zipCodeEditText = rootView.findViewById(id);
      if (zipCodeEditText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = rootView.findViewById(id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // The root is cast again here and passed a second time as rootLayout, so both constructor
      // parameters receive the same object.
      return new BillingAddressBinding((CoordinatorLayout) rootView, addressFormContainer,
          addressLayout, addressLine1EditText, addressLine1Layout, addressLine2EditText,
          addressLine2Layout, backButton, billingAddressTitle, cityEditText, cityLayout, closeDialog,
          cvvEditText, cvvLayout, cvvLine, cvvText, binding_errorLayout, firstNameEditText,
          firstNameLayout, rootLayout, lastNameEditText, lastNameLayout, loading,
          middleInitialEditText, middleInitialLayout, stateEditText, stateLayout, useAddressButton,
          zipCodeEditText, zipCodeLayout);
    }
    // getResourceName returns a qualified name made of the resource package followed by the type
    // and entry; for example, a layout lacking cityLayout yields the package followed by
    // :id/cityLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to that name, so each failure identifies exactly one ID:
    // the first one missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
