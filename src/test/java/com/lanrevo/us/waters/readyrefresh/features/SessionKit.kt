package com.lanrevo.us.waters.readyrefresh.features

import android.app.Application
import android.content.Context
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
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.viewmodel.LoginViewModel
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration

/** The account-access tests' wiring: the backend stand-in, the app's store, and its repositories on Retrofit. */
class SessionKit {
    val backend: BackendStandIn = BackendStandIn(0).start()
    val context = RuntimeEnvironment.getApplication()
    val store = PreferenceStore(
        context.getSharedPreferences("plain", Context.MODE_PRIVATE),
        context.getSharedPreferences("secure", Context.MODE_PRIVATE)
    )
    val requestHelper = RequestHelper(store)
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build()
    val login = LoginRepository(retrofit.create(com.lanrevo.us.waters.readyrefresh.api.login.LoginApi::class.java), store)
    val accounts = SelectAccountRepository(retrofit.create(com.lanrevo.us.waters.readyrefresh.api.account.AccountApi::class.java), store, requestHelper)
    val fcm = FcmTokenUpdateRepository(retrofit.create(com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi::class.java), store, requestHelper)

    fun loginViewModel() = LoginViewModel(login, KeepMeLoggedInRepository(store), accounts, fcm, BiometricRepository(store, context))

    fun stop() = backend.stop()
}

/** Application of the screen tests: gives each fragment the test's view models and the app's error handler. */
class HostApp : Application(), HasAndroidInjector {
    var viewModels: List<ViewModel> = emptyList()

    override fun androidInjector() = AndroidInjector<Any> {
        if (it is BaseFragment) {
            it.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.first { vm -> modelClass.isInstance(vm) } as T
            }
            it.errorHandler = ErrorMessageHandler(getSharedPreferences("plain", Context.MODE_PRIVATE))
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
    shadowOf(Looper.getMainLooper()).idle()
    return host
}

/** Lets the main looper and the requests on other threads run for about two seconds. */
fun settle() = repeat(100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    Thread.sleep(5)
}

/** The view of the screen shown in the host. */
val NavHostFragment.screen: View get() = childFragmentManager.primaryNavigationFragment!!.requireView()

val NavHostFragment.at: Int get() = navController.currentDestination!!.id
