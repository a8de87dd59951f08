/*
 * Binds the payments screen from the fragment_payments layout or an already inflated
 * ConstraintLayout root. bind looks up each required id in a fixed order under the root:
 * current-balance texts and lines, two payment-history rows, info and tooltip icons, buttons and a
 * scroll container. It wraps the error-state, history-row and payment-method includes in their own
 * binding classes. The first id it cannot find ends the lookup, and bind throws a
 * NullPointerException with that id's resource name. Otherwise every view goes, in positional
 * order, to the private constructor, which stores them in public final fields.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentsBinding {
  /**
   * The bound root, returned by getRoot; the constructor receives it already cast by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView currentBalanceAmountDueLabel;

  @NonNull
  public final MaterialTextView currentBalanceAmountDueValue;

  @NonNull
  public final ConstraintLayout currentBalanceContainer;

  @NonNull
  public final MaterialTextView currentBalanceDueDateLabel;

  @NonNull
  public final MaterialTextView currentBalanceDueDateValue;

  /**
   * Typed as plain View because only presence is required by bind, not a particular widget class.
   */
  @NonNull
  public final View currentBalanceInvoiceLine;

  @NonNull
  public final View currentBalanceLine;

  @NonNull
  public final MaterialTextView currentBalanceMinimumPaymentLabel;

  @NonNull
  public final MaterialTextView currentBalanceMinimumPaymentValue;

  @NonNull
  public final MaterialTextView currentBalanceTotalAmount;

  @NonNull
  public final ErrorStateBinding errorLayout;

  /**
   * Two fields of the same binding class, filled from the distinct ids historyItem1 and
   * historyItem2 in that order.
   */
  @NonNull
  public final PaymentHistoryItemBinding paymentHistoryFirstItem;

  @NonNull
  public final PaymentHistoryItemBinding paymentHistorySecondItem;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final MaterialTextView infoMessageText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView noHistoryMessage;

  @NonNull
  public final MaterialButton paymentButton;

  @NonNull
  public final View paymentHistoryDivider;

  @NonNull
  public final MaterialTextView paymentHistoryHeader;

  @NonNull
  public final AppCompatImageView paymentHistoryIcon;

  @NonNull
  public final NestedScrollView paymentsLayout;

  @NonNull
  public final PaymentMethodsItemBinding selectPaymentMethod;

  /**
   * Bound from the id tooltipImage, so a missing tooltip view is reported under that name, not
   * tooltipButton.
   */
  @NonNull
  public final AppCompatImageView tooltipButton;

  @NonNull
  public final MaterialButton viewFullPaymentHistoryButton;

  @NonNull
  public final MaterialButton viewInvoiceButton;

  /**
   * Arguments are positional and many share a type: MaterialTextView, View, AppCompatImageView,
   * MaterialButton and PaymentHistoryItemBinding each appear more than once. Swapping two such
   * arguments compiles but binds the wrong view, so the call in bind must follow this exact order.
   */
  private PaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView currentBalanceAmountDueLabel,
      @NonNull MaterialTextView currentBalanceAmountDueValue,
      @NonNull ConstraintLayout currentBalanceContainer,
      @NonNull MaterialTextView currentBalanceDueDateLabel,
      @NonNull MaterialTextView currentBalanceDueDateValue,
      @NonNull MaterialTextView currentBalanceHeader, @NonNull View currentBalanceInvoiceLine,
      @NonNull View currentBalanceLine,
      @NonNull MaterialTextView currentBalanceMinimumPaymentLabel,
      @NonNull MaterialTextView currentBalanceMinimumPaymentValue,
      @NonNull MaterialTextView currentBalanceTotalAmount, @NonNull ErrorStateBinding errorLayout,
      @NonNull PaymentHistoryItemBinding historyItem1, @NonNull PaymentHistoryItemBinding historyItem2,
      @NonNull AppCompatImageView infoIcon, @NonNull MaterialTextView infoMessageText,
      @NonNull ProgressBar loadingIndicator, @NonNull MaterialTextView noHistoryMessage,
      @NonNull MaterialButton paymentButton, @NonNull View paymentHistoryDivider,
      @NonNull MaterialTextView paymentHistoryHeader,
      @NonNull AppCompatImageView paymentHistoryIcon, @NonNull NestedScrollView paymentsLayout,
      @NonNull PaymentMethodsItemBinding selectPaymentMethod,
      @NonNull AppCompatImageView tooltipImage,
      @NonNull MaterialButton viewFullPaymentHistoryButton,
      @NonNull MaterialButton viewInvoiceButton) {
    this.rootView = rootView;
    this.currentBalanceAmountDueLabel = currentBalanceAmountDueLabel;
    this.currentBalanceAmountDueValue = currentBalanceAmountDueValue;
    this.currentBalanceContainer = currentBalanceContainer;
    this.currentBalanceDueDateLabel = currentBalanceDueDateLabel;
    this.currentBalanceDueDateValue = currentBalanceDueDateValue;
    this.currentBalanceInvoiceLine = currentBalanceInvoiceLine;
    this.currentBalanceLine = currentBalanceLine;
    this.currentBalanceMinimumPaymentLabel = currentBalanceMinimumPaymentLabel;
    this.currentBalanceMinimumPaymentValue = currentBalanceMinimumPaymentValue;
    this.currentBalanceTotalAmount = currentBalanceTotalAmount;
    this.errorLayout = errorLayout;
    this.paymentHistoryFirstItem = historyItem1;
    this.paymentHistorySecondItem = historyItem2;
    this.infoIcon = infoIcon;
    this.infoMessageText = infoMessageText;
    this.loading = loadingIndicator;
    this.noHistoryMessage = noHistoryMessage;
    this.paymentButton = paymentButton;
    this.paymentHistoryDivider = paymentHistoryDivider;
    this.paymentHistoryHeader = paymentHistoryHeader;
    this.paymentHistoryIcon = paymentHistoryIcon;
    this.paymentsLayout = paymentsLayout;
    this.selectPaymentMethod = selectPaymentMethod;
    this.tooltipButton = tooltipImage;
    this.viewFullPaymentHistoryButton = viewFullPaymentHistoryButton;
    this.viewInvoiceButton = viewInvoiceButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the returned root is the layout's own; attachToParent true with
   * a null parent throws at addView before binding.
   */
  @NonNull
  public static PaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on each call; requires every listed id, including currentBalanceHeader,
   * under rootView.
   */
  @NonNull
  public static PaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every break follows an assignment to id, so the read after the block is definitely assigned
    // and always holds the id of the lookup that failed.
    missingId: {
      id = R.id.currentBalanceAmountDueLabel;
      MaterialTextView currentBalanceAmountDueLabel = rootView.findViewById(id);
      if (currentBalanceAmountDueLabel == null) {
        break missingId;
      }

      id = R.id.currentBalanceAmountDueValue;
      MaterialTextView currentBalanceAmountDueValue = rootView.findViewById(id);
      if (currentBalanceAmountDueValue == null) {
        break missingId;
      }

      id = R.id.currentBalanceContainer;
      ConstraintLayout currentBalanceContainer = rootView.findViewById(id);
      if (currentBalanceContainer == null) {
        break missingId;
      }

      id = R.id.currentBalanceDueDateLabel;
      MaterialTextView currentBalanceDueDateLabel = rootView.findViewById(id);
      if (currentBalanceDueDateLabel == null) {
        break missingId;
      }

      id = R.id.currentBalanceDueDateValue;
      MaterialTextView currentBalanceDueDateValue = rootView.findViewById(id);
      if (currentBalanceDueDateValue == null) {
        break missingId;
      }

      // Only presence is checked: the layout must contain currentBalanceHeader for bind to
      // succeed.
      id = R.id.currentBalanceHeader;
      MaterialTextView currentBalanceHeader = rootView.findViewById(id);
      if (currentBalanceHeader == null) {
        break missingId;
      }

      id = R.id.currentBalanceInvoiceLine;
      View currentBalanceInvoiceLine = rootView.findViewById(id);
      if (currentBalanceInvoiceLine == null) {
        break missingId;
      }

      id = R.id.currentBalanceLine;
      View currentBalanceLine = rootView.findViewById(id);
      if (currentBalanceLine == null) {
        break missingId;
      }

      id = R.id.currentBalanceMinimumPaymentLabel;
      MaterialTextView currentBalanceMinimumPaymentLabel = rootView.findViewById(id);
      if (currentBalanceMinimumPaymentLabel == null) {
        break missingId;
      }

      id = R.id.currentBalanceMinimumPaymentValue;
      MaterialTextView currentBalanceMinimumPaymentValue = rootView.findViewById(id);
      if (currentBalanceMinimumPaymentValue == null) {
        break missingId;
      }

      id = R.id.currentBalanceTotalAmount;
      MaterialTextView currentBalanceTotalAmount = rootView.findViewById(id);
      if (currentBalanceTotalAmount == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      // Each history row is wrapped as soon as it is found. If historyItem2 is then missing, the
      // block exits with id = R.id.historyItem2 and the wrapper built for historyItem1 is dropped.
      id = R.id.historyItem1;
      View historyItem1 = rootView.findViewById(id);
      if (historyItem1 == null) {
        break missingId;
      }
      PaymentHistoryItemBinding binding_historyItem1 = PaymentHistoryItemBinding.bind(historyItem1);

      id = R.id.historyItem2;
      View historyItem2 = rootView.findViewById(id);
      if (historyItem2 == null) {
        break missingId;
      }
      PaymentHistoryItemBinding binding_historyItem2 = PaymentHistoryItemBinding.bind(historyItem2);

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoMessageText;
      MaterialTextView infoMessageText = rootView.findViewById(id);
      if (infoMessageText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noHistoryMessage;
      MaterialTextView noHistoryMessage = rootView.findViewById(id);
      if (noHistoryMessage == null) {
        break missingId;
      }

      id = R.id.paymentButton;
      MaterialButton paymentButton = rootView.findViewById(id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentHistoryDivider;
      View paymentHistoryDivider = rootView.findViewById(id);
      if (paymentHistoryDivider == null) {
        break missingId;
      }

      id = R.id.paymentHistoryHeader;
      MaterialTextView paymentHistoryHeader = rootView.findViewById(id);
      if (paymentHistoryHeader == null) {
        break missingId;
      }

      id = R.id.paymentHistoryIcon;
      AppCompatImageView paymentHistoryIcon = rootView.findViewById(id);
      if (paymentHistoryIcon == null) {
        break missingId;
      }

      id = R.id.paymentsLayout;
      NestedScrollView paymentsLayout = rootView.findViewById(id);
      if (paymentsLayout == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by PaymentMethodsItemBinding, like the other
      // includes.
      id = R.id.selectPaymentMethod;
      View selectPaymentMethod = rootView.findViewById(id);
      if (selectPaymentMethod == null) {
        break missingId;
      }
      PaymentMethodsItemBinding binding_selectPaymentMethod = PaymentMethodsItemBinding.bind(selectPaymentMethod);

      id = R.id.tooltipImage;
      AppCompatImageView tooltipImage = rootView.findViewById(id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.viewFullPaymentHistoryButton;
      MaterialButton viewFullPaymentHistoryButton = rootView.findViewById(id);
      if (viewFullPaymentHistoryButton == null) {
        break missingId;
      }

      id = R.id.viewInvoiceButton;
      MaterialButton viewInvoiceButton = rootView.findViewById(id);
      if (viewInvoiceButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-id error.
      return new PaymentsBinding((ConstraintLayout) rootView, currentBalanceAmountDueLabel,
          currentBalanceAmountDueValue, currentBalanceContainer, currentBalanceDueDateLabel,
          currentBalanceDueDateValue, currentBalanceHeader, currentBalanceInvoiceLine,
          currentBalanceLine, currentBalanceMinimumPaymentLabel, currentBalanceMinimumPaymentValue,
          currentBalanceTotalAmount, binding_errorLayout, binding_historyItem1, binding_historyItem2,
          infoIcon, infoMessageText, loadingIndicator, noHistoryMessage, paymentButton,
          paymentHistoryDivider, paymentHistoryHeader, paymentHistoryIcon, paymentsLayout,
          binding_selectPaymentMethod, tooltipImage, viewFullPaymentHistoryButton,
          viewInvoiceButton);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, e.g.
    // package:id/paymentButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
