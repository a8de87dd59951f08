/*
 * Exception for a 4xx token error whose type is SearchResultNotFoundException, carrying its
 * message.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

public final class SearchResultNotFoundException extends Exception {
    public SearchResultNotFoundException(String message) {
        super(message);
    }
}
