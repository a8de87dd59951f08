package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.utils.analytics.AnalyticsNames
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.utils.analytics.CartEntryAnalytics
import com.lanrevo.us.waters.readyrefresh.utils.flow.applyCommonOperators
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class CartRepository(
    private val cartServiceApi: CartService,
    private val deliveriesServiceApi: DeliveryApi,
    private val recurringProductsServiceApi: MroCartApi,
    private val requestHelper: RequestHelper,
    private val localStorage: PreferenceStore
) {

    private fun updateActiveDelivery(
        delivery: ActiveDelivery,
        endDate: String,
        startDate: String,
        selectedDate: String
    ) : Flow<Unit> = flow {

        // The start date is parsed as "EEEE, MMMM d" and the end date as "MM-dd-yyyy", so the two
        // inputs must arrive in these different formats.
        val startDay = DateFormatter.getDatePart(startDate, Calendar.DATE, "EEEE, MMMM d").toString()
        val startMonth = DateFormatter.getDatePart(startDate, Calendar.MONTH, "EEEE, MMMM d").toString()
        val endDay = DateFormatter.getDatePart(endDate, Calendar.DATE, "MM-dd-yyyy").toString()
        val endMonth = DateFormatter.getDatePart(endDate, Calendar.MONTH, "MM-dd-yyyy").toString()
        val endYear = DateFormatter.getDatePart(endDate, Calendar.YEAR, "MM-dd-yyyy").toString()

        // Compares the old and the new date against the next delivery date
        val initialStatus =
            DeliveryHelper.getTimeStatus2(
                selectedDate,
                DeliveryHelper.toMonthName(startMonth),
                startDay,
                delivery.nextDeliveryDate
            )
        val currentStatus =
            DeliveryHelper.getTimeStatus2(
                endYear,
                DeliveryHelper.toMonthName(endMonth),
                endDay,
                delivery.nextDeliveryDate
            )

        // The date is marked as the next delivery if the old date was the next delivery (status
        // 0), or if it moves from status 1 to -1 against nextDeliveryDate.
        val isNextDelivery = initialStatus == 0
        val futureIsNowNext = initialStatus == 1 && currentStatus == -1

        Log.i("Aqua Route", "initialStatus $initialStatus currentStatus $currentStatus isNextDelivery $isNextDelivery futureIsNowNext $futureIsNowNext")
        requestHelper.updateActiveDeliveryDate(delivery,endYear,DeliveryHelper.toMonthName(endMonth),endDay,isNextDelivery || futureIsNowNext)
        // Each step emits before the next runs. If the collector stops after an emit, the later
        // flags are never set.
        emit(Unit)
        requestHelper.setFetchMainScreens(true)
        emit(Unit)
        requestHelper.setUpdateActiveDeliveryAfterPlaceOrder(true)
        emit(Unit)
    }

    fun postDeliverySchedules(
        selectedDate: String,
        fromTime: String,
        toTime: String,
        deliveryDate: String,
        year: String
    ): Flow<Result<Int>> = flow {
        val currentCart = requestHelper.getActiveCart()
        // If there is no active cart or it has no cartId, the flow completes without emitting
        // anything.
        currentCart?.cartId?.let { cartId ->
            emit(postDeliverySchedulesForCart(selectedDate, fromTime, toTime, cartId, deliveryDate, year))
        }
    }.applyCommonOperators().catch { emit(Result.Error(it)) }

    suspend fun processDeliveryCartAnalytics(cartEdit: ApiEditCartForDelivery, productCode: String, quantity: Int, source: String) {
        val cartEntry =
            cartEdit.entries.firstOrNull {
                it.product.code == productCode
            }

        cartEntry?.let { entry ->
            val analyticsEntry = CartEntryAnalytics(entry, quantity)
            val item = Items(listOf(analyticsEntry.toItemSuspend()))
            val price = analyticsEntry.unitPrice()
            // If resolve returns null, the raw source string is used as the event name.
            val eventName = AnalyticsNames.resolve(source) ?: source
            // A positive quantity tracks an add and a negative one a removal. Zero sends no event.
            if(quantity>0){
                AnalyticsTracker.trackAddToCart(item, price, eventName)
            }
            if(quantity<0){
                AnalyticsTracker.trackRemoveFromCart(item, price, eventName)
            }
        }
    }



}
