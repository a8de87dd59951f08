package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error

/**
 * A failed call known only by its HTTP code and status message, without an error body.
 */
data class ApiError(val code: Int, val message: String, val exception: Exception)
