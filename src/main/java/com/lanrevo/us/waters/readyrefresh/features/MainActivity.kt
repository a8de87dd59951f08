/*
 * Hosts the app's navigation graph and drives two cross-cutting concerns from it. The first is the
 * per-destination setup of the toolbar, status bar, bottom navigation, back press and screenshot
 * protection. The second is an idle/max-session CountDownTimer that sends the user to the splash,
 * inactivity or home screen. Lifecycle hooks feed the session logic: onPause hands the current
 * time to the view model, onStart records startTime and asks the view model to refresh, and
 * timestampsObserver receives account state as a CartState. The observer copies that state into
 * the fields below, arms the timer through scheduleSessionCheck, and fires the expiry handler at
 * once when a deadline passed while the app was away. Every touch cancels the timer, and only the
 * next Success arms it again.
 */
package com.lanrevo.us.waters.readyrefresh.features

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.StrictMode
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.ShoppingCartBinding
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.view.CartState
import com.lanrevo.us.waters.readyrefresh.features.main.MainActivityViewModel
import com.lanrevo.us.waters.readyrefresh.util.extensions.time.inMillis
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : DaggerAppCompatActivity(), ProviderInstaller.ProviderInstallListener {
    //private region Properties

    private lateinit var binding: ActivityMainBinding
    /**
     * Bound to the action view of action_cart in onCreate and rebound on the login and
     * select-account screens. The registration and inactivity branches read it, so they rely on
     * the onCreate binding having run first.
     */
    private lateinit var shoppingCartBinding: ShoppingCartBinding


    /**
     * Filled by Dagger during onCreate. The viewModels delegate only reads it on the first access
     * of viewModel, which comes later.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MainActivityViewModel by viewModels { viewModelFactory }

    /**
     * Tick period of the session CountDownTimer. It is also the extra delay that onFinish waits
     * before running onSessionExpired.
     */
    private val tickInterval = 1000L
    /**
     * Set to true by checkInactivityTimeout after it has handled an idle timeout. While true,
     * timestampsObserver arms no new timer and the home destination skips onUserInteraction.
     * onUserInteraction and the home branch clear it.
     */
    private var isSuppressInteraction = false

    /**
     * Idle timeout used by scheduleSessionCheck and by the observer's deadline. applyAccountData
     * replaces it with CartState.idleSessionTimeout, and each timer tick overwrites it with the
     * remaining time.
     */
    private var timeoutDuration = 1200L.inMillis()
    /**
     * Longest session allowed with keep-me-logged-in. applyAccountData replaces it with
     * CartState.rememberMeIdleTimeout.
     */
    private var maxSessionDuration = 2592000L.inMillis()

    /**
     * This flag and the seven fields after it mirror the last CartState and are written only by
     * applyAccountData. They keep these defaults until the first Success arrives.
     */
    private var isLoggedIn = false
    private var keepMeLoggedIn = false
    private var deliveryDate = ""
    private var isDeliveryType = false
    private var isEligibleForRefresh = false
    private var cartHasChanged = false
    /**
     * Holds CartState.loggedInStatus. While it is empty, scheduleSessionCheck arms no timer and
     * checkInactivityTimeout does nothing.
     */
    private var customerId = ""
    /**
     * When true, setSecureFlag does nothing, so screenshots stay allowed on every screen.
     */
    private var isScreenLocked = false

    /**
     * Wall-clock time of the latest onStart, compared against the deadlines in timestampsObserver.
     */
    private var startTime: Long = 0L

    /**
     * Action run when the session timer finishes. It is reassigned right before each
     * startSessionTimer call and in each expiry branch of timestampsObserver, so the handler
     * matches the timer about to fire.
     */
    private lateinit var onSessionExpired: () -> Unit


    //private region Infrastructure


    private val timestampsObserver = Observer<Result<CartState>> {
        // Runs for every value that viewModel.result posts. Results other than Success are
        // ignored.
        if (it is Success) {
            // Fields are refreshed first because scheduleSessionCheck and the deadlines below read
            // keepMeLoggedIn, timeoutDuration, maxSessionDuration and customerId.
            applyAccountData(it.data)

            if (!isSuppressInteraction) {
                // Arms a fresh timer for the full duration. It is skipped after an inactivity
                // timeout so that the max-session timer started by checkInactivityTimeout is not
                // replaced.
                scheduleSessionCheck(it.data.idleSessionTimeout.inMillis())
            }

            // Content and the FCM token are refreshed only away from the ten destinations listed
            // in isTokenRequired, and only while the token is valid.
            if (isTokenRequired() && isLoggedIn) {
                Log.i("Ready Refresh", "--- timeStampsObserver fetch main screens content ---")
                // The two flags tell the view model whether the current screen is off home, and
                // whether it is off account and all-deliveries.
                viewModel.fetchMainScreensContent(isOffHomeScreen(), isOffAccountScreen())
                viewModel.updateFcmTokenInServer()
            }

            // Both deadlines count from CartState.endTime. For example, endTime 10000 with
            // timeoutDuration 1200000 gives 1210000. If onStart ran at 1300000, the inactivity
            // deadline has already passed. maxSessionEndTime is the max-session deadline, while
            // this.startTime is the time of onStart.
            val endTime = it.data.endTime + timeoutDuration
            val maxSessionEndTime = it.data.endTime + maxSessionDuration

            Log.i("Ready Refresh", "--- endTime -- $endTime + it.data.timestamp - ${it.data.endTime} - time ${timeoutDuration / 1000 / 60}")
            Log.i("Ready Refresh", "--- startTime -- ${this.startTime}")

            Log.i("Ready Refresh", "--- keepMeLoggedIn")

            // Branch order matters. Without keep-me-logged-in, a passed idle deadline always leads
            // to splash. With it, the max-session deadline is checked before the idle one, so a
            // session past both goes to splash rather than into the inactivity flow. An endTime of
            // 0 matches no branch. The else branch returns and leaves the timer from
            // scheduleSessionCheck running.
            when {
                !keepMeLoggedIn && it.data.endTime != 0L && endTime <= this.startTime -> {
                    onSessionExpired = { navigateToSplashScreen() }
                }

                keepMeLoggedIn && it.data.endTime != 0L && maxSessionEndTime <= this.startTime -> {
                    onSessionExpired = { navigateToSplashScreen() }
                }

                // Example: endTime 10000, timeoutDuration 1200000 and maxSessionDuration 5000000,
                // with startTime 1300000. The idle deadline 1210000 has passed but the max
                // deadline 5010000 has not, so a delivery-type or refresh-eligible account lands
                // here. An account that is neither falls through to else.
                keepMeLoggedIn && it.data.endTime != 0L && endTime <= this.startTime && (isDeliveryType || isEligibleForRefresh) -> {
                    onSessionExpired = { checkInactivityTimeout(it.data.idleSessionTimeout.inMillis()) }
                }

                else -> return@Observer
            }

            // Cancels the countdown and calls its onFinish directly, so the handler chosen above
            // runs after one tickInterval instead of waiting out the timer. If no timer was ever
            // created, because customerId was empty or interaction was suppressed, nothing runs.
            sessionTimer?.cancel()
            sessionTimer?.onFinish()
        }
    }

    /**
     * Reconfigures the chrome on each destination change. It first resets the state shared by all
     * screens, then the when applies per-screen settings. A branch either returns early, keeping
     * whatever title color it set or left, or yields a color resource for the title. Null means
     * blackHighEmphasis. Unknown destinations return after the reset only.
     */
    private val navigationCallback =
        NavController.OnDestinationChangedListener { _, destination, args ->
            // Clear the secure flag; screens with confidential data set it again below
            clearSecureFlag()
            // Back presses pass through by default. Only invoices, payments, account, home and
            // browse turn the blocker back on.
            backPressBlocker.isEnabled = false
            //Always Visible in Toolbar
            supportActionBar?.run {
                // Every destination starts with the up arrow hidden and the action bar shown.
                // Login, auto-pay enrollment and create-password turn the arrow back on, and the
                // splash group hides the bar.
                setDisplayHomeAsUpEnabled(false)
                show()
            }

            binding.toolbar.run {
                // Nested graphs skip the default reset, so only concrete destinations start from
                // the baseline in configureDefaultToolbar.
                if (destination !is NavGraph) {
                    configureDefaultToolbar()
                }
                // The value of this when becomes the title color at the end of the block. Branches
                // that return early skip that final step.
                val titleColor = when (destination.id) {

                    // Full-screen entry screens hide the toolbar and bottom navigation and use a
                    // white status bar with dark icons.
                    R.id.splashFragment,
                    R.id.initialLoginFragment,
                    R.id.processingFragment -> {
                        supportActionBar?.hide()
                        topAppBar.isVisible = false
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)

                        return@OnDestinationChangedListener
                    }
                    // Login cancels the session timer so an old countdown cannot send this screen
                    // to splash. It also rebinds the cart badge to hide its counter.
                    R.id.loginFragment -> {
                        setSecureFlag()

                        /** Back arrow in toolbar **/
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        binding.bottomNav.isVisible = false

                        //Cancel timer if one exists
                        sessionTimer?.cancel()

                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)

                        findToolbarMenuItem(R.id.action_cart).run {
                            // The !! assertion throws if action_cart has no action view.
                            shoppingCartBinding = ShoppingCartBinding.bind(actionView!!)
                            shoppingCartBinding.cartItemsCounter.isVisible = false

                        }

                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))

                        toolbarTitle.text = resources.getString(R.string.log_in_toolbar)
                        // Null selects the default black title color.
                        null
                    }
                    // Primary-colored tab screen. It sets a white title color itself and returns,
                    // so the black default is not applied.
                    R.id.invoicesFragment -> {
                        setSecureFlag()
                        addBackDispatcherCallback()
                        binding.bottomNav.isVisible = true
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        toolbarTitle.text = resources.getString(R.string.menuInvoice)
                        toolbarTitle.setTextColor(getColor(R.color.whiteHighEmphasis))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }
                        return@OnDestinationChangedListener
                    }
                    R.id.paymentsFragment -> {
                        setSecureFlag()
                        addBackDispatcherCallback()
                        binding.bottomNav.isVisible = true
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                        window.statusBarColor = getColor(R.color.colorPrimary)

                        // Removes the back chevron that configureDefaultToolbar installed for
                        // every concrete destination.
                        topAppBar.navigationIcon = null

                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        toolbarTitle.text = resources.getString(R.string.payment_screen_title)
                        toolbarTitle.setTextColor(getColor(R.color.whiteHighEmphasis))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }
                        return@OnDestinationChangedListener
                    }

                    // Payment method screens share a white bar, dark status icons and a hidden
                    // bottom navigation, and differ only in title.
                    R.id.paymentMethodsFragment -> {
                        setSecureFlag()
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.payment_methods_title)
                        null
                    }
                    R.id.paymentMethodDetails -> {
                        setSecureFlag()
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.payment_method_details)
                        null
                    }

                    // The help listener returns the result of showAutoPayTooltip, which is true
                    // and marks the click as handled. The listener stays attached afterwards, but
                    // configureDefaultToolbar hides the item on later screens.
                    R.id.autoPayEnrollmentFragment -> {
                        setSecureFlag()

                        // Show Autopay help
                        findToolbarMenuItem(R.id.action_help).setOnMenuItemClickListener {
                            showAutoPayTooltip()
                        }

                        supportActionBar?.setDisplayHomeAsUpEnabled(true)

                        binding.bottomNav.isVisible = false
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))

                        findToolbarMenuItem(R.id.action_help).run {
                            isVisible = true
                        }


                        toolbarTitle.text = resources.getString(R.string.menuAutoPay)
                        null
                    }

                    R.id.accountFragment -> {
                        setSecureFlag()
                        addBackDispatcherCallback()
                        binding.bottomNav.isVisible = true
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))

                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }

                        toolbarTitle.text = resources.getString(R.string.menuAccount)

                        // Returning whiteHighEmphasis lets the shared final step paint the title
                        // white on the primary bar.
                        R.color.whiteHighEmphasis
                    }
                    // Empty title and no setSecureFlag call, so the flag stays cleared from the
                    // listener's first step.
                    R.id.ineligibleAccountsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = ""
                        null
                    }
                    R.id.accountDetailsFragment -> {
                        setSecureFlag()
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        binding.bottomNav.isVisible = false
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = resources.getString(R.string.menuAccountDetails)

                        null
                    }
                    R.id.paymentConfirmationFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuPaymentConfirmation)
                        null
                    }
                    // Payment history and make-payments share the secure, white-bar layout with no
                    // bottom navigation.
                    R.id.paymentHistoryFragment -> {
                        setSecureFlag()
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.payment_history_header)
                        null
                    }
                    R.id.makePaymentsFragment -> {
                        setSecureFlag()
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuMakePayments)
                        null
                    }
                    R.id.selectAccountFragment -> {
                        setSecureFlag()
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        binding.bottomNav.isVisible = false
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        findToolbarMenuItem(R.id.action_cart).run {
                            // Rebinds shoppingCartBinding to the current cart action view without
                            // changing its counter.
                            shoppingCartBinding = ShoppingCartBinding.bind(actionView!!)
                        }
                        toolbarTitle.text = resources.getString(R.string.menuSelectAccount)

                        null
                    }

                    R.id.deliveryInstructionsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_primary)

                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))

                        toolbarTitle.text = resources.getString(R.string.menuDeliveryInstructions)
                        null

                    }
                    // Primary bar with a white chevron and a white title, but without the bottom
                    // navigation.
                    R.id.deliveryDetailsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_white)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }

                        toolbarTitle.text = resources.getString(R.string.menuDeliveryDetails)

                        R.color.whiteHighEmphasis
                    }

                    R.id.recurringProductsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.recurring_products)
                        null
                    }

                    // Home runs onUserInteraction on arrival unless an inactivity timeout set
                    // isSuppressInteraction. Either way the flag is then cleared so that the next
                    // arrival behaves normally. The branch returns early, so the title color is
                    // left as it was.
                    R.id.homeFragment -> {
                        viewModel.getExpiredCreditCards()
                        binding.bottomNav.isVisible = true
                        if (!isSuppressInteraction) {
                            onUserInteraction()
                        }
                        isSuppressInteraction = false
                        addBackDispatcherCallback()
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        // Shows the logo in place of a text title. configureDefaultToolbar hides
                        // the logo again on the next concrete destination.
                        toolbarLogo.visibility = View.VISIBLE
                        toolbarTitle.visibility = View.GONE
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }
                        return@OnDestinationChangedListener
                    }
                    R.id.browseFragment -> {
                        binding.bottomNav.isVisible = true
                        addBackDispatcherCallback()
                        // Browse calls onUserInteraction on every arrival, whatever the value of
                        // isSuppressInteraction.
                        onUserInteraction()
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }

                        toolbarTitle.text = resources.getString(R.string.menuBrowse)

                        R.color.whiteHighEmphasis
                    }
                    // Support and info screens share one white layout and differ only in title.
                    R.id.frequentlyAskedQuestionsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuFrequentlyAskedQuestions)
                        null
                    }
                    R.id.developerSupportFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuDeveloperSupport)
                        null
                    }
                    R.id.customerSupportFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuCustomerSupport)
                        null
                    }
                    R.id.aboutFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuAbout)
                        null
                    }
                    R.id.referAFriendFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuReferAFriend)
                        null
                    }
                    // The only branch that shows the create-OTD action. It sets the black title
                    // color itself before returning.
                    R.id.allDeliveriesFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.all_deliveries_text)
                        toolbarTitle.setTextColor(getColor(R.color.blackHighEmphasis))
                        findToolbarMenuItem(R.id.action_create_OTD).run {
                            isVisible = true
                        }
                        return@OnDestinationChangedListener
                    }


                    R.id.refreshPlusBenefitsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        // Swaps the logo image. configureDefaultToolbar restores ic_rr_white for
                        // the next concrete destination.
                        toolbarLogo.setImageResource(R.drawable.ic_refresh_plus)
                        toolbarLogo.visibility = View.VISIBLE
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = ""
                        toolbarTitle.visibility = View.GONE
                        return@OnDestinationChangedListener
                    }

                    R.id.notificationPreferencesFragment -> {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                        binding.bottomNav.isVisible = false
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = resources.getString(R.string.notification_preferences_title)

                        null
                    }

                    R.id.registerForOnlineAccessFragment,
                    R.id.registerForOnlineAccessLoginExistsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.register_for_online_access)
                        // Uses whichever cart action view was bound last, which is at least the
                        // one bound in onCreate.
                        shoppingCartBinding.cartItemsCounter.isVisible = false
                        null
                    }

                    R.id.serverOverridesFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.server_overrides)
                        null
                    }

                    R.id.timeoutValuesFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.timeout_values)
                        null
                    }

                    // Category and product screens keep the bottom navigation visible and use a
                    // primary bar with a white chevron and a white title.
                    R.id.categoriesProductsFragment -> {
                        binding.bottomNav.isVisible = true
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_white)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }

                        // The title comes from the categoryName navigation argument. With no
                        // arguments or no such key the title is null, and a value that is not a
                        // CharSequence throws ClassCastException at this cast.
                        toolbarTitle.text = args?.get("categoryName") as CharSequence?
                        R.color.whiteHighEmphasis
                    }
                    R.id.subcategoriesFragment -> {
                        binding.bottomNav.isVisible = true
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_white)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }

                        toolbarTitle.text = args?.get("categoryName") as CharSequence?

                        R.color.whiteHighEmphasis
                    }
                    R.id.productsNavigationFragment -> {
                        binding.bottomNav.isVisible = true
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_white)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }
                        toolbarTitle.text = resources.getString(R.string.menuCategories)

                        R.color.whiteHighEmphasis
                    }
                    R.id.searchResultsFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        window.statusBarColor = getColor(R.color.colorPrimary)
                        topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_white)
                        topAppBar.setBackgroundColor(getColor(R.color.colorPrimary))
                        findToolbarMenuItem(R.id.action_cart).run {
                            isVisible = true
                        }
                        toolbarTitle.text = resources.getString(R.string.label_search_title)

                        R.color.whiteHighEmphasis
                    }
                    R.id.questionsSubcategoryFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        // This branch never writes toolbarTitle.text, so the title keeps the text
                        // left by the previous screen.
                        null
                    }
                    // Create-password shows the up arrow and is listed in isTokenRequired, so
                    // touches here do not refresh the token.
                    R.id.createPasswordFragment -> {
                        supportActionBar?.setDisplayHomeAsUpEnabled(true)
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = resources.getString(R.string.create_password_toolbar)
                        null
                    }
                    // The inactivity screen shows no back chevron and hides the cart counter. It
                    // is excluded in isTokenRequired, so touches here neither refresh the session
                    // nor request a token.
                    R.id.inactivityFragment -> {
                        binding.bottomNav.isVisible = false
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        window.statusBarColor = getColor(R.color.whiteHighEmphasis)
                        topAppBar.setBackgroundColor(getColor(R.color.whiteHighEmphasis))
                        toolbarTitle.text = getString(R.string.menuInactivity)

                        topAppBar.navigationIcon = null

                        shoppingCartBinding.cartItemsCounter.isVisible = false
                        null
                    }
                    else -> return@OnDestinationChangedListener
                }
                // A null result from a branch selects the default black title.
                toolbarTitle.setTextColor(getColor(titleColor ?: R.color.blackHighEmphasis))
            }
        }

    /**
     * Single timer instance. startSessionTimer cancels the previous timer before replacing it, and
     * onDestroy cancels the last one.
     */
    private var sessionTimer: CountDownTimer? = null

    //endregion


    //region Event Handlers
    override fun onProviderInstalled() {
    }

    /**
     * Called when ProviderInstaller cannot update the security provider. It shows the Google Play
     * services resolution dialog for the error code, using request code 0.
     */
    override fun onProviderInstallFailed(code: Int, data: Intent?) {
        GoogleApiAvailability.getInstance().showErrorDialogFragment(this, code, 0)
    }

    //endregion


    //region Overridden Members

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters. The binding must exist before navController, which looks up
        // R.id.navigation in the content view. shoppingCartBinding must be bound before the
        // listener is added, because addOnDestinationChangedListener immediately invokes the
        // listener for the current destination, if there is one.
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If Play services are not available, asks the user to make them available. Otherwise it
        // starts the asynchronous provider update, which reports back through onProviderInstalled
        // or onProviderInstallFailed.
        checkPlayServices()
        binding.bottomNav.setupWithNavController(navController)


        findToolbarMenuItem(R.id.action_cart).run {
            // The cart item must have an action view, or the !! assertion throws here.
            shoppingCartBinding = ShoppingCartBinding.bind(actionView!!)
        }

        navController.addOnDestinationChangedListener(navigationCallback)

        // The toolbar navigation icon acts as the system back, so an enabled backPressBlocker also
        // swallows it.
        binding.toolbar.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Registered with this activity as lifecycle owner. Each Success drives the session logic
        // in timestampsObserver.
        viewModel.result.observe(this, timestampsObserver)

        // An empty builder sets a VM policy with no checks and no penalties, replacing any VM
        // policy set earlier in the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks and the countdown's own onFinish call.
        sessionTimer?.cancel()
        viewModel.result.removeObserver(timestampsObserver)
    }

    //endregion

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Lets the NavController route deep links delivered to the running activity. setIntent is
        // not called, so onResume still reads its extras from the launching intent.
        navController.handleDeepLink(intent)
    }

    override fun onPause() {
        super.onPause()
        Log.i("Ready Refresh", "--- onPause")
        // Records the wall-clock time of leaving the foreground and hands it to the view model
        // through setEndTime.
        val endTime = System.currentTimeMillis()
        Log.i("Ready Refresh", "--- onPause.endTime -- $endTime")
        viewModel.setEndTime(endTime)
    }

    /**
     * Cached value of the login_navigation extra from the latest onResume.
     */
    private var loginNavigation: Boolean = false
    override fun onResume() {
        super.onResume()
        // Missing extras give false.
        loginNavigation = intent.extras?.getBoolean("login_navigation", false) ?: false
        if (loginNavigation) {
            navigateToLogin()
        }

    }

    override fun onStart() {
        super.onStart()
        Log.i("Ready Refresh", "---  onStart\n--- navController.currentDestination?.id  - ${navController.currentDestination?.displayName} ")
        // Set before compareTimeStamps so that any CartState observed afterwards is compared
        // against this visit's start.
        startTime = System.currentTimeMillis()
        Log.i("Ready Refresh", "--- onStart.startTime -- $startTime")
        compareTimeStamps()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        Log.i("Ready Refresh", "--- onUserInteraction")
        // Any touch cancels the countdown. It is armed again only when timestampsObserver receives
        // a Success and calls scheduleSessionCheck.
        sessionTimer?.cancel()
        isSuppressInteraction = false
        // On the ten destinations listed in isTokenRequired nothing else happens. When logged in,
        // the view model refreshes the session and one-time delivery state and the cart click is
        // rebound. Otherwise the view model is asked for a valid token.
        if (isTokenRequired()) {
            if (isLoggedIn) {
                Log.d("Ready Refresh", "onUserInteraction: >>> token is valid (main activity)")
                viewModel.keepMeLoggedIn()
                viewModel.getIsOneTimeDelivery()
                bindCartClick()
            } else {
                Log.d("Ready Refresh", "onUserInteraction: >>> require valid token (main activity)")
                viewModel.requireValidToken()
            }
        }
    }

    //region Private Members
    private fun configureDefaultToolbar() {
        // Baseline for every concrete destination: toolbar and title shown, logo hidden but reset
        // to ic_rr_white, and the primary back chevron. The cart, help and create-OTD actions are
        // hidden, so only the branches that want them show them again.
        binding.toolbar.run {
            topAppBar.isVisible = true
            toolbarTitle.isVisible = true
            toolbarLogo.setImageResource(R.drawable.ic_rr_white)
            topAppBar.setNavigationIcon(R.drawable.ic_chevron_left_primary)
            toolbarLogo.isVisible = false
            findToolbarMenuItem(R.id.action_cart).isVisible = false
            findToolbarMenuItem(R.id.action_help).isVisible = false
            findToolbarMenuItem(R.id.action_create_OTD).isVisible = false
        }
    }

    /**
     * Returns false for the ten listed destinations and true everywhere else, including when there
     * is no current destination.
     */
    private fun isTokenRequired(): Boolean {
        return when {
            navController.currentDestination?.id == R.id.loginFragment ||
            navController.currentDestination?.id == R.id.splashFragment ||
            navController.currentDestination?.id == R.id.initialLoginFragment ||
            navController.currentDestination?.id == R.id.inactivityFragment ||
            navController.currentDestination?.id == R.id.developerSupportFragment ||
            navController.currentDestination?.id == R.id.serverOverridesFragment ||
            navController.currentDestination?.id == R.id.createPasswordFragment ||
            navController.currentDestination?.id == R.id.timeoutValuesFragment ||
            navController.currentDestination?.id == R.id.registerForOnlineAccessFragment ||
            navController.currentDestination?.id == R.id.registerForOnlineAccessLoginExistsFragment -> false
            else -> true
        }
    }

    /**
     * Looked up from the R.id.navigation host on each access, so it requires setContentView to
     * have run.
     */
    private val navController: NavController
        get() =
            Navigation.findNavController(
                this,
                R.id.navigation
            )

    /**
     * Binds a fresh ShoppingCartBinding each call instead of reusing shoppingCartBinding. The new
     * click listener replaces any earlier one on the same root view.
     */
    private fun bindCartClick() {
        findToolbarMenuItem(R.id.action_cart).run {
            ShoppingCartBinding.bind(actionView!!).root.setOnClickListener {
                openCart()
            }
        }
    }

    private fun openCart(): Boolean {
        // Navigates through the global cart action.
        navController.navigate(R.id.action_global_CartFragment)
        return true
    }

    /**
     * Called from onResume when the login_navigation extra is true.
     */
    private fun navigateToLogin() {
        intent.putExtra("login_navigation", false) // reset so onResume doesn't navigate to login again
        navController.navigate(R.id.action_global_loginFragment)
    }

    private fun clearSecureFlag() {
        // Clears the flag only when FLAG_SECURE is already set, tested with a bitwise and on the
        // window flags.
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    private fun isOffAccountScreen(): Boolean {
        // True unless the current screen is account or all-deliveries. With no current destination
        // both comparisons differ, so it returns true.
        return navController.currentDestination?.id != R.id.accountFragment && navController.currentDestination?.id != R.id.allDeliveriesFragment
    }

    private fun isOffHomeScreen(): Boolean {
        // True only when the current screen is none of home, account and all-deliveries.
        return navController.currentDestination?.id != R.id.homeFragment && isOffAccountScreen()
    }

    private fun checkPlayServices() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            != ConnectionResult.SUCCESS
        ) {
            // The provider install is attempted only when Play services report SUCCESS. The Task
            // returned here is not observed.
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
        } else {
            ProviderInstaller.installIfNeededAsync(this, this)
        }
    }


    private fun compareTimeStamps() {
            Log.i("Ready Refresh", "--- compareTimeStamps ")
            // Asks the view model to refresh the keep-me-logged-in state, passing true. The
            // timestamp comparison itself happens in timestampsObserver.
            viewModel.keepMeLoggedIn(true)
        }

    /**
     * Example: with keepMeLoggedIn, timeoutDuration 1200000 and maxSessionDuration 600000, the
     * first inner branch arms a 600000 ms timer that ends at splash. With a max of 5000000 and a
     * delivery-type account, a 1200000 ms timer runs checkInactivityTimeout on expiry. The
     * inactivity parameter is only passed on to that handler.
     */
    private fun scheduleSessionCheck(inactivity: Long) {
        if (customerId.isNotEmpty()) {


            if (keepMeLoggedIn) {

                // && binds tighter than ||, so this reads: the idle timeout exceeds the max
                // session, or the account is neither delivery-type nor refresh-eligible.
                if (timeoutDuration > maxSessionDuration || !isDeliveryType && !isEligibleForRefresh) {
                    onSessionExpired = { navigateToSplashScreen() }
                    startSessionTimer(maxSessionDuration)
                } else {
                    onSessionExpired = { checkInactivityTimeout(inactivity) }
                    startSessionTimer(timeoutDuration)
                }
            } else {
                onSessionExpired = { navigateToSplashScreen() }
                startSessionTimer(timeoutDuration)
            }
        }
    }

    private fun startSessionTimer(expiryTime: Long) {
        // Cancels any previous countdown first, so each restart leaves exactly one running timer.
        sessionTimer?.cancel()

        sessionTimer = object : CountDownTimer(expiryTime, tickInterval) {

            override fun onTick(millisUntilFinished: Long) {
                Log.i("Ready Refresh", "--- CountDownTimer.onTick --")
                // Each tick stores the remaining time in timeoutDuration. Only applyAccountData
                // restores the full idle value.
                timeoutDuration = millisUntilFinished
            }

            override fun onFinish() {
                // onSessionExpired is read when this coroutine runs, one tickInterval after the
                // finish, so a reassignment within that window changes what runs. GlobalScope is
                // not tied to the activity's lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    Log.i("Ready Refresh", "--- CountDownTimer.onFinish --")
                    delay(tickInterval)
                    onSessionExpired()
                }
            }
        }.start()
    }

    private fun checkInactivityTimeout(inactivity: Long) {
        // Does nothing unless keep-me-logged-in is on, the account is delivery-type or
        // refresh-eligible, and customerId is set. A changed cart opens the inactivity screen with
        // the delivery date. Otherwise the active delivery is deleted and home is shown.
        if (keepMeLoggedIn && (isDeliveryType || isEligibleForRefresh) && customerId.isNotEmpty()) {
            if (cartHasChanged) {
                navController.navigate(R.id.inactivityFragment, Bundle().apply { putString("deliveryDate", deliveryDate) })
            } else {
                viewModel.deleteActiveDelivery()
                navController.navigate(R.id.homeFragment)
            }

            // Set after navigating. While it stays true, a Success in timestampsObserver does not
            // replace the max-session timer armed below.
            isSuppressInteraction = true
            //prepare for max session timeout
            onSessionExpired = { navigateToSplashScreen() }
            // Example: maxSessionDuration 3600000 and inactivity 1200000 give a 2400000 ms timer
            // that ends at splash, which subtracts the idle period already spent from the max
            // session.
            startSessionTimer(maxSessionDuration - inactivity)
        }
    }

    private fun navigateToSplashScreen() {

        // The session is marked expired before navigating. The promotion-cancellation alert is
        // enabled only when the cart is unchanged.
        viewModel.setSessionExpired()
        if (!cartHasChanged)
            viewModel.enablePromotionCancellationAlert()
        navController.navigate(R.id.splashFragment)
    }


    private fun applyAccountData(data: CartState) {
        keepMeLoggedIn = data.isKeepMeLoggedIn
        cartHasChanged = data.entries?.hasChanged ?: false
        deliveryDate = data.entries?.deliveryDate ?: ""
        // Only a deliveryType of exactly 1 counts as delivery. Null entries give false for both
        // flags and an empty deliveryDate.
        isDeliveryType = data.entries?.deliveryType == 1

        customerId = data.loggedInStatus
        isScreenLocked = data.isProtectedScreensDisabled

        isLoggedIn = data.isTokenValid
        isEligibleForRefresh = data.isOneTimeDelivery
        // Resets both timeouts to the full values from CartState, replacing any remaining time
        // written into timeoutDuration by timer ticks.
        timeoutDuration = data.idleSessionTimeout.inMillis()
        maxSessionDuration = data.rememberMeIdleTimeout.inMillis()
    }

    private fun findToolbarMenuItem(itemId: Int): MenuItem {
        // findItem returns null for an id missing from the menu. Because this function declares a
        // non-null MenuItem, that case throws NullPointerException here.
        return binding.toolbar.topAppBar.menu.findItem(itemId)
    }

    //Seting the secure flag for every screen which contains confidental data.
    private fun setSecureFlag() {
        // When isScreenLocked, which comes from CartState.isProtectedScreensDisabled, no screen
        // gets the secure flag.
        if (isScreenLocked) return
        else window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Created on first access and registered with this activity as lifecycle owner, initially
     * disabled. While enabled, its empty handler consumes the back press.
     */
    private val backPressBlocker by lazy { onBackPressedDispatcher.addCallback(this, false) { } }

    // Enables a back callback that consumes the back press on the current screen
    private fun addBackDispatcherCallback() {
        backPressBlocker.isEnabled = true
    }

    private fun showAutoPayTooltip(): Boolean {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.auto_pay_tooltip_title)
            .setMessage(R.string.auto_pay_tooltip_message)
            .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
            .show()

        // Returning true lets the menu click listener report the click as handled.
        return true
    }
    //endregion
}
