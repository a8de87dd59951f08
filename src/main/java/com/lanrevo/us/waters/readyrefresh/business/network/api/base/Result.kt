package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A generic class that holds a value with its loading status. T is covariant, so a Failure or a
 * Loading (both Result<Nothing>) is a Result of any type.
 */
@Keep
abstract class Result<out T> private constructor() {

    /**
     * The marker argument is ignored. Subclasses pass null, and it changes nothing.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
