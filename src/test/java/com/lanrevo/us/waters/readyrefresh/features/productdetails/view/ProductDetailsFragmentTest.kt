package com.lanrevo.us.waters.readyrefresh.features.productdetails.view

import android.app.Application
import android.view.View
import android.widget.TextView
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

/** Application of this test: gives the bottom sheets the test's view model and the app's error handler. */
class SheetHostApp : Application(), HasAndroidInjector {
    lateinit var viewModel: ViewModel

    override fun androidInjector() = AndroidInjector<Any> {
        (it as BaseBottomSheetFragment).viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
        it.errorHandler = ErrorMessageHandler(getSharedPreferences("plain", MODE_PRIVATE))
    }
}

/** Job 14: a product's details sheet, opened for the next delivery of account 1001, shows it and quick-adds it to the delivery cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SheetHostApp::class)
class ProductDetailsFragmentTest {
    private val session = StandInSession()
    private val deliveries = NextDeliveryRepository(session.api(), session.requestHelper)

    @After
    fun stop() = session.stop()

    @Test
    fun theSheetShowsTheProductAndAddsItToTheDeliveryCart() {
        runBlocking { deliveries.getDeliveries().toList() }
        (RuntimeEnvironment.getApplication() as SheetHostApp).viewModel = ProductDetailsViewModel(
            ProductDetailsRepository(session.api(), session.requestHelper), LoginRepository(session.api(), session.store),
            CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store),
            deliveries, RecurringProductsRepository(session.requestHelper, session.api()), session.requestHelper)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.setGraph(host.navController.navInflater.inflate(R.xml.nav_graph).apply { startDestination = R.id.productDetailsFragment },
            bundleOf("productDetailsViewData" to ProductDetailsViewData("SPK-LEMON-12", "", listName = "Search Results")))
        settle()
        val sheet = host.childFragmentManager.fragments.first { it is ProductDetailsFragment }.requireView()
        assertEquals("Sparkling Water Lemon, 12 pack", sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        sheet.findViewById<View>(R.id.addToCartButton)!!.performClick()
        settle()
        val cart = runBlocking { session.requestHelper.getNonNullActiveCart() }
        assertEquals(1, cart.entries!!.entries.first { it.code == "SPK-LEMON-12" }.quantity)
    }
}
