package com.lanrevo.us.waters.readyrefresh.features

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** Test helper: a user signed in on the backend stand-in, held in the app's RequestHelper. */
class StandInSession(accountId: String = "1001", user: String = "pat.doe@example.com", password: String = "Water2024!") {
    val server: BackendStandIn = BackendStandIn(0).start()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    val store = PreferenceStore(context.getSharedPreferences("plain", 0), context.getSharedPreferences("secure", 0))
    val requestHelper = RequestHelper(store)

    init {
        val token = runBlocking {
            retrofit.create(LoginApi::class.java).loginWithoutVPNAsync(username = user, password = password).body()!!.accessToken
        }
        store.putEncryptedString("login", token)
        store.putEncryptedString("account_id", accountId)
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = server.stop()

    /** Stores the account's delivery in [inDays] days (on a weekday, as the stand-in has it) as the active one. */
    fun activeDelivery(inDays: Long) {
        var date = LocalDate.now().plusDays(inDays)
        while (date.dayOfWeek.value > 5) date = date.plusDays(1)
        val month = date.month.getDisplayName(TextStyle.FULL, Locale.US)
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "", "", "$month ${date.dayOfMonth}", date.year.toString(),
            month, date.dayOfMonth.toString(), emptyList(), null, null))
    }
}

/** Runs the main looper until the live data is given a value that passes the check (by default, any but Loading). */
fun <T> LiveData<T>.await(check: (T?) -> Boolean = { it !is Loading }): T {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen.add(it) }
    observeForever(observer)
    try {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            seen.firstOrNull(check)?.let { return it }
            Thread.sleep(5)
        }
    } finally {
        removeObserver(observer)
    }
    throw AssertionError("no matching state in $seen")
}

/** Waits for a Success whose data passes the check. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out Result<T>>.awaitSuccess(check: (T) -> Boolean = { true }): T =
    ((this as LiveData<Result<T>>).await { it is Success<*> && check(it.data as T) } as Success<T>).data
