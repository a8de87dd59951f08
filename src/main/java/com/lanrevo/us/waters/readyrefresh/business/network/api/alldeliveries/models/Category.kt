/*
 * Holds one category's fields; all but image are nullable, and Serializable means Image must
 * serialize too for writes to succeed.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models

import androidx.annotation.Keep
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import java.io.Serializable

/**
 * Keep stops code shrinking from renaming or removing this class and its fields.
 */
@Keep
data class Category(
    val categoryType: String?,
    val code: String?,
    val image: Image,
    val name: String?,
    val sequence: Int?,
    val url: String?
) : Serializable
