/*
 * Subtype of SessionExpiredException that ApiFailure raises when a 4xx token error's type is
 * TokenExpiredError.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class TokenExpiredException extends SessionExpiredException {
    public TokenExpiredException(String message) {
        super(message);
    }
}
