/*
 * Immutable, Serializable region value; all four fields are non-null strings, including a short
 * form of the isocode.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Region(
    val countryIso: String,
    val isocode: String,
    val isocodeShort: String,
    val name: String
) : Serializable
