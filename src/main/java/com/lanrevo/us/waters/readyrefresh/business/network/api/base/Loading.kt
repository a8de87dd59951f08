package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A Result class that holds the loading state
 */
@Keep
class Loading(val isLoading: Boolean) : Result<Nothing>(null)
