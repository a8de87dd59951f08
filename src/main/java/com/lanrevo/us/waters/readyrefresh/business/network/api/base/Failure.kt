package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A Result class that holds the error of a failed call and, when one is known, the message to show
 */
@Keep
data class Failure(val exception: Throwable, val message: String? = null) : Result<Nothing>(null)
