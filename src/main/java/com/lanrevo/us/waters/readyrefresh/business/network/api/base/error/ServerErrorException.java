/*
 * Exception ApiFailure sets first for 401, 403 and 404, before refining by type.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class ServerErrorException extends Exception {
    public ServerErrorException(String message) {
        super(message);
    }
}
