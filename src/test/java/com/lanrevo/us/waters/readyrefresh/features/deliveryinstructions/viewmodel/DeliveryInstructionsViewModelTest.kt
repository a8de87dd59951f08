package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DefaultDeliverySpecificInstructionsWsDTO
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/**
 * Job 23, delivery instructions: the options the server offers fill the dropdowns, and the places
 * and action chosen from them are what the server keeps for the account.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryInstructionsViewModelTest {

    private val backend = BackendStandIn(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
    private val login = LoginRepository(retrofit.create(LoginApi::class.java), store)
    private val viewModel = DeliveryInstructionsViewModel(
        DeliveryInstructionsRepository(retrofit.create(DeliveryInstructionsApi::class.java), RequestHelper(store)), login
    )

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until the live data has passed on a result that is done (Loading(false) follows it). */
    private fun <T> LiveData<Result<T>>.await(done: (Result<T>) -> Boolean = { it is Success || it is Failure }): Result<T> {
        val seen = mutableListOf<Result<T>>()
        observeForever { seen.add(it) }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            seen.lastOrNull(done)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result: $seen")
    }

    private fun savedAccount(): String = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + "readyrefresh/accounts/1001")
            .header("Authorization", "Bearer " + store.getEncryptedString("login", "")).build()
    ).execute().use { it.body!!.string() }

    private fun signIn() {
        runBlocking { login.getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
    }

    @Test
    fun chosenInstructionsReachTheAccount() {
        signIn()
        viewModel.loadDeliveryInstructions()
        val options = (viewModel.getViewStateLiveData().await() as Success).data.deliveryInstructions!!
        // The second dropdown offers the places of the combination chosen in the first.
        assertEquals(listOf("Front Door", "Back Door", "Garage", "Reception"), options.deliveryCombinationsKeys)
        assertEquals(listOf("Left side", "Right side", "On porch"), options.deliveryCombinations[0].value.toList())
        assertEquals("Knock and hand over at", options.actionCombinationsValues[1])

        val chosen = DefaultDeliverySpecificInstructionsWsDTO().apply {
            delivery1 = options.deliveryCombinationsKeys[0]
            delivery2 = options.deliveryCombinations[0].value[1]
            action = options.actionCombinations.entry[1].key
        }
        viewModel.updateDeliveryInstructions(chosen)
        viewModel.getViewStateLiveData().await { it is Success && it.data.isDeliveryInstructionsUpdated }
        val saved = savedAccount()
        assertTrue(saved, saved.contains("\"deliveryLocation1\":\"Front Door\"") && saved.contains("\"deliveryLocation2\":\"Right side\""))
        assertTrue(saved, saved.contains("\"deliveryMethod\":\"KNOCK\""))
    }

    @Test
    fun anUpdateWithoutASessionFailsAndChangesNothing() {
        viewModel.updateDeliveryInstructions(DefaultDeliverySpecificInstructionsWsDTO().apply { delivery1 = "Garage" })
        assertTrue(viewModel.getViewStateLiveData().await() is Failure)
        signIn()
        assertFalse(savedAccount().contains("\"deliveryLocation1\":\"Garage\""))
    }
}
