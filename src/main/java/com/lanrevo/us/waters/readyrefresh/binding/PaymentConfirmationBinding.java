/*
 * Binds the payment confirmation screen. inflate builds fragment_payment_confirmation without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind checks twelve child
 * IDs in alphabetical order under a ConstraintLayout root and throws a NullPointerException naming
 * the first one that is absent. A successful bind exposes the back button and the text views for
 * the email confirmation, payment method, transaction date and payment amount.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * Instances hold only final references that are fixed in the constructor, so a binding always
 * points at the one view tree it was built from.
 */
public final class PaymentConfirmationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToPaymentsButton;

  @NonNull
  public final MaterialTextView emailConfirmation;

  @NonNull
  public final MaterialTextView paymentMethodValue;

  @NonNull
  public final MaterialTextView transactionDateValue;

  @NonNull
  public final MaterialTextView yourPaymentValue;

  /**
   * The arguments follow bind's lookup order, which is alphabetical by ID, from
   * backToPaymentsButton through yourPaymentValue.
   */
  private PaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToPaymentsButton, @NonNull MaterialTextView confirmMessage,
      @NonNull AppCompatImageView deliveryConfirmationImage, @NonNull View divider,
      @NonNull MaterialTextView emailConfirmation, @NonNull MaterialTextView paymentMethodLabel,
      @NonNull MaterialTextView paymentMethodValue, @NonNull MaterialTextView thanks,
      @NonNull MaterialTextView transactionDateLabel, @NonNull MaterialTextView transactionDateValue,
      @NonNull MaterialTextView yourPaymentLabel, @NonNull MaterialTextView yourPaymentValue) {
    this.rootView = rootView;
    this.backToPaymentsButton = backToPaymentsButton;
    this.emailConfirmation = emailConfirmation;
    this.paymentMethodValue = paymentMethodValue;
    this.transactionDateValue = transactionDateValue;
    this.yourPaymentValue = yourPaymentValue;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, which is also the view inflate created.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root its parent's layout params but returns the
    // root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout whose subtree holds all twelve IDs, because findViewById
   * searches the root and all its descendants.
   */
  @NonNull
  public static PaymentConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by name.
    int id;
    // The first null result breaks out of the block with id set to the failing ID; reaching the
    // return means all twelve views were found.
    missingId: {
      id = R.id.backToPaymentsButton;
      // The assignment's type drives findViewById, so a view with this ID but another class throws
      // ClassCastException instead of being reported as missing.
      MaterialButton backToPaymentsButton = rootView.findViewById(id);
      if (backToPaymentsButton == null) {
        break missingId;
      }

      id = R.id.confirmMessage;
      MaterialTextView confirmMessage = rootView.findViewById(id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.deliveryConfirmationImage;
      AppCompatImageView deliveryConfirmationImage = rootView.findViewById(id);
      if (deliveryConfirmationImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any kind of view under this ID satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailConfirmation;
      MaterialTextView emailConfirmation = rootView.findViewById(id);
      if (emailConfirmation == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      MaterialTextView paymentMethodLabel = rootView.findViewById(id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodValue;
      MaterialTextView paymentMethodValue = rootView.findViewById(id);
      if (paymentMethodValue == null) {
        break missingId;
      }

      id = R.id.thanks;
      MaterialTextView thanks = rootView.findViewById(id);
      if (thanks == null) {
        break missingId;
      }

      id = R.id.transactionDateLabel;
      MaterialTextView transactionDateLabel = rootView.findViewById(id);
      if (transactionDateLabel == null) {
        break missingId;
      }

      id = R.id.transactionDateValue;
      MaterialTextView transactionDateValue = rootView.findViewById(id);
      if (transactionDateValue == null) {
        break missingId;
      }

      id = R.id.yourPaymentLabel;
      MaterialTextView yourPaymentLabel = rootView.findViewById(id);
      if (yourPaymentLabel == null) {
        break missingId;
      }

      id = R.id.yourPaymentValue;
      MaterialTextView yourPaymentValue = rootView.findViewById(id);
      if (yourPaymentValue == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new PaymentConfirmationBinding((ConstraintLayout) rootView, backToPaymentsButton,
          confirmMessage, deliveryConfirmationImage, divider, emailConfirmation, paymentMethodLabel,
          paymentMethodValue, thanks, transactionDateLabel, transactionDateValue, yourPaymentLabel,
          yourPaymentValue);
    }
    // A layout lacking thanks, for example, fails with the prefix followed by the package name and
    // :id/thanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
