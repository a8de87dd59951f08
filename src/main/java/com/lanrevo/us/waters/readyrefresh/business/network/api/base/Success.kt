package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A success Result class contain the value of API response. data is stored as given; a null
 * value is accepted and comes back unchanged.
 */
@Keep
class Success<out T>(val data: T) : Result<T>(null)
