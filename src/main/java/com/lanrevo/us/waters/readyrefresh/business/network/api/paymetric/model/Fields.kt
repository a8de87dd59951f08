/*
 * Holds one FormField under a property named exactly as its JSON key, defaulting to FormField().
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.paymetric.model

import androidx.annotation.Keep

@Keep
data class Fields(
    val FormField: FormField = FormField()
)
