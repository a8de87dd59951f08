/*
 * Card validation result whose property names match their JSON keys exactly; Code defaults to 0,
 * HasPassed to false, and both Any? fields stay untyped.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class ApiValidateCard(
    val AllianceResponse: Any? = null,
    val Code: Int = 0,
    val HasPassed: Boolean = false,
    val IsIframe: Boolean = false,
    val Message: String = "",
    val UrlsAndPayloadsFor3Ds: Any? = null
)
