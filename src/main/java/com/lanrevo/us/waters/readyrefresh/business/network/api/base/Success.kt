package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A success Result class contain the value of API response.
 * data is stored as given. A null value is accepted and comes back unchanged from getData.
 */
@Keep
class Success<out T>(val data: T) : Result<T>(null)
