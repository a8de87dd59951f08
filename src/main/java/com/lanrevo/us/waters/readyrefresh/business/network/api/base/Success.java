package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import androidx.annotation.Keep;

/**
 * A success Result class contain the value of API response
 */
@Keep
public final class Success<T> extends Result<T> {

    public T getData() {
        return data;
    }

    private final T data;

    /**
     * data is stored as given. A null value is accepted and comes back unchanged from getData.
     */
    public Success(T data) {
        super(null);
        this.data = data;
    }
}
