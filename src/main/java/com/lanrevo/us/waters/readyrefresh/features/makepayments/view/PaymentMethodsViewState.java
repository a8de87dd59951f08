/*
 * Snapshot, held in final fields, for the payment methods view: the methods, null until supplied,
 * and a loading flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentMethodsViewState {

  private final PaymentMethods paymentMethods;

  private final boolean isLoading;

  public PaymentMethodsViewState() {
    this(null, false, 3, null);
  }

  public PaymentMethodsViewState(PaymentMethods paymentMethods, boolean isLoading) {
    this.paymentMethods = paymentMethods;
    this.isLoading = isLoading;
  }

  /**
   * Bit 1 of mask resets paymentMethods to null and bit 2 resets isLoading to false; the
   * no-argument constructor passes 3 to reset both.
   */
  public PaymentMethodsViewState(PaymentMethods paymentMethods, boolean isLoading, int mask,
      DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : paymentMethods, (mask & 2) != 0 ? false : isLoading);
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  public final PaymentMethods getPaymentMethods() {
    return this.paymentMethods;
  }
}
