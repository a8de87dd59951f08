package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

/**
 * An email the API refused; EmailException is one.
 */
public class InvalidEmailException extends Exception {
    public InvalidEmailException(String message) {
        super(message);
    }
}
