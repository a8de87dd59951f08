/*
 * Turns a delivery-summary layout into a set of typed fields. inflate builds the view tree
 * detached, adds it to the parent only when asked, and passes it to bind. bind looks up each
 * required child in a fixed order and hands the two included sub-layouts to their own binding
 * classes. It constructs an instance only once every lookup has succeeded. The first absent id
 * ends the call with a NullPointerException naming that resource, so a layout edit that drops a
 * view fails at bind time instead of at first use.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Binds fragment_delivery_summary, whose root is a CoordinatorLayout. rootView and rootLayout are
 * the same object. snackBarAnchor is a separate CoordinatorLayout found inside the root.
 */
public final class FragmentDeliverySummaryBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialButton confirmDeliveryButton;

  @NonNull
  public final CheckoutSummaryBinding deliveryDetailsLayout;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The constructor parameter is named loadingIndicator, but callers reach the progress bar
   * through this field, loading.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  /**
   * Private, so an instance only comes from bind, after every lookup has found its view.
   */
  private FragmentDeliverySummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeDialog,
      @NonNull MaterialButton confirmDeliveryButton,
      @NonNull CheckoutSummaryBinding deliveryDetailsLayout, @NonNull MaterialTextView dialogTitle,
      @NonNull ErrorStateBinding errorLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull ProgressBar loadingIndicator, @NonNull NestedScrollView nestedScrollView,
      @NonNull CoordinatorLayout snackBarAnchor) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeDialog = closeDialog;
    this.confirmDeliveryButton = confirmDeliveryButton;
    this.deliveryDetailsLayout = deliveryDetailsLayout;
    this.dialogTitle = dialogTitle;
    this.errorLayout = errorLayout;
    this.rootLayout = rootLayout;
    this.loading = loadingIndicator;
    this.nestedScrollView = nestedScrollView;
    this.snackBarAnchor = snackBarAnchor;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view afterwards, so the binding always wraps the fragment
   * layout and never parent. A null parent with attachToParent true throws from addView.
   */
  @NonNull
  public static FragmentDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent build layout params for the
    // root's layout attributes, without adding the view to it.
    View root = inflater.inflate(R.layout.fragment_delivery_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySummaryBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a break leaves it naming the exact view that was
    // missing.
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

      id = R.id.confirmDeliveryButton;
      MaterialButton confirmDeliveryButton = rootView.findViewById(id);
      if (confirmDeliveryButton == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsLayout;
      View deliveryDetailsLayout = rootView.findViewById(id);
      if (deliveryDetailsLayout == null) {
        break missingId;
      }
      // The included checkout summary is bound through its own binding, which may throw naming an
      // ID inside that layout.
      CheckoutSummaryBinding binding_deliveryDetailsLayout = CheckoutSummaryBinding.bind(deliveryDetailsLayout);

      id = R.id.dialogTitle;
      MaterialTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error-state include can fail the same way, reporting an ID from its own layout.
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // This cast runs partway through the lookups. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException before loading, nestedScrollView and snackBarAnchor
      // are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // The progress bar uses the loading ID, not loadingIndicator.
      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.snackBarAnchor;
      // findViewById infers the target type here, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and rootLayout end up referencing
      // one object.
      return new FragmentDeliverySummaryBinding((CoordinatorLayout) rootView, backButton, closeDialog,
          confirmDeliveryButton, binding_deliveryDetailsLayout, dialogTitle, binding_errorLayout,
          rootLayout, loadingIndicator, nestedScrollView, snackBarAnchor);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
