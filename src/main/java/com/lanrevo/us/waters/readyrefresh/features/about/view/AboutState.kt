/*
 * Carries a nullable terms-and-conditions chapter and its content, with value-based equality.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.view

import androidx.annotation.Keep

@Keep
data class AboutState(
    val termsAndConditionsChapter: String?,
    val termsAndConditionsContent: String?
)
