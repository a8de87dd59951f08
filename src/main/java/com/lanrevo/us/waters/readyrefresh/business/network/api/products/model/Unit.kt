/*
 * Holds one code string, and inside this package a plain Unit refers to this class.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.products.model

import androidx.annotation.Keep

@Keep
data class Unit(
    val code: String
)
