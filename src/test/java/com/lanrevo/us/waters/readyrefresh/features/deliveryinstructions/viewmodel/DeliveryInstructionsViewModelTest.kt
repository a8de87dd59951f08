/*
 * Loads the delivery instruction options through DeliveryInstructionsViewModel, builds a choice
 * from those options, sends it back, and reads the account straight from the server to check the
 * fields it saved. savedAccount fetches the account JSON over HTTP with the stored login, so it
 * needs a logIn first. The second test removes the login and expects the update to fail. It then
 * logs in only so it can confirm the server's account lacks the value it tried to send.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.await
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23, delivery instructions: the options the server offers fill the dropdowns, and the places
 * and action chosen from them are what the server keeps for the account.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryInstructionsViewModelTest {

    private val session = StandInSession()
    private val viewModel = DeliveryInstructionsViewModel(DeliveryInstructionsRepository(session.api(), session.requestHelper), session.login)

    @After
    fun stop() = session.stop()

    /**
     * The checks run on the raw JSON text, so the asserted fragments depend on the server writing
     * fields with no spaces around the colon.
     */
    private fun savedAccount(): String = OkHttpClient().newCall(
        Request.Builder().url(session.server.baseUrl() + "readyrefresh/accounts/1001")
            .header("Authorization", "Bearer " + session.store.getEncryptedString("login", "")).build()
    ).execute().use { it.body!!.string() }

    @Test
    fun chosenInstructionsReachTheAccount() {
        session.logIn()
        viewModel.loadDeliveryInstructions()
        val options = (viewModel.getViewStateLiveData().await() as Success).data.deliveryInstructions!!
        // The second dropdown offers the places of the combination chosen in the first.
        assertEquals(listOf("Front Door", "Back Door", "Garage", "Reception"), options.deliveryCombinationsKeys)
        // deliveryCombinations[0] belongs to Front Door, the first key, and lists the places
        // offered with it.
        assertEquals(listOf("Left side", "Right side", "On porch"), options.deliveryCombinations[0].value.toList())
        // The values are labels; the key at the same index of actionCombinations is what gets
        // sent.
        assertEquals("Knock and hand over at", options.actionCombinationsValues[1])

        val chosen = DefaultDeliverySpecificInstructionsWsDTO().apply {
            // The choice is Front Door and the second place of its list, Right side. The action is
            // the key at index 1, whose label is "Knock and hand over at" and which the server is
            // expected to save as KNOCK.
            delivery1 = options.deliveryCombinationsKeys[0]
            delivery2 = options.deliveryCombinations[0].value[1]
            action = options.actionCombinations.entry[1].key
        }
        viewModel.updateDeliveryInstructions(chosen)
        // Waits past other values until a Success reports the update as done, so the account is
        // read only after it was saved.
        viewModel.getViewStateLiveData().await { it is Success && it.data.isDeliveryInstructionsUpdated }
        val saved = savedAccount()
        assertTrue(saved, saved.contains("\"deliveryLocation1\":\"Front Door\"") && saved.contains("\"deliveryLocation2\":\"Right side\""))
        assertTrue(saved, saved.contains("\"deliveryMethod\":\"KNOCK\""))
    }

    @Test
    fun anUpdateWithoutASessionFailsAndChangesNothing() {
        // With the login removed, the update has no token to send.
        session.store.removeEncrypted("login")
        viewModel.updateDeliveryInstructions(DefaultDeliverySpecificInstructionsWsDTO().apply { delivery1 = "Garage" })
        assertTrue(viewModel.getViewStateLiveData().await() is Failure)
        // Logging in here only lets savedAccount read the account; the update is not sent again.
        session.logIn()
        assertFalse(savedAccount().contains("\"deliveryLocation1\":\"Garage\""))
    }
}
