package com.lanrevo.us.waters.readyrefresh.features

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModel
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Test helper: the backend stand-in, the app's store and repositories on Retrofit, and a user signed in
 * (its token and account stored, as the app's RequestHelper reads them).
 */
class StandInSession(accountId: String = "1001", private val user: String = "pat.doe@example.com", private val password: String = "Water2024!") {
    val server: BackendStandIn = BackendStandIn(0).start()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    val context = RuntimeEnvironment.getApplication()
    val store = PreferenceStore(context.getSharedPreferences("plain", 0), context.getSharedPreferences("secure", 0))
    val requestHelper = RequestHelper(store)
    val login = LoginRepository(api(), store)
    val accounts = SelectAccountRepository(api(), store, requestHelper)
    val fcm = FcmTokenUpdateRepository(api(), store, requestHelper)

    init {
        val token = runBlocking {
            retrofit.create(LoginApi::class.java).loginWithoutVPNAsync(username = user, password = password).body()!!.accessToken
        }
        store.putEncryptedString("login", token)
        store.putEncryptedString("account_id", accountId)
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = server.stop()

    /** Logs in (by default, the session's user) through the app's LoginRepository, which also keeps the session, the username, the password and the expiry. */
    fun logIn(user: String = this.user, password: String = this.password) = outcome(login.getOauthWithCredentials(user, password))

    fun loginViewModel() = LoginViewModel(login, KeepMeLoggedInRepository(store), accounts, fcm, BiometricRepository(store, context))

    /** Stores the account's delivery in [inDays] days (on a weekday, as the stand-in has it) as the active one. */
    fun activeDelivery(inDays: Long) {
        var date = LocalDate.now().plusDays(inDays)
        while (date.dayOfWeek.value > 5) date = date.plusDays(1)
        val month = date.month.getDisplayName(TextStyle.FULL, Locale.US)
        requestHelper.saveActiveDelivery(ActiveDelivery(true, "", "", "$month ${date.dayOfMonth}", date.year.toString(),
            month, date.dayOfMonth.toString(), emptyList(), null, null))
    }
}

/** The last result of a repository flow that is not a Loading. */
fun <T> outcome(flow: Flow<Result<T>>): Result<T> = runBlocking { flow.toList() }.last { it !is Loading }

/** Runs the main looper, for up to about 30 s, until the live data is given a value that passes the check (by default, any but Loading). */
fun <T> LiveData<T>.await(check: (T?) -> Boolean = { it !is Loading }): T {
    val seen = mutableListOf<T>()
    val observer = Observer<T> { seen.add(it) }
    observeForever(observer)
    try {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            seen.firstOrNull(check)?.let { return it }
            Thread.sleep(20)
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

/** Application of the screen tests: gives each fragment the test's view models and the app's error handler. */
class HostApp : Application(), HasAndroidInjector {
    var viewModels: List<ViewModel> = emptyList()

    override fun androidInjector() = AndroidInjector<Any> {
        if (it is BaseFragment) {
            it.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.first { vm -> modelClass.isInstance(vm) } as T
            }
            it.errorHandler = ErrorMessageHandler(getSharedPreferences("plain", 0))
        }
    }
}

/** Opens [destination] of the app's navigation graph in a host activity, with [viewModels] for its screens. */
fun host(destination: Int, vararg viewModels: ViewModel, args: Bundle? = null): NavHostFragment {
    (RuntimeEnvironment.getApplication() as HostApp).viewModels = viewModels.toList()
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    // a coordinator layout holds the screens, as in the app, so that snackbars find their parent
    val root = CoordinatorLayout(activity).apply { id = View.generateViewId() }
    activity.setContentView(root)
    activity.supportFragmentManager.beginTransaction().add(root.id, host).commitNow()
    host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestination = destination }, args)
    // past the screen's first frame (time moves on), so that a quick reply finds the screen started
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return host
}

/** Reports the device online (Wi-Fi) and sends the connectivity broadcast, upon which the screens load. */
fun connect() {
    val context = RuntimeEnvironment.getApplication()
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    settle()
}

/** Lets the main looper and the requests on other threads run for about two seconds. */
fun settle() = repeat(100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(5)
}

/** The view of the screen shown in the host. */
val NavHostFragment.screen: View get() = childFragmentManager.primaryNavigationFragment!!.requireView()

val NavHostFragment.at: Int get() = navController.currentDestination!!.id
