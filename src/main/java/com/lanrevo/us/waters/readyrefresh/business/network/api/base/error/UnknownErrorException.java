/*
 * Catch-all exception ApiFailure uses when no more specific type matches.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class UnknownErrorException extends Exception {
    public UnknownErrorException(String message) {
        super(message);
    }
}
