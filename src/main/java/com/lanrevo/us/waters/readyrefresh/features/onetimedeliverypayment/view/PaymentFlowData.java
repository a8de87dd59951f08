/*
 * Immutable holder for a PaymentMethods value and a DeliveryConfirmation, either of which may be
 * null. The no-argument and mask constructors default both to null, and the getters return the
 * stored references.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.DeliveryConfirmation;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentFlowData {
    private final DeliveryConfirmation deliveryConfirmation;
    private final PaymentMethods paymentMethods;

    public PaymentFlowData() {
        // Mask 3 is 1 and 2 combined, so both arguments are flagged and both fields are null.
        this(null, null, 3, null);
    }

    public PaymentFlowData(PaymentMethods paymentMethods, DeliveryConfirmation deliveryConfirmation) {
        this.paymentMethods = paymentMethods;
        this.deliveryConfirmation = deliveryConfirmation;
    }

    // Falls back to the default value for every argument flagged in mask
    public PaymentFlowData(PaymentMethods paymentMethods, DeliveryConfirmation deliveryConfirmation, int mask, DefaultConstructorMarker code) {
        // Bit 1 clears paymentMethods and bit 2 clears deliveryConfirmation. For example, mask 2
        // keeps the given payment methods and sets the confirmation to null.
        this((mask & 1) != 0 ? null : paymentMethods, (mask & 2) != 0 ? null : deliveryConfirmation);
    }

    public final DeliveryConfirmation getDeliveryConfirmation() {
        return this.deliveryConfirmation;
    }

    public final PaymentMethods getPaymentMethods() {
        return this.paymentMethods;
    }
}
