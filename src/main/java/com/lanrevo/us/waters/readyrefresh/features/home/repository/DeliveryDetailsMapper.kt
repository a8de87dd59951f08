/*
 * Turns one delivery API response into the Delivery model the UI shows, comparing it against the
 * local cart and the active delivery. produce drives everything: it builds a calendar from the
 * response's year and day of year and asks DeliveryHelper for a time status. It derives a status
 * code from that status, then fills Delivery from helper methods that each read the same response.
 * getProducts rebuilds the product list on every call, and the two quantity sums and the products
 * field each call it. A null day of year or year throws from buildCalendar, so produce fails
 * instead of returning a partial Delivery.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiDeliveryDetails
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.OrderProduct
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.models.OfferType
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import java.util.Calendar
import java.util.Locale

/**
 * apiDeliveries is the only required input; when localCartEntries or activeDelivery is null, its
 * date is treated as null.
 */
class DeliveryDetailsMapper(
    private val apiDeliveries: ApiDeliveryDetails,
    private val localCartEntries: LocalCartEntries?,
    private val activeDelivery: ActiveDelivery?
) : Mapper<Delivery> {

    /**
     * Only the year and day of year are replaced, so the other fields keep the current time in the
     * default time zone. The calendar then derives month and day, e.g. 2024 with day 60 gives 29
     * February, while 2023 with day 60 gives 1 March.
     */
    private fun buildCalendar(dayOfYear: Int?, year: Int?): Calendar {
        if (dayOfYear == null || year == null) {
            Log.e("Ready Refresh", "getCalendarValues: dayOfYear: $dayOfYear year: $year")
            // Logging and then throwing here makes both produce and getNextNonSkippedDelivery fail
            // on any response that lacks either value.
            throw IllegalStateException()
        }
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        }
    }

    /**
     * Each visible product lands in exactly one of the two sums, e.g. entries of 3 in stock and 2
     * out of stock give 3 and 2, totalling the visible quantity.
     */
    private fun getInStockQuantity() =
        getProducts().filter { it.isInStock }.sumOf { it.quantity }

    private fun getOutOfStockQuantity() =
        getProducts().filter { !it.isInStock }.sumOf { it.quantity }

    /**
     * Coolers take the price type from the first base option; a missing option or price gives ""
     * for coolers and BUY otherwise.
     */
    private fun getPriceType(product: OrderProduct) =
        if (product.productType == CoolerType.COOLER.name) {
            product.baseOptions.firstOrNull()?.selected?.priceData?.priceType ?: ""
        } else {
            product.price?.priceType ?: OfferType.BUY.name
        }

    private fun getProducts(): List<Product> {
        return apiDeliveries.entriesAndSkip.orderEntries
            .filter {
                // Entries hidden from the cart or the storefront are dropped before mapping, so
                // they count toward neither quantity sum nor the products list.
                it.visibleInCart && it.product.storefrontVisible
            }
            .map { entry ->
                Product(
                    image = PriceFormatter.INSTANCE.getImageUrl(
                        entry.product.images,
                        Image.ImageVariant.MEDIUM
                    ),
                    name = entry.product.name,
                    volumeDescription = entry.product.volumeDescription,
                    quantity = entry.quantity,
                    code = entry.product.code,
                    baseProductCode = entry.product.baseOptions.firstOrNull()?.selected?.code,
                    productType = entry.product.productType,
                    priceType = getPriceType(entry.product),
                    isInStock = entry.product.isInStock,
                    frequency = entry.frequency
                )
            }
    }

    /*
     * If order.orderType is MRO, then set isOnAutoDelivery to 0, otherwise set to 1.
     */
    private fun getOrderTypeFlag(): Byte = if (apiDeliveries.order.orderType == "MRO") {
        0.toByte()
    } else {
        1.toByte()
    }

    /**
     * Checks run in a fixed order and the first match wins. A time status of -1 defers to the
     * ticket delivery status. Otherwise, a non-editable, unskipped delivery gives 16 when both ETA
     * bounds exist and 8 when it is not delivered. After that, cancelled gives 4, delivered gives
     * 1, skipped gives 2, and anything else gives 0.
     */
    private fun getDeliveryStatus(timeStatus: Int): Byte {
        if (timeStatus == -1) {
            return PromotionMapper.INSTANCE.toStatusCode(apiDeliveries.order.ticketDeliveryStatus)
        }

        // The flags are compared with == false, so a null isEditable or skip never matches these
        // branches and falls through to the later checks.
        if (
            apiDeliveries.isEditable == false &&
            apiDeliveries.skip == false
            && apiDeliveries.etaTo != null
            && apiDeliveries.etaFrom != null
        ) {
            return 16.toByte()
        }

        if (apiDeliveries.isEditable == false && apiDeliveries.skip == false && apiDeliveries.delivered == false) {
            return 8.toByte()
        }

        if(apiDeliveries.cancelled == true) return 4.toByte()

        return when {
            apiDeliveries.delivered == true -> 1.toByte()
            apiDeliveries.skip == true -> 2.toByte()
            else -> 0.toByte()
        }
    }

    /**
     * Keeps the month numeric (e.g. "2"), whereas produce converts it to a month name; a null
     * order type becomes an empty string.
     */
    private fun getNextNonSkippedDelivery(): NextNonSkippedDelivery {
        val deliveryDate = apiDeliveries.deliveryDate
        val calendar = buildCalendar(apiDeliveries.dayOfYear, apiDeliveries.year)
        val orderType = apiDeliveries.order.orderType
        return NextNonSkippedDelivery(
            date = deliveryDate,
            year = apiDeliveries.year.toString(),
            day = calendar.get(Calendar.DAY_OF_MONTH).toString(),
            month = (calendar.get(Calendar.MONTH) + 1).toString(),
            orderType = orderType.orEmpty()
        )
    }

    /**
     * The main function that prepares delivery for being shown on the UI.
     */
    override fun produce(): Delivery {
        val calendar = buildCalendar(apiDeliveries.dayOfYear, apiDeliveries.year)

        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        val month = DeliveryHelper.INSTANCE.toMonthName((calendar.get(Calendar.MONTH) + 1).toString())
        // This cannot produce "null", because buildCalendar has already thrown for a null year.
        val year = apiDeliveries.year.toString()

        val timeStatus = DeliveryHelper.INSTANCE.getTimeStatus(
            year, month, day,
            activeDelivery?.nextDeliveryDate
        )
        val deliveryStatus = getDeliveryStatus(timeStatus)
        val orderTypeFlag = getOrderTypeFlag()

        // shouldRequestNewCart holds only when the time status is 0 and the delivery date differs
        // from the local cart's date, with a missing cart counting as a null date. skippable
        // requires status 0, skip explicitly false and an MRO flag of 0. ETA and ticket strings
        // are lowercased with Locale.US so they do not vary with the device locale.
        return Delivery(
            arrivingFromDate = apiDeliveries.deliveryDateFrom,
            arrivingToDate = apiDeliveries.deliveryDateTo,
            deliveryDate = apiDeliveries.deliveryDate,
            year = apiDeliveries.year.toString(),
            month = month,
            day = day,
            filteredItemsQuantity = getInStockQuantity(),
            filteredOutOfStockItemsQuantity = getOutOfStockQuantity(),
            rmsServiceRequestId = apiDeliveries.order.rmsServiceRequestId,
            products = getProducts(),
            nextNonSkippedDelivery = getNextNonSkippedDelivery(),
            isEditable = apiDeliveries.isEditable ?: false,
            shouldRequestNewCart = apiDeliveries.deliveryDate != localCartEntries?.deliveryDate && timeStatus == 0,
            orderType = apiDeliveries.order.orderType.orEmpty(),
            etaFrom = apiDeliveries.etaFrom?.lowercase(Locale.US),
            etaTo = apiDeliveries.etaTo?.lowercase(Locale.US),
            type = timeStatus,

            // 0 for MRO orders, 1 otherwise
            recurringType = getOrderTypeFlag(),
            status = deliveryStatus,
            ticketDeliveryStatus = apiDeliveries.order.ticketDeliveryStatus?.lowercase(Locale.US)?.capitalize(),
            skippable = deliveryStatus == 0.toByte() && apiDeliveries.skip == false && orderTypeFlag == 0.toByte(),
            cancellable = apiDeliveries.cancelable == true,
            nextDeliveryDate = activeDelivery?.nextDeliveryDate,
            isDelivered = false,
            deliveredDeliveryDate = "",
            deliveredAtDate = "",
            orderId = apiDeliveries.order.code,
            mroProduct = apiDeliveries.mroProduct,
        )
    }
}
