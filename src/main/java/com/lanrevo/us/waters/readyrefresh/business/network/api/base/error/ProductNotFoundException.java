/*
 * Exception that ApiFailure builds with the generic unknown-error text, not the server message.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class ProductNotFoundException extends Exception {
    public ProductNotFoundException(String message) {
        super(message);
    }
}
