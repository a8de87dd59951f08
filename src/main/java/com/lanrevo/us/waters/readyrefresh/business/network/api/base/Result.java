package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import androidx.annotation.Keep;

import i.t.c.g_2;

/**
 * A generic class that holds a value with its loading status.
 */
@Keep
public abstract class Result<T> {

    private Result() {}

    /**
     * The marker argument is ignored. Subclasses pass null, and it changes nothing.
     */
    public Result(g_2 marker) {
        this();
    }
}
