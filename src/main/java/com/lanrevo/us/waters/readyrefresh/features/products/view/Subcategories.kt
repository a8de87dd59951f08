package com.lanrevo.us.waters.readyrefresh.features.products.view

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable so it can travel as a navigation argument, with insertion order kept.
 */
@Keep
data class Subcategories(val map: Map<String, String>): Serializable
