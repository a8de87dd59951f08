/*
 * Exception for a missing connection. The no-argument constructor passes mask 1 with a null
 * message, so bit 0 swaps in the fixed no-connection text, while the one-argument form keeps the
 * given message, even a null one.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoInternetException extends Exception {
    public NoInternetException() {
        this(null, 1, null);
    }

    public NoInternetException(String message) {
        super(message);
    }

    // Kotlin default-argument constructor: bit 0 selects the default message
    public NoInternetException(
            String message,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                (mask & 1) != 0
                        ? "No internet connection. Please check your internet connection and try again."
                        : message
        );
    }
}
