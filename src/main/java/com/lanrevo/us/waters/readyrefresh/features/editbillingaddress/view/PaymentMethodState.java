package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod;

/**
 * Holds a payment method together with a flag, used to fill the address form.
 */
public final class PaymentMethodState {
    private final boolean selected;
    private final PaymentMethod paymentMethod;

    public final boolean isSelected() {
        return this.selected;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Both values are fixed at construction. Neither is null-checked, so paymentMethod may be
     * null.
     */
    public PaymentMethodState(PaymentMethod paymentMethod, boolean selected) {
        this.paymentMethod = paymentMethod;
        this.selected = selected;
    }
}
