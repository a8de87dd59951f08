/*
 * Describes one image by nullable format, image type and url strings, so each may be null.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep

@Keep
data class ZoomImage(
    val format: String?,
    val imageType: String?,
    val url: String?
)
