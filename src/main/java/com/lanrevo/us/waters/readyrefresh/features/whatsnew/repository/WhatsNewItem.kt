/*
 * Holds a What's New entry's display text, icon and navigation callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository

import androidx.annotation.Keep

@Keep
data class WhatsNewItem(val title:String, val description:String, val navigation: () -> Unit, val icon:Int)
