/*
 * Request body carrying a support message's subject and description, both nullable.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository

import androidx.annotation.Keep

@Keep
data class ContactUsWsDTO(
    var subject: String? = null,
    var description: String? = null)
