/*
 * Immutable value object carrying three booleans that report whether a payment method was added,
 * was deleted, or had its billing address changed.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view;

public final class PaymentMethodDetailsFlags {
    private final boolean methodAdded;
    private final boolean methodDeleted;
    private final boolean billingAddressChanged;

    public PaymentMethodDetailsFlags(boolean methodAdded, boolean methodDeleted, boolean billingAddressChanged) {
        this.methodAdded = methodAdded;
        this.methodDeleted = methodDeleted;
        this.billingAddressChanged = billingAddressChanged;
    }

    /**
     * Default instance with all three flags false, meaning nothing changed.
     */
    public PaymentMethodDetailsFlags() {
        this(false, false, false);
    }

    public boolean getMethodAdded() {
        return methodAdded;
    }

    public boolean getMethodDeleted() {
        return methodDeleted;
    }

    public boolean getBillingAddressChanged() {
        return billingAddressChanged;
    }
}
