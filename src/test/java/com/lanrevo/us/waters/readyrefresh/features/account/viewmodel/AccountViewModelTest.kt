/*
 * Builds the account view model through AccountViewModelFactory from repositories that all share
 * one StandInSession's API, store and request helper. A test calls getAccount(true) and waits on
 * the state LiveData. The first test waits for a Success whose delivery is set. The second swaps
 * the stored account id before loading and expects a Failure.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 32, the account screen's state: the chosen account, how many the user holds and the next delivery. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {

    /**
     * Adds the username to the encrypted store next to the login token and account id the session
     * already saved.
     */
    private val session = StandInSession().apply { store.putEncryptedString("username", "pat.doe@example.com") }

    @After
    fun stop() = session.stop()

    private fun viewModel() = with(session) {
        AccountViewModelFactory.newInstance(AccountRepository(api(), requestHelper), KeepMeLoggedInRepository(store),
            LoginRepository(api(), store), BiometricRepository(store, RuntimeEnvironment.getApplication()),
            NextDeliveryRepository(api(), requestHelper), CartRepository(api(), api(), api(), requestHelper, store), requestHelper)
    }

    @Test
    fun theStateHoldsTheAccountItsCountAndTheNextDelivery() {
        // awaitSuccess passes over Success states whose delivery is still null, so the asserts see
        // the state after the next-delivery load.
        val state = viewModel().apply { getAccount(true) }.state.awaitSuccess { it.delivery != null }
        assertEquals("1001", state.selectedAccount!!.accountId)
        assertEquals(2, state.accountsNumber)
    }

    @Test
    fun anAccountTheUserDoesNotHoldEndsTheLoadWithAFailure() {
        // Overwrites the session's account id 1001 before the view model is built, so the load
        // asks for an account the user does not hold.
        session.store.putEncryptedString("account_id", "2001")
        // await skips Loading and returns the first other state.
        assertTrue(viewModel().apply { getAccount(true) }.state.await() is Failure)
    }
}
