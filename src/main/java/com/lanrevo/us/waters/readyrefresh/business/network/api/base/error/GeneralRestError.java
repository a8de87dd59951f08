package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

/**
 * A server error worth retrying; GenericErrorException is one.
 */
public class GeneralRestError extends Exception {
    public GeneralRestError(String message) {
        super(message);
    }
}
