/*
 * Binds the one_time_payment_dialog_fragment layout, whose CoordinatorLayout root holds buttons, a
 * payment method radio group, a loading bar, a scroll view, a total text and two included
 * sub-layouts. inflate builds the tree and calls bind, which checks thirteen child ids in a fixed
 * order and stops at the first one missing. The two included sub-layouts are first found here by
 * id. They are then handed to OrderSummaryBinding.bind and ErrorStateBinding.bind, whose results
 * are stored as nested bindings. The constructor stores the views and the nested bindings as final
 * fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class OneTimePaymentDialogBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addNewPaymentButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * Nested binding for the included delivery summary; callers reach that summary's views through
   * this object.
   */
  @NonNull
  public final OrderSummaryBinding deliverySummary;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * This is the same object as the root returned by getRoot, because bind takes it from the root
   * cast rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup paymentMethodsList;

  @NonNull
  public final MaterialButton placeOrderButton;

  @NonNull
  public final MaterialTextView totalSaved;

  private OneTimePaymentDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addNewPaymentButton, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView closeDialog, @NonNull OrderSummaryBinding deliverySummary,
      @NonNull ErrorStateBinding errorLayout, @NonNull CoordinatorLayout fragmentCoordinator,
      @NonNull MaterialTextView horizontalLine, @NonNull ProgressBar loading,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialTextView paymentMethodHeader,
      @NonNull RadioGroup paymentMethodsList, @NonNull MaterialTextView paymentTitle,
      @NonNull MaterialButton placeOrderButton, @NonNull MaterialTextView totalSaved) {
    this.rootView = rootView;
    this.addNewPaymentButton = addNewPaymentButton;
    this.backButton = backButton;
    this.closeDialog = closeDialog;
    this.deliverySummary = deliverySummary;
    this.errorLayout = errorLayout;
    this.fragmentCoordinator = fragmentCoordinator;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.paymentMethodsList = paymentMethodsList;
    this.placeOrderButton = placeOrderButton;
    this.totalSaved = totalSaved;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens by hand, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.one_time_payment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimePaymentDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the exception below reports after a break.
    int id;
    missingId: {
      id = R.id.addNewPaymentButton;
      MaterialButton addNewPaymentButton = (MaterialButton) rootView.findViewById(id);
      if (addNewPaymentButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = (AppCompatImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.deliverySummary;
      // The include is looked up as a plain View, so its root can be of any type. A missing
      // include breaks out here with this id before any nested bind runs.
      View deliverySummary = rootView.findViewById(id);
      if (deliverySummary == null) {
        break missingId;
      }
      // Only the deliverySummary view is handed on. Any exception from the nested bind propagates
      // out of this method unchanged and does not reach the missing-id message below.
      OrderSummaryBinding binding_deliverySummary = OrderSummaryBinding.bind(deliverySummary);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // The root doubles as fragmentCoordinator, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining lookups.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView;

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = (MaterialTextView) rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeader;
      MaterialTextView paymentMethodHeader = (MaterialTextView) rootView.findViewById(id);
      if (paymentMethodHeader == null) {
        break missingId;
      }

      id = R.id.paymentMethodsList;
      RadioGroup paymentMethodsList = (RadioGroup) rootView.findViewById(id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      MaterialTextView paymentTitle = (MaterialTextView) rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.placeOrderButton;
      MaterialButton placeOrderButton = (MaterialButton) rootView.findViewById(id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.totalSaved;
      MaterialTextView totalSaved = (MaterialTextView) rootView.findViewById(id);
      if (totalSaved == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // rootView is cast again, so getRoot and fragmentCoordinator refer to the same view.
      return new OneTimePaymentDialogBinding((CoordinatorLayout) rootView, addNewPaymentButton,
          backButton, closeDialog, binding_deliverySummary, binding_errorLayout, fragmentCoordinator,
          horizontalLine, loading, nestedScrollView, paymentMethodHeader, paymentMethodsList,
          paymentTitle, placeOrderButton, totalSaved);
    }
    // Example: if paymentMethodsList is absent, every earlier lookup succeeded, id equals
    // R.id.paymentMethodsList, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
