/*
 * General REST error that ApiFailure raises for listed 5xx codes; with mask bit 0 set, as in new
 * GenericErrorException(null, 1, null), the message is the fixed apology text.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GenericErrorException extends GeneralRestError {
    public GenericErrorException(String message) {
        super(message);
    }

    // Kotlin default-argument constructor: bit 0 selects the default message
    public GenericErrorException(
            String message,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                (mask & 1) != 0
                        ? "Oops! Something went wrong here. We are working to fix this as soon as we can."
                        : message
        );
    }
}
