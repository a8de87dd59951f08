package com.lanrevo.us.waters.readyrefresh.features.referfriend.view

import androidx.annotation.Keep

/**
 * View state for [ReferAFriendFragment].
 */
@Keep
data class ReferAFriendViewState(
  val accountEmail: String,
  val invitationLink: String
)
