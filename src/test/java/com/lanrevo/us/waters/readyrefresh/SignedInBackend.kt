package com.lanrevo.us.waters.readyrefresh

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend stand-in with pat.doe signed in through LoginRepository and account 1001 chosen. */
class SignedInBackend {
    val backend: BackendStandIn = BackendStandIn(0).start()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    val store = PreferenceStore(context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE))
    val requestHelper = RequestHelper(store)

    init {
        runBlocking { LoginRepository(api(LoginApi::class.java), store).getOauthWithCredentials("pat.doe@example.com", "Water2024!").toList() }
        store.putEncryptedString("account_id", "1001")
    }

    fun <T> api(type: Class<T>): T = retrofit.create(type)

    fun stop() = backend.stop()

    companion object {
        /** The last result of a repository flow that is not a Loading. */
        fun <T> outcome(flow: Flow<Result<T>>): Result<T> = runBlocking { flow.toList() }.last { it !is Loading }

        /** Runs the main looper until a view model's LiveData has been given a result that is not a Loading. */
        fun <T> settled(live: LiveData<T>): T {
            val results = ArrayList<T>()
            val observer = Observer<T> { if (it !is Loading) results.add(it) }
            live.observeForever(observer)
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (results.isNotEmpty()) return results.last().also { live.removeObserver(observer) }
                Thread.sleep(25)
            }
            throw AssertionError("no result")
        }
    }
}
