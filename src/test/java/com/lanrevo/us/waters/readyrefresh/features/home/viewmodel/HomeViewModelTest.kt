/*
 * homeViewModel sets a session up the way a log-in leaves it: a stored username and an account
 * saved from the account list. It then wires HomeViewModel onto repositories that share that
 * session's api and request helper, and HomeFragmentTest uses the same builder. The tests request
 * the delivery type and then await a home state that has a delivery. They check its products,
 * customer flags, overdue balance and alerts. Two more tests set the card expiry flags, and show
 * the what's-new flag turning off once the current version is recorded.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlertsRepository
import com.lanrevo.us.waters.readyrefresh.features.account.repository.Accounts
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NotificationPermissionRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Selects account 1001 as the log-in does and builds the home view model on the session's repositories. */
fun homeViewModel(session: StandInSession): HomeViewModel {
    // The account lookup below runs for the username stored here, so it has to be written first.
    session.store.putEncryptedString("username", "pat.doe@example.com")
    val accounts = runBlocking {
        // The predicate skips the Loading emission, so first returns the first Success or Failure.
        SelectAccountRepository(session.api(), session.store, session.requestHelper).getAccountsWithCustomerTypeAsync().first { it !is Loading }
    }
    // The cast throws if the lookup failed, and first throws if no account with id 1001 is in the
    // list.
    session.requestHelper.saveAccount((accounts as Success<Accounts>).data.accounts.first { it.accountId == "1001" })
    // Every repository gets the same session api and request helper, so all of them read the
    // account saved above.
    return HomeViewModel(WhatsNewRepository(session.store), NextDeliveryRepository(session.api(), session.requestHelper),
        LoginRepository(session.api(), session.store),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
        NotificationPermissionRepository(session.store), AccountAlertsRepository(session.api(), session.requestHelper), session.requestHelper)
}

/** Job 11: the home screen's next delivery, with the account's cards, balance and alert banner, and its sheets. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    /**
     * Each call builds a new view model on the same session, so whatever one call writes to the
     * store is seen by the next.
     */
    private fun viewModel() = homeViewModel(session)

    private fun homeState() = viewModel().run {
        // The delivery type is requested before awaiting, and states without a delivery are passed
        // over, so the one returned is the loaded home state.
        getDeliveryType()
        getHomeViewState().awaitSuccess { it.delivery != null }
    }

    @Test
    fun theHomeStateCarriesTheNextDeliveryTheAccountFlagsTheBalanceAndTheAlerts() {
        val state = homeState()
        assertEquals(mapOf("W5G-SPRING" to 3, "CUP-100" to 1), state.delivery!!.products.associate { it.code to it.quantity })
        // an MRO customer with an MRO order gets the recurring cards; no balance past cut-off keeps the delivery buttons
        assertEquals(listOf(true, true, false), listOf(state.isMROCustomer, state.isMRODelivery, state.isAYSCustomer))
        assertEquals(0f, state.overdueBalance)
        // The alerts come back in this order, and this pair is what the banner counts as two
        // alerts in HomeFragmentTest.
        assertEquals(listOf("Holiday schedule", "Your account is past due"), state.alerts!!.accountAlerts.map { it.alert })
    }

    @Test
    fun aCardAboutToExpireAddsOnePaymentAlertToTheBanner() {
        // Both card flags are set, yet only one PAYMENT alert type is expected after the delivery
        // and past-due ones.
        session.requestHelper.setExpireSoonCC(true)
        session.requestHelper.setExpiredCC(true)
        assertEquals(listOf("DELIVERY", "PAST_DUE", "PAYMENT"), homeState().alerts!!.accountAlerts.map { it.alertType })
    }

    @Test
    fun whatsNewShowsUntilThisVersionWasShownAndTheSheetKnowsThePlan() {
        // getAccountPlanData is what fills the sheet info, which is awaited until it is not null.
        // On a fresh store, showWhatsNew is true.
        val first = viewModel().apply { getAccountPlanData() }.getSheetInfo().await { it != null }
        assertEquals(SheetInfo(true, false, ""), first)
        WhatsNewRepository(session.store).markCurrentVersionShown()
        // A new view model created after markCurrentVersionShown reads the stored version, so
        // showWhatsNew is now false.
        assertEquals(false, viewModel().apply { getAccountPlanData() }.getSheetInfo().await { it != null }.showWhatsNew)
    }
}
