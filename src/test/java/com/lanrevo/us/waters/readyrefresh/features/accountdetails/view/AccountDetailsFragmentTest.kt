/*
 * Drives the account details screen inside HostApp. The account is fetched first, then the screen
 * is hosted with a view model built over the session's APIs, requestHelper and store. The test
 * edits the nickname field, saves it with the button and reads the saved nickname from the view
 * model's state. Then it checks that a three-digit delivery phone number leaves the save button
 * disabled.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view

import android.view.View
import android.widget.EditText
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel.AccountDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.screen
import com.lanrevo.us.waters.readyrefresh.features.settle
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32, account details in a host: an edited nickname is saved; a phone number too short to be valid blocks saving. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountDetailsFragmentTest {

    /**
     * apply runs when the field is built, so the encrypted store holds a username before any
     * repository or screen in the test reads it.
     */
    private val session = StandInSession().apply { store.putEncryptedString("username", "pat.doe@example.com") }

    @After
    fun stop() = session.stop()

    @Test
    fun anEditedNicknameIsSavedAndAShortPhoneBlocksSaving() {
        // Collecting the whole flow with toList inside runBlocking blocks until the account
        // request completes, so the account is fetched before the screen is hosted.
        runBlocking { AccountRepository(session.api(), session.requestHelper).getAccount(true).toList() }
        val viewModel = AccountDetailsViewModel(AccountDetailsRepository(session.api(), session.requestHelper, session.store))
        val screen = host(R.id.accountDetailsFragment, viewModel).screen
        // settle runs before any view is looked up, and the assert that follows expects the field
        // to already hold the loaded nickname, Home.
        settle()
        val nickname = screen.findViewById<EditText>(R.id.accountNickname)!!
        val save = screen.findViewById<View>(R.id.saveChanges)!!
        assertEquals("Home", nickname.text.toString())
        nickname.setText("Cabin")
        assertTrue(save.isEnabled)
        // awaitSuccess with a predicate skips states until accountUpdated is set, so the nickname
        // read is the one from the finished save.
        save.performClick()
        assertEquals("Cabin", viewModel.accountsState.awaitSuccess { it.accountUpdated }.account!!.nickname)
        // The phone field is an included layout, and its EditText is found inside it by
        // contactText. The nickname is edited again afterwards so that a change is pending, which
        // ties the disabled button to the three-digit number.
        screen.findViewById<View>(R.id.deliveryPhoneNumber)!!.findViewById<EditText>(R.id.contactText)!!.setText("555")
        nickname.setText("Lake")
        assertFalse(save.isEnabled)
    }
}
