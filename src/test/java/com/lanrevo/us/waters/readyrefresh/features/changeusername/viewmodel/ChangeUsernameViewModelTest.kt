package com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.SessionKit
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.await
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: changing the username through ChangeUsernameViewModel, and the log-in it renews. */
@RunWith(RobolectricTestRunner::class)
class ChangeUsernameViewModelTest {

    private val kit = SessionKit()
    private val viewModel = ChangeUsernameViewModel(
        AccountDetailsRepository(kit.retrofit.create(AccountApi::class.java), kit.requestHelper, kit.store), kit.login)

    @Before
    fun logIn() {
        runBlocking { kit.login.getOauthWithCredentials("sam.lee@example.com", "Refresh#77").toList() }
        kit.store.putEncryptedString("account_id", "2001")
    }

    @After
    fun stop() = kit.stop()

    @Test
    fun theNewUsernameIsKeptAndTheSessionRenewedUnderIt() {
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
        assertEquals("sam.lee@example.com", kit.store.getEncryptedString("username", ""))
    }
}
