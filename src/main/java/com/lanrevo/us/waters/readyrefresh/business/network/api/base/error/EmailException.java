/*
 * Exception for email problems, a subtype of InvalidEmailException carrying a message; the
 * synthetic constructor lets callers omit the message, as ApiFailure does for code 424.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmailException extends InvalidEmailException {
    public EmailException(String message) {
        super(message);
    }

    // Kotlin default-argument constructor: bit 0 selects the default message
    public EmailException(
            String message,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                (mask & 1) != 0
                        ? "EmailException"
                        : message
        );
    }
}
