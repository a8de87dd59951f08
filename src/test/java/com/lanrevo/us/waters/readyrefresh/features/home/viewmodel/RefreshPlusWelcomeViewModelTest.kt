/*
 * Saves an account parsed from a JSON string into the request helper and reads the welcome message
 * that a fresh RefreshPlusWelcomeViewModel builds from it. The expected strings are put together
 * from the app's own welcome_back and thanks_message resources, so the test fixes only the name
 * and plan parts.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import com.google.gson.Gson
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 11: the home screen's welcome sheet greets the member by name and plan. */
@RunWith(RobolectricTestRunner::class)
class RefreshPlusWelcomeViewModelTest {
    private val session = StandInSession("2001", "sam.lee@example.com", "Refresh#77")

    @After
    fun stop() = session.stop()

    private fun welcome(account: String): String {
        // Gson fills only the fields present in the JSON, so each case sets exactly the first name
        // and plan that the view model sees.
        session.requestHelper.saveAccount(Gson().fromJson(account, Account::class.java))
        return RefreshPlusWelcomeViewModel(session.requestHelper, RuntimeEnvironment.getApplication()).getWelcomeMessage().await { it != null }
    }

    @Test
    fun theGreetingNamesTheMemberAndThePlan() {
        val app = RuntimeEnvironment.getApplication()
        val back = app.getString(com.lanrevo.us.waters.readyrefresh.R.string.welcome_back)
        val thanks = app.getString(com.lanrevo.us.waters.readyrefresh.R.string.thanks_message)
        // An all-capitals first name comes out with only its first letter in capitals, and the
        // plan name ends the sentence after the thanks text.
        assertEquals("$back, Sam! $thanks Refresh+.", welcome("{\"firstName\":\"SAM\",\"membershipData\":{\"planData\":{\"planName\":\"Refresh+\"}}}"))
        // With an empty first name and no membership data, only the welcome text and an
        // exclamation mark remain.
        assertEquals("$back!", welcome("{\"firstName\":\"\"}"))
    }
}
