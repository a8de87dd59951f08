package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A generic class that holds a value with its loading status.
 * The marker argument is ignored. Subclasses pass null, and it changes nothing.
 */
@Keep
abstract class Result<out T>(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
