/*
 * Carries one onboarding page's content: an optional drawable, a title and description text.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.view

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class OnBoardingItemView (
    val image: Drawable?,
    val title: String,
    val description: String
)
