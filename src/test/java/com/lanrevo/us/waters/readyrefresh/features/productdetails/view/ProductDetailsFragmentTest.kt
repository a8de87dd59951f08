/*
 * Opens a product details sheet and a cooler details sheet as NavHostFragment start destinations
 * in a plain activity, adds the product through the sheet, and reads the quantity from the active
 * cart. SheetHostApp supplies the injection: every injected sheet gets a factory returning the one
 * view model the test stored on the application, plus an error handler. open() stores that view
 * model before setting the graph, which creates the sheet. Deliveries are fetched first, and the
 * same NextDeliveryRepository goes to the view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textview.MaterialTextView
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel.ProductDetailsViewModel
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.settle
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Application of this test: gives the bottom sheets the test's view model and the app's error handler. */
class SheetHostApp : Application(), HasAndroidInjector {
    /**
     * Must be set before any sheet is injected; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ViewModel

    /**
     * Every instance passed in is cast to BaseBottomSheetFragment, so only bottom sheets can be
     * injected here; anything else throws ClassCastException.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        (it as BaseBottomSheetFragment).viewModelFactory = object : ViewModelProvider.Factory {
            // Ignores modelClass and hands back the stored view model for any request; the cast is
            // unchecked, so a type mismatch only surfaces where the sheet uses the model.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        it.errorHandler = ErrorMessageHandler(getSharedPreferences("plain", MODE_PRIVATE))
    }
}

/** Job 14: a drink's or a cooler's details sheet, opened for the next delivery of account 1001, shows it and adds it to the delivery cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SheetHostApp::class)
class ProductDetailsFragmentTest {
    private val session = StandInSession()
    private val deliveries = NextDeliveryRepository(session.api(), session.requestHelper)

    @After
    fun stop() = session.stop()

    /** Opens the sheet [destination] for [code] in a host activity laid out as the app's main screen (toolbar with the cart). */
    private fun open(destination: Int, code: String): View {
        // Runs the delivery fetch to completion before the view model and sheet exist, with the
        // same deliveries repository the view model receives.
        runBlocking { deliveries.getDeliveries().toList() }
        (RuntimeEnvironment.getApplication() as SheetHostApp).viewModel = ProductDetailsViewModel(
            ProductDetailsRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store),
            CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
            deliveries, RecurringProductsRepository(session.requestHelper, session.api()), session.requestHelper)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A generated id is needed because the NavHostFragment is added into root by that id.
        val root = ConstraintLayout(activity).apply { id = View.generateViewId() }
        // The views below carry the app's ids for the bottom navigation and the toolbar parts,
        // including the inflated menu on topAppBar, so lookups of these ids in the activity find a
        // view.
        root.addView(BottomNavigationView(activity).apply { id = R.id.bottomNav })
        root.addView(AppBarLayout(activity).apply {
            id = R.id.toolbar
            addView(AppCompatImageView(activity).apply { id = R.id.toolbarLogo })
            addView(MaterialTextView(activity).apply { id = R.id.toolbarTitle })
            addView(MaterialToolbar(activity).apply { id = R.id.topAppBar; inflateMenu(R.menu.toolbar_menu) })
        })
        activity.setContentView(root)
        val host = NavHostFragment()
        // commitNow attaches the host synchronously; navController throws IllegalStateException if
        // it is read before the NavHostFragment is created.
        activity.supportFragmentManager.beginTransaction().add(root.id, host).commitNow()
        // The graph's start destination is replaced by the sheet under test, and the bundle
        // becomes its start arguments under the "productDetailsViewData" key.
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestination = destination },
            bundleOf("productDetailsViewData" to ProductDetailsViewData(code, "Friday", listName = "Search Results")))
        settle()
        // the cooler sheet loads once connectivity is reported
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        // first throws if no bottom sheet was opened, and requireView throws if the sheet has no
        // view.
        return host.childFragmentManager.fragments.first { it is BaseBottomSheetFragment }.requireView()
    }

    /**
     * Clicks add, confirms the dialog, then reads the quantity of code from the active cart on
     * requestHelper.
     */
    private fun addAndCount(sheet: View, code: String): Int {
        sheet.findViewById<View>(R.id.addToCartButton)!!.performClick()
        settle()
        // the delivery's promotion may be lost: the customer confirms the change
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // entries!! and first throw if the cart has no entries or lacks the code.
        return runBlocking { session.requestHelper.getNonNullActiveCart() }.entries!!.entries.first { it.code == code }.quantity
    }

    @Test
    fun theSheetShowsTheProductAndAddsItToTheDeliveryCart() {
        val sheet = open(R.id.productDetailsFragment, "SPK-LEMON-12")
        assertEquals("Sparkling Water Lemon, 12 pack", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(1, addAndCount(sheet, "SPK-LEMON-12"))
    }

    @Test
    fun theCoolerSheetShowsTheCoolerAndAddsItToTheDeliveryCart() {
        val sheet = open(R.id.coolerProductDetailsFragment, "COOLER-HC")
        assertEquals("Hot and Cold Bottom-Load Cooler", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(1, addAndCount(sheet, "COOLER-HC"))
    }
}
