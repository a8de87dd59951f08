package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A Result class that holds the error of a failed call and the message to show: by default the error's own
 */
@Keep
data class Failure(val exception: Throwable, val message: String? = exception.message) : Result<Nothing>(null)
