/*
 * Exception for a 400 or 300 body whose first error has type NullPointerError.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class NullPointerErrorException extends Exception {
    public NullPointerErrorException(String message) {
        super(message);
    }
}
