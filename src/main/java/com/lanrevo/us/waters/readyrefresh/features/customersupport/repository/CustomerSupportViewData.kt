/*
 * Wraps one optional String pair for a support topic, which is null unless supplied.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomerSupportViewData(
        val csTopic: Pair<String, String>? = null
) : Serializable
