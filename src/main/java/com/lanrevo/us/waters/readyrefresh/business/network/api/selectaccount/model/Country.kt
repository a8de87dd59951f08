/*
 * Immutable, Serializable country value pairing an isocode with a name.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Country(
    val isocode: String,
    val name: String
) : Serializable
