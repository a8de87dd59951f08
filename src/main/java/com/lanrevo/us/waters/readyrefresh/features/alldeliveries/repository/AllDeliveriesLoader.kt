/*
 * Turns one page of an ApiAllDeliveries response into PagedDeliveries. Each ApiDelivery becomes a
 * Delivery with date parts, a status byte, visible products and in-stock and out-of-stock counts.
 * The page number and a hasMore flag come from the pagination info. produce marks only the first
 * delivery of page zero as current (type 0), and only that delivery can ask for a new cart, when
 * its date differs from the local cart's. Any delivery lacking dayOfYear or year makes produce
 * throw IllegalStateException.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiAllDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiDelivery
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextNonSkippedDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.PagedDeliveries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper
import java.util.Calendar
import java.util.Locale

/**
 * convert the given list of ApiDelivery's into a PagedDeliveries object
 * along with it's paging info
 */
class AllDeliveriesLoader(private val apiAllDeliveries: ApiAllDeliveries,
                          private val localCartEntries: LocalCartEntries?,
                          private val nextDeliveryDate: NextDeliveryDate?) : Mapper<PagedDeliveries> {

    private val apiDeliveries
        get() = apiAllDeliveries.apiDeliveries

    private val paginationInfo
        get() = apiAllDeliveries.pagination

    override fun produce(): PagedDeliveries {
        val pgInfo = paginationInfo
        // Missing pagination is treated as page 0 of 1, which gives hasMore false. With
        // currentPage 2 and totalPages 4, 2 < 3 gives true; currentPage 3 gives false.
        val currPage = pgInfo?.currentPage ?: 0
        val totalPages = pgInfo?.totalPages ?: 1

        // current page is zero indexed
        val hasMore = currPage < (totalPages - 1)

        // A null delivery list yields an empty list, so the result never holds null deliveries.
        val deliveries = apiDeliveries
            ?.mapIndexed { index: Int, apiDelivery ->
                toDelivery(apiDelivery, getPageFlag(index, currPage))
            }
            .orEmpty()

        return PagedDeliveries(deliveries, currPage, hasMore)
    }

    /**
     * The returned flag becomes Delivery.type and is the condition that gates shouldRequestNewCart
     * in toDelivery.
     */
    private fun getPageFlag(index: Int, currentPage: Int): Int {
        return if (index == 0 && currentPage == 0) {
            // for First page, the first element is current
            0
        } else {
            // all other deliveries in the list
            1
        }
    }

    /**
     * Returns null when deliveryDate is null. Otherwise the day and month come from dayOfYear and
     * year, not from parsing the deliveryDate string.
     */
    private fun getNextNonSkippedDelivery(delivery: ApiDelivery): NextNonSkippedDelivery? {
        return with(delivery) {
            deliveryDate?.let {
                val calendarValues = buildCalendar(dayOfYear, year)
                NextNonSkippedDelivery(
                        it,
                        year.toString(),
                        calendarValues.get(Calendar.DAY_OF_MONTH).toString(),
                        (calendarValues.get(Calendar.MONTH) + 1).toString(), // month starts with zero
                        orderType ?: "")
            }
        }
    }

    private fun toDelivery(apiDelivery: ApiDelivery, currentFlag: Int): Delivery {

        // Runs first, so a missing dayOfYear or year throws before any other field is computed.
        val calendarValues = buildCalendar(apiDelivery.dayOfYear, apiDelivery.year)
        val statusFlags = getStatusFlags(apiDelivery)
        val isNonMRO = getNonMroFlag(apiDelivery)

        return with(apiDelivery) {
          // shouldRequestNewCart holds only for the current delivery (flag 0) when its date
          // differs from the local cart's; a null localCartEntries compares as null. skippable
          // needs status 0, skip explicitly false (a null skip is not skippable) and an MRO order
          // type. isDelivered is always false here.
          Delivery(
                  arrivingFromDate = deliveryDateFrom ?: "",
                  arrivingToDate = deliveryDateTo ?: "",
                  deliveryDate = (deliveryDate ?: ""),
                  year = year.toString(),
                  month = (calendarValues.get(Calendar.MONTH) + 1).toString(), // month starts with zero
                  day = (calendarValues.get(Calendar.DAY_OF_MONTH)).toString(),
                  filteredItemsQuantity = countInStock(apiDelivery),
                  filteredOutOfStockItemsQuantity = countOutOfStock(apiDelivery),
                  rmsServiceRequestId = order.rmsServiceRequestId,
                  products = mapProducts(apiDelivery),
                  nextNonSkippedDelivery = getNextNonSkippedDelivery(apiDelivery),
                  isEditable = isEditable ?: false,
                  shouldRequestNewCart = (apiDelivery.deliveryDate != localCartEntries?.deliveryDate)
                          && currentFlag == 0,
                  orderType = orderType ?: "",
                  etaFrom = etaFrom?.lowercase(Locale.US),
                  etaTo = etaTo?.lowercase(Locale.US),
                  type = currentFlag,
                  recurringType = isNonMRO,
                  status = statusFlags,
                  ticketDeliveryStatus = order.ticketDeliveryStatus?.lowercase(Locale.US)?.capitalize(),
                  skippable = statusFlags == 0.toByte() && skip == false && isNonMRO == 0.toByte(),
                  cancellable = cancelable == true,
                  nextDeliveryDate = nextDeliveryDate,
                  isDelivered = false,
                deliveredDeliveryDate = "",
                deliveredAtDate = "",
                orderId = order.code,
                mroProduct = mroProduct
          )
        }
    }

    /**
     * Status flags of the given delivery, used as
     * part of the Delivery object.
     */
    private fun getStatusFlags(apiDelivery: ApiDelivery): Byte {
        // The first matching branch wins. For example, isEditable false, skip false and both eta
        // values set give 16 even when cancelled or delivered is true; without both etas the
        // result is 8. A null isEditable or skip fails the == false tests and falls through to the
        // later checks.
        return with(apiDelivery) {
            when {
                isEditable == false && skip == false && etaTo != null && etaFrom != null -> {
                    16.toByte()
                }
                isEditable == false && skip == false -> {
                    8.toByte()
                }
                cancelled == true -> {
                    4.toByte()
                }
                delivered == true -> {
                    1.toByte()
                }
                skip == true -> {
                    2.toByte()
                }
                else -> {
                    0.toByte()
                }
            }
        }
    }

    private fun getNonMroFlag(apiDelivery: ApiDelivery): Byte {
        // Any orderType other than exactly "MRO", null included, gives 1; toDelivery stores this
        // as recurringType and needs 0 for skippable.
        return if (apiDelivery.orderType != "MRO")
          1.toByte()
        else
          0.toByte()
    }

    private fun mapProducts(delivery: ApiDelivery): List<Product> {
        // Entries whose visibleInCart or storefrontVisible is null are dropped the same as false.
        // A null frequency becomes "ONE_TIME", and baseProductCode is the first base option's
        // selected code or null.
        return delivery.entriesAndSkip.orderEntries
                .filter { it.visibleInCart ?: false }
                .filter { it.product.storefrontVisible ?: false }
                .map {
                    val product = it.product
                    Product(
                            image = PriceFormatter.INSTANCE.getImageUrl(product.images, Image.ImageVariant.MEDIUM),
                            name = product.name,
                            volumeDescription = product.volumeDescription,
                            quantity = it.quantity,
                            code = product.code,
                            baseProductCode = product.baseOptions.firstOrNull()?.selected?.code,
                            productType = product.productType,
                            priceType = PromotionMapper.INSTANCE.getCoolerPriceType(product),
                            isInStock = product.isInStock,
                            frequency = it.frequency ?: "ONE_TIME"
                    )
                }
    }

    /**
     * Starts from the current time and sets only year and day of year; for example day 60 gives
     * February 29 in 2024 and March 1 in 2023. Callers read only the month and day-of-month
     * fields.
     */
    private fun buildCalendar(dayOfYearVal: Int?, yearVal: Int?): Calendar {
        if (dayOfYearVal == null || yearVal == null) {
            Log.e("Ready Refresh", "getCalendarValues: dayOfYear: $dayOfYearVal year: $yearVal")
            throw IllegalStateException()
        }
        val cal = Calendar.getInstance()
        with(cal) {
            set(Calendar.YEAR, yearVal)
            set(Calendar.DAY_OF_YEAR, dayOfYearVal)
        }
        return cal
    }

    private fun countInStock(apiDelivery: ApiDelivery) : Int {
        // Uses the same visibility filters as products, so the in-stock and out-of-stock counts
        // add up to the total quantity of the listed products.
        return mapProducts(apiDelivery).filter { it.isInStock }.sumOf { it.quantity }
    }

    private fun countOutOfStock(apiDelivery: ApiDelivery) : Int {
        return mapProducts(apiDelivery).filter { !it.isInStock }.sumOf { it.quantity }
    }
}
