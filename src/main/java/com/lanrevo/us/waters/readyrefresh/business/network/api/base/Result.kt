package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A generic class that holds a value with its loading status. Covariant, so that Loading and
 * Failure (results of Nothing) stand for a result of any type.
 */
@Keep
abstract class Result<out T>(@Suppress("UNUSED_PARAMETER") marker: Any?)
