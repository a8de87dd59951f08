/*
 * Gives typed access to the views of a payment-method details screen. inflate builds
 * R.layout.payment_method_details_fragment and hands the root to bind. bind looks up the children
 * by id in a fixed order and throws a NullPointerException naming the first one missing. It wraps
 * four included sub-layouts (bank account form, billing address, card form and payment card) in
 * their own binding classes. The buttons, texts, progress bar, scroll view and coordinator are
 * stored directly in final public fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentMethodDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field comes from the view with id bankAccountItemsLayout. Likewise, creditCardItems comes
   * from id creditCardItemsLayout.
   */
  @NonNull
  public final AccountFormBinding bankAccountItems;

  /**
   * The billing address reuses DeliveryAddressBinding, so the included view must contain every
   * child that DeliveryAddressBinding requires.
   */
  @NonNull
  public final DeliveryAddressBinding billingAddress;

  @NonNull
  public final CardFormBinding creditCardItems;

  @NonNull
  public final MaterialButton deletePaymentButton;

  @NonNull
  public final MaterialTextView deletePaymentInfo;

  /**
   * errorLayout is bound with ErrorStateBinding, the same class used for the error layout on other
   * screens.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PaymentMethodCardItemBinding paymentCard;

  @NonNull
  public final NestedScrollView paymentLayout;

  /**
   * findViewById returns whatever view has this id. If that view is not a CoordinatorLayout, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final MaterialButton updateDetailsButton;

  private PaymentMethodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountFormBinding bankAccountItems, @NonNull DeliveryAddressBinding billingAddress,
      @NonNull CardFormBinding creditCardItems, @NonNull MaterialButton deletePaymentButton,
      @NonNull MaterialTextView deletePaymentInfo, @NonNull ErrorStateBinding errorLayout,
      @NonNull View horizontalLine, @NonNull ProgressBar loading,
      @NonNull PaymentMethodCardItemBinding paymentCard, @NonNull NestedScrollView paymentLayout,
      @NonNull CoordinatorLayout snackBarAnchor, @NonNull MaterialButton updateDetailsButton) {
    this.rootView = rootView;
    this.bankAccountItems = bankAccountItems;
    this.billingAddress = billingAddress;
    this.creditCardItems = creditCardItems;
    this.deletePaymentButton = deletePaymentButton;
    this.deletePaymentInfo = deletePaymentInfo;
    this.errorLayout = errorLayout;
    this.loading = loading;
    this.paymentCard = paymentCard;
    this.paymentLayout = paymentLayout;
    this.snackBarAnchor = snackBarAnchor;
    this.updateDetailsButton = updateDetailsButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.payment_method_details_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup uses the id bankAccountItemsLayout, although the field is named
      // bankAccountItems.
      id = R.id.bankAccountItemsLayout;
      View bankAccountItems = rootView.findViewById(id);
      if (bankAccountItems == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. An error inside the bank account form
      // therefore surfaces before the billing address is even looked up.
      AccountFormBinding binding_bankAccountItems = AccountFormBinding.bind(bankAccountItems);

      id = R.id.billingAddress;
      View billingAddress = rootView.findViewById(id);
      if (billingAddress == null) {
        break missingId;
      }
      DeliveryAddressBinding binding_billingAddress = DeliveryAddressBinding.bind(billingAddress);

      id = R.id.creditCardItemsLayout;
      View creditCardItems = rootView.findViewById(id);
      if (creditCardItems == null) {
        break missingId;
      }
      CardFormBinding binding_creditCardItems = CardFormBinding.bind(creditCardItems);

      id = R.id.deletePaymentButton;
      MaterialButton deletePaymentButton = rootView.findViewById(id);
      if (deletePaymentButton == null) {
        break missingId;
      }

      id = R.id.deletePaymentInfo;
      MaterialTextView deletePaymentInfo = rootView.findViewById(id);
      if (deletePaymentInfo == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // horizontalLine must exist for bind to succeed. It is looked up as a plain View, so any
      // view type under that id passes.
      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.paymentCard;
      View paymentCard = rootView.findViewById(id);
      if (paymentCard == null) {
        break missingId;
      }
      PaymentMethodCardItemBinding binding_paymentCard = PaymentMethodCardItemBinding.bind(paymentCard);

      id = R.id.paymentLayout;
      NestedScrollView paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.snackBarAnchor;
      CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
      if (snackBarAnchor == null) {
        break missingId;
      }

      id = R.id.updateDetailsButton;
      MaterialButton updateDetailsButton = rootView.findViewById(id);
      if (updateDetailsButton == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root of another type fails here
      // with a ClassCastException.
      return new PaymentMethodDetailsBinding((ConstraintLayout) rootView, binding_bankAccountItems,
          binding_billingAddress, binding_creditCardItems, deletePaymentButton, deletePaymentInfo,
          binding_errorLayout, horizontalLine, loading, binding_paymentCard, paymentLayout,
          snackBarAnchor, updateDetailsButton);
    }
    // Reached only through a break. For example, if only updateDetailsButton is missing, the
    // message ends in id/updateDetailsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
