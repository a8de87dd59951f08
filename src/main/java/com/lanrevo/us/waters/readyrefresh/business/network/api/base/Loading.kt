package com.lanrevo.us.waters.readyrefresh.business.network.api.base

import androidx.annotation.Keep

/**
 * A Result class that holds the loading state. Passes null to Result's marker constructor. Only
 * the isLoading flag is carried, and there is no data.
 */
@Keep
class Loading(val isLoading: Boolean) : Result<Nothing>(null)
