/*
 * Exception ApiFailure raises for Access Denied bodies and PaymentMethodException-typed token
 * errors.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class PaymentMethodException extends Exception {
    public PaymentMethodException(String message) {
        super(message);
    }
}
