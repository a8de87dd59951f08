/*
 * Holds the optional PaymentConfirmation passed to the confirmation screen and rebuilds it from a
 * Bundle, reading the same paymentConfirmation key that the make payments directions write. A
 * missing key yields null, which is also the default of the no-argument and masked constructors.
 * Equality, hash and text form depend only on that one value.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentConfirmation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Arguments of the payment confirmation screen, read from a {@link Bundle}.
 */
public final class PaymentConfirmationFragmentArgs {

  public static final Companion companion = new Companion(null);

  private final PaymentConfirmation paymentConfirmation;

  public PaymentConfirmationFragmentArgs() {
    this(null, 1, null);
  }

  public PaymentConfirmationFragmentArgs(PaymentConfirmation paymentConfirmation) {
    this.paymentConfirmation = paymentConfirmation;
  }

  /**
   * When bit 1 of mask is set the confirmation is replaced by null; the no-argument constructor
   * passes mask 1.
   */
  public PaymentConfirmationFragmentArgs(PaymentConfirmation paymentConfirmation, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : paymentConfirmation);
  }

  public static PaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }

  public final PaymentConfirmation getPaymentConfirmation() {
    return this.paymentConfirmation;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PaymentConfirmationFragmentArgs) {
        PaymentConfirmationFragmentArgs args = (PaymentConfirmationFragmentArgs) other;
        if (Intrinsics
            .areEqual(this.paymentConfirmation, args.paymentConfirmation)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    PaymentConfirmation confirmation = this.paymentConfirmation;
    // A null confirmation hashes to 0, matching equals, which treats two null confirmations as
    // equal.
    return confirmation != null ? confirmation.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PaymentConfirmationFragmentArgs(paymentConfirmation=" + this.paymentConfirmation + ")";
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final PaymentConfirmationFragmentArgs fromBundle(Bundle bundle) {
      PaymentConfirmation confirmation = null;
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The bundle needs the app's class loader to rebuild a Parcelable or Serializable
      // PaymentConfirmation from stored data.
      bundle.setClassLoader(PaymentConfirmationFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("paymentConfirmation")) {
        // This check depends only on the declared type, so it either passes on every call or
        // throws UnsupportedOperationException whenever the key is present.
        if (!Parcelable.class.isAssignableFrom(PaymentConfirmation.class) && !Serializable.class
            .isAssignableFrom(PaymentConfirmation.class)) {
          StringBuilder message = new StringBuilder();
          message.append(PaymentConfirmation.class.getName());
          message.append(
              " must implement Parcelable or Serializable or must be an Enum.");
          throw new UnsupportedOperationException(message
              .toString());
        }

        confirmation = (PaymentConfirmation) bundle.get("paymentConfirmation");
      }

      return new PaymentConfirmationFragmentArgs(confirmation);
    }
  }
}
