/*
 * Holds the address of one image as a non-null url string.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class Image(
    val url: String
)
