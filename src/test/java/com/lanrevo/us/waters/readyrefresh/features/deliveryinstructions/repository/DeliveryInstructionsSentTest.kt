package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository

import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Delivery instructions: the options the server offers are mapped for the dropdowns, and the
 * places and action chosen from them are what the server keeps for the account.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryInstructionsSentTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn(0).start()
    }

    @After
    fun stop() = backend.stop()

    private fun <T> api(type: Class<T>): T = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private fun account(token: String): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + "readyrefresh/accounts/1001").header("Authorization", token).build()
    ).execute().use { it.body!!.string() }

    @Test
    fun chosenInstructionsReachTheAccount() = runBlocking {
        val login = api(LoginApi::class.java).loginWithoutVPNAsync(username = "pat.doe@example.com", password = "Water2024!")
        val token = "Bearer " + login.body()!!.accessToken
        val service = api(DeliveryInstructionsApi::class.java)
        val options = ApiDeliveryInstructionsMapper(service.getDeliveryInstructionOptions(token).body()!!).map()

        // The second dropdown offers the places of the combination chosen in the first.
        assertEquals(listOf("Front Door", "Back Door", "Garage", "Reception"), options.deliveryCombinationsKeys)
        assertEquals(listOf("Left side", "Right side", "On porch"), options.deliveryCombinations[0].value.toList())
        assertEquals("Knock and hand over at", options.actionCombinationsValues[1])

        val chosen = DefaultDeliverySpecificInstructionsWsDTO().apply {
            delivery1 = options.deliveryCombinationsKeys[0]
            delivery2 = options.deliveryCombinations[0].value[1]
            action = options.actionCombinations.entry[1].key
        }
        assertTrue(service.updateDeliveryInstructions(token, "1001", chosen).isSuccessful)
        val saved = account(token)
        assertTrue(saved, saved.contains("\"deliveryLocation1\":\"Front Door\"") && saved.contains("\"deliveryLocation2\":\"Right side\""))
        assertTrue(saved, saved.contains("\"deliveryMethod\":\"KNOCK\""))
    }
}
