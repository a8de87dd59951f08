package com.lanrevo.us.waters.readyrefresh.business.network.api.base;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A generic class that holds a value with its loading status.
 */
@Keep
public abstract class Result<T> {

    private Result() {}

    /**
     * The marker argument is ignored. Subclasses pass null, and it changes nothing.
     */
    public Result(DefaultConstructorMarker marker) {
        this();
    }
}
