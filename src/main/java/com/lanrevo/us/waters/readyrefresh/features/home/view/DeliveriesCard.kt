/*
 * Immutable model of one delivery card: an optional icon, a title, a description and a type code
 * taken from the companion constants.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class DeliveriesCard(
    val image: Drawable?,
    val title: String,
    val description: String,
    val type: Int
) {

    companion object {
        const val TYPE_ADD_RECURRING = 0
        const val TYPE_EDIT_RECURRING = 1
        const val TYPE_CREATE_OTD = 2
        const val TYPE_VIEW_ALL = 3
    }
}
