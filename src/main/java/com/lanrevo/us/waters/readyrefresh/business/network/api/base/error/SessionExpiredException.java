package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

/**
 * The session's token has expired; TokenExpiredException is one.
 */
public class SessionExpiredException extends Exception {
    public SessionExpiredException(String message) {
        super(message);
    }
}
