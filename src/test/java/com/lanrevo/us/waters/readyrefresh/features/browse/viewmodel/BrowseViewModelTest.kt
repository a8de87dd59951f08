/*
 * Tests BrowseViewModel and ProductListAdapter. refreshData is expected to fill the buy-again and
 * best-seller carousels, the next delivery and the local cart entries. The test waits for the
 * state in which the cart entries have arrived, the last of these. The adapter tests then feed
 * products in directly: one checks the item view types of a long carousel, the other binds a
 * reused card and reads its add button's background. One ProductHelper over the session's
 * requestHelper is shared by the browse and products repositories.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.StandInSession
import com.lanrevo.us.waters.readyrefresh.features.awaitSuccess
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository
import com.lanrevo.us.waters.readyrefresh.features.browse.view.ProductListAdapter
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.DrinkProduct
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: the browse screen loads its carousels (buy again, best sellers), the next delivery and the cart in one chain. */
@RunWith(RobolectricTestRunner::class)
class BrowseViewModelTest {
    private val session = StandInSession()
    private val helper = ProductHelper(session.requestHelper)
    private val viewModel = BrowseViewModel(BrowseRepository(session.api(), session.requestHelper, helper),
        ProductsRepository(session.api(), session.requestHelper, helper),
        LoginRepository(session.api(), session.store),
        NextDeliveryRepository(session.api(), session.requestHelper),
        CartRepository(session.api(), session.api(), session.api(), session.requestHelper, session.store), session.requestHelper)

    @After
    fun stop() = session.stop()

    @Test
    fun theCarouselsComeFromOneRefreshAndALongOneEndsWithViewAll() {
        // New and the empty string are passed as they stand.
        viewModel.refreshData("New", "")
        // Waiting for localCartEntries rather than the first Success skips earlier states, so the
        // carousels and the delivery read below come from the same state.
        val state = viewModel.getViewState().awaitSuccess { it.localCartEntries != null }
        assertTrue(state.buyAgainProduct!!.products.isNotEmpty())
        assertTrue(state.bestSellerProduct!!.products.isNotEmpty())
        assertEquals("SR5003", state.delivery!!.rmsServiceRequestId)
        assertEquals(null, state.cartProductListPositionPair)

        // a carousel of six or more products shows five of them, then a "view all" card
        val products = state.bestSellerProduct!!.products
        val context = RuntimeEnvironment.getApplication()
        // The adapter gets an empty list and callbacks that do nothing, and none of them is
        // expected to fire here.
        val adapter = ProductListAdapter(View(context), context, emptyList<Any>(), {}, { _, _ -> }, {}, { _, _ -> })
        adapter.updateProducts(products, "", null, "", false)
        // With at least six best sellers, itemCount is 6: five cards of type 0, then one of type 2
        // in place of the rest.
        assertEquals(listOf(0, 0, 0, 0, 0, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        // With exactly five products there is no view-all card, so itemCount equals the product
        // count.
        adapter.updateProducts(products.take(5), "", null, "", false)
        assertEquals(5, adapter.itemCount)
    }

    @Test
    fun aCardThatShowedAnOutOfStockProductShowsTheEnabledAddButtonForAnInStockOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // drink builds codes Wtrue and Wfalse from the stock flag, so the in-stock and
        // out-of-stock products differ in code as well as in stock.
        fun drink(inStock: Boolean) = DrinkProduct("", "Spring Water", "W$inStock", "$5.99", "6 x 1 L", showNewFlag = false,
            termsAndConditions = null, discountPrice = null, isInStock = inStock, isMemberShipDiscountApplied = false, caseSize = null, flavour = null)
        val adapter = ProductListAdapter(View(context), context, emptyList<Any>(), {}, { _, _ -> }, {}, { _, _ -> })
        adapter.updateProducts(listOf(drink(false)), "", null, "", false)
        // The holder is created once for view type 0 and bound twice, the way a recycled card is
        // reused.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // the same card, recycled for an in-stock product
        adapter.updateProducts(listOf(drink(true)), "", null, "", false)
        adapter.onBindViewHolder(holder, 0)
        val add = holder.itemView.findViewById<View>(R.id.productAddButton)!!
        // createdFromResId gives the drawable resource the background was made from, so a
        // background left over from the out-of-stock bind fails this compare.
        assertEquals(R.drawable.ic_add_circle_outline_white, shadowOf(add.background).createdFromResId)
    }
}
