/*
 * Builds the app's main layout by hand inside a plain AppCompatActivity, hosts a NavHostFragment
 * opened on the home destination, and reads the home screen's views once work has settled. Before
 * any fragment exists, the test puts the home view model in HostApp and marks the current
 * what's-new version shown. It also grants the notification permission and sets a Wi-Fi network
 * with a sticky connectivity broadcast. That order matters: the screen reads all of this when it
 * is created and registers its receiver, so it has to be in place first.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.homeViewModel
import com.lanrevo.us.waters.readyrefresh.features.settle
import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 11: HomeFragment in the app's main layout shows the next delivery, its items, the account's cards and the alert banner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class HomeFragmentTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun theHomeScreenShowsTheNextDeliveryItsItemsTheCardsAndTheAlertBanner() {
        val app = RuntimeEnvironment.getApplication() as HostApp
        // Assigned before any fragment is created, since the screen's HomeViewModel comes from
        // this list on the app.
        app.viewModels = listOf(homeViewModel(session))
        // Recording the current version as shown makes the home view model report no what's-new to
        // show, as HomeViewModelTest checks.
        WhatsNewRepository(session.store).markCurrentVersionShown()
        // The permission is granted on the shadow application up front, so a permission check by
        // the screen already finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val network = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a Wi-Fi transport, so a connectivity check by the screen sees
        // the device as online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        // the connectivity broadcast is sticky: the screen's receiver gets it when it registers, and loads
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // the app's main layout, with its nav host (a <fragment> tag) opened on home instead of the splash
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(app).cloneInContext(activity).apply {
            // The layout's nav host is a fragment tag. This factory swaps every such tag for an
            // empty Space, so inflation does not build that host. Every other tag gets null, so
            // the inflater creates it as usual.
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                    if (name == "fragment") Space(context) else null
                // The two-argument form has no parent, so it forwards to the four-argument form
                // with a null parent.
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
            }
        }.inflate(R.layout.activity_main, null).apply { id = View.generateViewId() }
        activity.setContentView(root)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously, so its navController exists when the graph is
        // set on the next line.
        activity.supportFragmentManager.beginTransaction().add(root.id, host).commitNow()
        // The graph is inflated and its start destination replaced with home before setGraph, so
        // navigation opens on home rather than on the graph's own start.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestination = R.id.homeFragment }, null)
        settle()

        // With home as the current destination, the home fragment is the nav host's primary
        // navigation fragment, and its view is the one read below.
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        assertEquals("08:00 - 12:00", text(R.id.arrivingAt))
        // Four is the sum of the next delivery's quantities, 3 and 1, which HomeViewModelTest
        // checks for the same account.
        assertEquals("4 items in total", text(R.id.deliveryItemsInTotal))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.actionButtons)!!.visibility)
        // Two alerts, matching the two account alerts that HomeViewModelTest's first test finds in
        // the home state.
        assertEquals("You have 2 alerts", text(R.id.alertsBanner))
        // an MRO customer with an MRO product in an MRO order: add-recurring, edit-recurring, one-time and all-deliveries cards
        assertEquals(4, screen.findViewById<RecyclerView>(R.id.deliveryCardsList)!!.adapter!!.itemCount)
    }
}
