/*
 * Turns one page of past-order API data into PagedDeliveries. produce reads the pagination and
 * maps each Order through toDelivery. toDelivery formats the ticket delivery date, builds the
 * product list with toProducts and totals its in-stock and out-of-stock quantities. Every Delivery
 * built here gets the same nextDeliveryDate that was passed to the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ApiPastDeliveries
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Order
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate
import com.lanrevo.us.waters.readyrefresh.features.home.repository.PagedDeliveries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter
import com.lanrevo.us.waters.readyrefresh.util.PromotionMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize

import java.util.Calendar
import java.util.Locale

internal class PastDeliveriesRepository(
    private val apiPastDeliveries: ApiPastDeliveries,
    private val nextDeliveryDate: NextDeliveryDate?
) : Mapper<PagedDeliveries> {

    /**
     * Adds up quantities of the visible products whose isInStock is true, so entries that
     * toProducts filters out never count. It rebuilds the product list on each call.
     */
    private fun sumInStockQuantity(order: Order) = order.toProducts()
        .filter { it.isInStock }.sumOf { it.quantity }

    /**
     * Complement of sumInStockQuantity over the same filtered list, so the two sums together give
     * the total visible quantity.
     */
    private fun sumOutOfStockQuantity(order: Order) = order.toProducts()
        .filter { !it.isInStock }.sumOf { it.quantity }

    /**
     * The flags are compared with == true, so an entry whose visibleInCart or storefrontVisible is
     * null is dropped like one set to false.
     */
    private fun Order.toProducts(): List<Product> = entries
        .filter { it.visibleInCart == true && it.product.storefrontVisible == true }
        .map {
            // Only the first base option is read. With no options, baseProductCode becomes null.
            val baseOption = it.product.baseOptions.firstOrNull()
            Product(
                image = PriceFormatter.INSTANCE.getImageUrl(it.product.images, Image.ImageVariant.MEDIUM),
                name = it.product.name,
                volumeDescription = it.product.volumeDescription,
                quantity = it.quantity,
                code = it.product.code,
                baseProductCode = baseOption?.selected?.code,
                productType = it.product.productType,
                priceType = PromotionMapper.INSTANCE.getCoolerPriceType(it.product),
                isInStock = it.product.isInStock,
                frequency = it.frequency ?: "ONE_TIME"
            )
        }

    override fun produce(): PagedDeliveries {
        val itemPagination = apiPastDeliveries.pagination
        val currentPage = itemPagination?.currentPage ?: 0
        // The last page index is totalPages - 1. With currentPage 0 and totalPages 3, 0 < 2 gives
        // true. On page 2 of 3, 2 < 2 gives false. With no pagination, 0 < 0 gives false, so
        // paging stops.
        val hasMore = currentPage < (itemPagination?.totalPages ?: 1) - 1
        val items = apiPastDeliveries.orderList

        // A null orderList yields an empty mutable list rather than null.
        return PagedDeliveries(
            deliveries = items?.map { order -> order.toDelivery() }?.toMutableList() ?: mutableListOf(),
            currentPage = currentPage,
            canLoadMore = hasMore
        )
    }

    private fun Order.toDelivery(): Delivery {
        // True for every orderType other than "MRO", null included; it becomes recurringType 1.
        val isMro = orderType != "MRO"
        val statusCode = PromotionMapper.INSTANCE.toStatusCode(ticketDeliveryStatus)
        // Lowercasing with Locale.US keeps the result the same on every device locale. A null
        // status stays null and skips capitalize.
        val tag = ticketDeliveryStatus?.lowercase(Locale.US)?.capitalize()
        // Named and positional arguments are mixed here, so every argument must stay in its slot
        // in Delivery's parameter order. Moving one would shift the meaning of the unnamed values
        // around it. A null ticketDeliveryDate is passed as "" to formatDate but as null to
        // getDatePart.
        return Delivery(
            "",
            "",
            deliveryDate = DateFormatter.formatDate(ticketDeliveryDate ?: "", "EEEE, MMMM dd"),
            year = DateFormatter.getDatePart(ticketDeliveryDate, Calendar.YEAR).toString(),
            month = DateFormatter.getDatePart(ticketDeliveryDate, Calendar.MONTH).toString(),
            day = DateFormatter.getDatePart(ticketDeliveryDate, Calendar.DAY_OF_MONTH).toString(),
            filteredItemsQuantity = sumInStockQuantity(this),
            filteredOutOfStockItemsQuantity = sumOutOfStockQuantity(this),
            rmsServiceRequestId = rmsServiceRequestId,
            products = toProducts(),
            null,
            false,
            false,
            orderType = orderType ?: "",
            null,
            null,
            -1,
            recurringType = if (isMro) 1 else 0,
            status = statusCode,
            ticketDeliveryStatus = tag,
            false,
            false,
            nextDeliveryDate = nextDeliveryDate,
            false,
            "",
            "",
            orderId = code,
            false
        )
    }
}
