package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A login or account answer that needs the user's attention. errorCode is the API's account type
 * (for example "password_update" or "BDWO"); the message is the API's error description.
 */
public final class AccountException extends AccountResetPasswordRestError {
    private final String errorCode;

    public AccountException(String error, String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    // Kotlin default-argument constructor: bits 0, 1 and 2 leave error, message and errorCode null
    public AccountException(
            String error,
            String message,
            String errorCode,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                (mask & 1) != 0 ? null : error,
                (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : errorCode
        );
    }

    public String getErrorCode() {
        return errorCode;
    }
}
