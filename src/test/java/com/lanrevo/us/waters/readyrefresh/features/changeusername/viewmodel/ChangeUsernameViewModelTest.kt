/*
 * Drives ChangeUsernameViewModel, built over an AccountDetailsRepository and the session's login,
 * against the session's server for a user who is already logged in, then reads the encrypted store
 * to see what each change left behind. The first test compares the stored login value from before
 * and after a successful change. The second sends a username another account holds and expects the
 * stored username to stay as it was.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: changing the username through ChangeUsernameViewModel, and the log-in it renews. */
@RunWith(RobolectricTestRunner::class)
class ChangeUsernameViewModelTest {

    private val kit = StandInSession("2001", "sam.lee@example.com", "Refresh#77").apply { logIn() }
    private val viewModel = ChangeUsernameViewModel(
        AccountDetailsRepository(kit.api(), kit.requestHelper, kit.store), kit.login)

    @After
    fun stop() = kit.stop()

    @Test
    fun theNewUsernameIsKeptAndTheSessionRenewedUnderIt() {
        // Captured before the change so that assertNotEquals can show the stored login was
        // replaced and not kept.
        val before = kit.store.getEncryptedString("login", "")
        viewModel.changeUsername("sam.new@example.com")
        assertTrue((viewModel.getResult().await { it is Success } as Success).data.isUsernameChanged)
        assertEquals("sam.new@example.com", kit.store.getEncryptedString("username", ""))
        assertNotEquals(before, kit.store.getEncryptedString("login", ""))
    }

    @Test
    fun aUsernameThatIsTakenFailsWithTheMessageTheDialogShows() {
        viewModel.changeUsername("pat.doe@example.com")
        val failure = viewModel.getResult().await() as Failure
        assertEquals("There is already an account login associated with this email", failure.message)
        // The refused change must leave the stored username as the one the session logged in with.
        assertEquals("sam.lee@example.com", kit.store.getEncryptedString("username", ""))
    }
}
