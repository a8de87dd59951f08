/*
 * Stateless singleton whose private constructor allows only the single INSTANCE.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class ErrorTypeMarker {
    public static final ErrorTypeMarker INSTANCE = new ErrorTypeMarker();

    private ErrorTypeMarker() {
    }
}
