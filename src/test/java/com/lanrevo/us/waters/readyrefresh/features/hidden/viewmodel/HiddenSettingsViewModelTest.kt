/*
 * Drives the three hidden-settings view models over one PreferenceStore built from two private
 * shared preference files. ServerOverridesViewModel saves an API address and must clear the stored
 * login and username. DeveloperSupportViewModel writes the show_detailed_error flag and reads it
 * back. TimeoutValuesViewModel starts at fixed defaults and keeps saved values across a new
 * instance. The tests use no server, only Robolectric's application context.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel

import android.content.Context
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository
import com.lanrevo.us.waters.readyrefresh.features.hidden.view.TimeoutValuesViewState
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** Job 9, the hidden developer settings: server overrides, the detailed-error switch and the timeout values. */
@RunWith(RobolectricTestRunner::class)
class HiddenSettingsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )

    @Test
    fun aServerOverrideBecomesTheApiUrlAndEndsTheSession() {
        store.putEncryptedString("login", "token")
        store.putEncryptedString("username", "pat.doe@example.com")
        // The LoginApi points at a local address and the test makes no call through it. The
        // repository only needs to exist for the view model, while the store is what gets checked.
        val login = LoginRepository(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(LoginApi::class.java), store)
        val viewModel = ServerOverridesViewModel(ServerOverridesRepository(store), login)
        val url = "http://127.0.0.1:8080/api/prx-saphybris/1/"
        // Keys are display names; the value under "NWRR API" is expected to be stored under
        // api_url.
        viewModel.updateOverrides(mapOf("NWRR API" to url))
        assertTrue(viewModel.overridesStateLiveData.awaitSuccess { it.areOverridesUpdated }.areOverridesUpdated)
        assertEquals(url, store.getString("api_url", null))
        // Both stored values read back empty after the override, so the user must log in again
        // against the new address.
        assertEquals("", store.getEncryptedString("login", ""))
        assertEquals("", store.getEncryptedString("username", ""))
        // the screen shows the saved choice when it opens again
        val reopened = ServerOverridesViewModel(ServerOverridesRepository(store), login).apply { loadCurrentOverrides() }
        assertEquals(url, reopened.overridesStateLiveData.awaitSuccess().overrides["NWRR API"])
    }

    @Test
    fun theDetailedErrorSwitchSetsTheFlagTheErrorHandlerReads() {
        val viewModel = DeveloperSupportViewModel(DeveloperSupportRepository(store))
        viewModel.saveDetailedErrorState(true)
        // The flag is checked directly in the store under show_detailed_error before it is read
        // back through the view model.
        assertTrue(store.getBoolean("show_detailed_error", false))
        viewModel.loadDetailedErrorState()
        assertTrue(viewModel.errorStateLiveData.awaitSuccess().isDetailedError)
    }

    @Test
    fun theTimeoutValuesStartAtTheDefaultsAndKeepWhatIsSaved() {
        val viewModel = TimeoutValuesViewModel(TimeoutValuesRepository(RequestHelper(store))).apply { loadTimeoutValues() }
        // These are the values reported when nothing has been saved yet.
        assertEquals(TimeoutValuesViewState(1200L, 1200L, 2592000L), viewModel.getViewState().awaitSuccess())
        // Three distinct values, 60, 120 and 600, let the read-back in order catch two fields
        // being swapped.
        viewModel.saveTimeoutValues(60L, 120L, 600L)
        // A new RequestHelper and view model over the same store show that the values persist in
        // the store itself.
        val reopened = TimeoutValuesViewModel(TimeoutValuesRepository(RequestHelper(store))).apply { loadTimeoutValues() }
        assertEquals(TimeoutValuesViewState(60L, 120L, 600L), reopened.getViewState().awaitSuccess())
    }
}
