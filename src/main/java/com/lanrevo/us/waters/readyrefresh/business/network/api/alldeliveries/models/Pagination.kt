/*
 * Holds paging counts for a result list; every field is nullable.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Pagination(
    val currentPage: Int?,
    val pageSize: Int?,
    val totalPages: Int?,
    val totalResults: Int?
)
