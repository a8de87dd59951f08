/*
 * Builds the NavDirections that leave the refer-a-friend screen. The account-details action
 * carries no arguments, while the invitation and terms actions put their strings into a new Bundle
 * under fixed keys and wrap it with the action id in the private Action class.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanrevo.us.waters.readyrefresh.R

/**
 * The actions out of the refer a friend screen.
 */
object ReferFriendDirections {
    fun actionToAccountDetails(): NavDirections = ActionOnlyNavDirections(R.id.to_accountDetailsFragment)

    /**
     * The keys accountEmail and invitationLink must match what SendInvitationDialogFragment reads
     * back from its arguments.
     */
    fun actionToSendInvitation(accountEmail: String, invitationLink: String): NavDirections =
        Action(R.id.to_sendInvitationDialogFragment, Bundle().apply {
            putString("accountEmail", accountEmail)
            putString("invitationLink", invitationLink)
        })

    fun actionToTermsAndConditions(termsAndConditions: String): NavDirections =
        Action(R.id.to_termsAndConditionsDialogFragment, Bundle().apply {
            putString("termsAndConditions", termsAndConditions)
        })

    private data class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = args
    }
}
