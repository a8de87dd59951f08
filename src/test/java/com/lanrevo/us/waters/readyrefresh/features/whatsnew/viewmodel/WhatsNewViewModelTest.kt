/*
 * Checks two things about WhatsNewViewModel. One is the owes-a-balance flag it derives from the
 * account saved in the request helper. The other is the shown version it writes into the session's
 * store through WhatsNewRepository. owes saves a new account before every read, so each call
 * reflects only the balance just given.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.viewmodel

import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 15: what's new knows whether the account owes a balance, and remembers that it was shown. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewViewModelTest {
    private val session = StandInSession()
    private val repository = WhatsNewRepository(session.store)

    @After
    fun stop() = session.stop()

    private fun owes(balance: Float): Boolean {
        // Only the id and the overdue balance are set, and the Float goes straight into the JSON,
        // so 0f is written as 0.0.
        session.requestHelper.saveAccount(Gson().fromJson("{\"accountId\":\"1001\",\"overdueBalance\":$balance}", Account::class.java))
        return WhatsNewViewModel(repository, session.requestHelper).apply { getAccountBalance() }.state.awaitSuccess()
    }

    @Test
    fun onlyABalanceAboveZeroCounts() {
        assertEquals(true, owes(12.5f))
        assertEquals(false, owes(0f))
    }

    @Test
    fun shownVersionIsRemembered() {
        // A fresh store gives "0" as the last shown version.
        assertEquals("0", repository.lastDisplayVersion)
        WhatsNewViewModel(repository, session.requestHelper).markWhatsNewShown()
        assertEquals("4.1.1", repository.lastDisplayVersion)
    }
}
