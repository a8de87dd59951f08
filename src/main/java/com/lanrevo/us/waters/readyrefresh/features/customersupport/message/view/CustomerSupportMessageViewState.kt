/*
 * Holds a sent-message flag and an email, defaulting to false and empty.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view

import androidx.annotation.Keep

@Keep
data class CustomerSupportMessageViewState(
    val messageSent: Boolean = false,
    val email: String = ""
)
