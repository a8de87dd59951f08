/*
 * Plain holder that pairs an account email with an invitation link.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model

import androidx.annotation.Keep

@Keep
data class ReferAFriendModel(
    val accountEmail: String,
    val invitationLink: String
)
