package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import androidx.annotation.Keep;

/**
 * A Result class that holds the loading state
 */
@Keep
public final class Loading extends Result {

    public boolean isLoading() {
        return isLoading;
    }

    private final boolean isLoading;

    /**
     * Passes null to Result's marker constructor. Only the isLoading flag is carried, and there is
     * no data.
     */
    public Loading(boolean isLoading) {
        super(null);
        this.isLoading = isLoading;
    }
}
