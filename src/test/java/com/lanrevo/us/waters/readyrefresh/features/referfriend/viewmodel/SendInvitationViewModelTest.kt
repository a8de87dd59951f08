/*
 * Saves an account into the session's request helper, then drives ReferAFriendViewModel to fetch
 * that account's referral link and SendInvitationViewModel to send invitations, both over one
 * shared FriendBuyRepository. The saved account is where the link's e-mail comes from, so it has
 * to be saved before the link is requested.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.viewmodel

import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.friendbuy.FriendBuyRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18: the referral link of the account, and an invitation sent with a merchant token. */
@RunWith(RobolectricTestRunner::class)
class SendInvitationViewModelTest {
    private val session = StandInSession()
    /**
     * The same api() call fills both of the first two constructor parameters, and Kotlin infers
     * each one's type from the constructor.
     */
    private val repository = FriendBuyRepository(session.api(), session.api(), session.requestHelper)

    @After
    fun stop() = session.stop()

    /**
     * The JSON sets only the id, the names and the delivery e-mail, so every other Account field
     * is left unset.
     */
    private fun account(email: String) = session.requestHelper.saveAccount(Gson().fromJson(
        "{\"accountId\":\"1001\",\"firstName\":\"Pat\",\"lastName\":\"Doe\",\"deliveryAddress\":{\"email\":\"$email\"}}", Account::class.java))

    @Test
    fun theLinkIsFetchedAndAnInvitationSent() {
        account("pat.doe@example.com")
        val link = ReferAFriendViewModel(repository, session.requestHelper).apply { getCustomersInvitationLink() }.getViewState().awaitSuccess()
        assertEquals("pat.doe@example.com", link.accountEmail)
        // Only part of the link is checked, so the test doesn't depend on the whole URL the server
        // builds.
        assertTrue(link.invitationLink.contains("/friendbuy/"))
        val sent = SendInvitationViewModel(repository).apply { sendInvitationLink(listOf("friend@example.com"), "Try it", true) }
        // A successful send reports the status 200 as its state.
        assertEquals(200, sent.getState().awaitSuccess())
        // No recipients and an empty message end in a Failure, and the predicate makes await wait
        // until the state is a Failure.
        assertTrue(SendInvitationViewModel(repository).apply { sendInvitationLink(emptyList(), "", false) }.getState().await { it is Failure } is Failure)
    }

    @Test
    fun withoutAnEmailNoLinkIsRequested() {
        account("")
        // An empty e-mail still ends in success, but the link stays empty because none is
        // requested.
        val link = ReferAFriendViewModel(repository, session.requestHelper).apply { getCustomersInvitationLink() }.getViewState().awaitSuccess()
        assertEquals("", link.invitationLink)
    }
}
