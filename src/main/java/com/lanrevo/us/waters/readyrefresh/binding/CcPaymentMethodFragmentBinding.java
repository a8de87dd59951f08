/*
 * Gives the credit-card payment screen typed access to its add button, loading spinner, scroll
 * area and four included sections. inflate builds the layout detached, attaches it to the parent
 * only on request, and hands it to bind. bind resolves each required ID in a fixed order, wraps
 * each included section in its own binding class, and stops at the first ID it cannot find. A
 * built instance never changes its fields, which point into the inflated view hierarchy.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CcPaymentMethodFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPaymentButton;

  @NonNull
  public final DeliveryAddressBinding billingAddress;

  /**
   * Filled from the view with ID creditCardItemsLayout, so the field name and the layout ID
   * differ.
   */
  @NonNull
  public final CardFormBinding creditCardItems;

  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PaymentAuthorizationBinding paymentAuthorization;

  @NonNull
  public final NestedScrollView paymentLayout;

  @NonNull
  public final DefaultMethodBinding paymentMethodPreference;

  private CcPaymentMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPaymentButton, @NonNull DeliveryAddressBinding billingAddress,
      @NonNull CardFormBinding creditCardItems, @NonNull ErrorStateBinding errorLayout,
      @NonNull MaterialTextView horizontalLine, @NonNull ProgressBar loading,
      @NonNull PaymentAuthorizationBinding paymentAuthorization,
      @NonNull NestedScrollView paymentLayout,
      @NonNull DefaultMethodBinding paymentMethodPreference) {
    this.rootView = rootView;
    this.addPaymentButton = addPaymentButton;
    this.billingAddress = billingAddress;
    this.creditCardItems = creditCardItems;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.paymentAuthorization = paymentAuthorization;
    this.paymentLayout = paymentLayout;
    this.paymentMethodPreference = paymentMethodPreference;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcPaymentMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater size the root with the parent's
    // layout parameters but leaves it unattached. addView then attaches it only when the caller
    // asked.
    View root = inflater.inflate(R.layout.cc_payment_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcPaymentMethodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and reaches the throw below, with id
    // still set to the ID that was not found.
    missingId: {
      id = R.id.addPaymentButton;
      MaterialButton addPaymentButton = rootView.findViewById(id);
      if (addPaymentButton == null) {
        break missingId;
      }

      id = R.id.billingAddress;
      // Each included section is first found as a plain view and then passed to its binding
      // class's bind. Only the resulting wrapper is stored, and it is built before the next ID is
      // tried.
      View billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }
      DeliveryAddressBinding binding_billingAddress = DeliveryAddressBinding.bind(billingAddress);

      id = R.id.creditCardItemsLayout;
      View creditCardItemsLayout = rootView.findViewById(id);
      if (creditCardItemsLayout == null) {
        break missingId;
      }
      CardFormBinding binding_creditCardItemsLayout = CardFormBinding.bind(creditCardItemsLayout);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.paymentAuthorization;
      View paymentAuthorization = rootView.findViewById(id);
      if (paymentAuthorization == null) {
        break missingId;
      }
      PaymentAuthorizationBinding binding_paymentAuthorization = PaymentAuthorizationBinding.bind(paymentAuthorization);

      id = R.id.paymentLayout;
      NestedScrollView paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodPreference;
      View paymentMethodPreference = rootView.findViewById(id);
      if (paymentMethodPreference == null) {
        break missingId;
      }
      DefaultMethodBinding binding_paymentMethodPreference = DefaultMethodBinding.bind(paymentMethodPreference);

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A
      // different root type therefore raises ClassCastException rather than the missing-view
      // error.
      return new CcPaymentMethodFragmentBinding((ConstraintLayout) rootView, addPaymentButton,
          binding_billingAddress, binding_creditCardItemsLayout, binding_errorLayout, horizontalLine,
          loading, binding_paymentAuthorization, paymentLayout, binding_paymentMethodPreference);
    }
    // getResourceName turns the numeric ID into its package:type/name form. If the spinner is
    // missing, for example, the message ends in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
