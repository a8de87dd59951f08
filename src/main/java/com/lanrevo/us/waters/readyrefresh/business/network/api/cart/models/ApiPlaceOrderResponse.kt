/*
 * Describes the response returned after an order is placed, as nested data classes that follow the
 * shape of the JSON body. Gson fills each class by matching JSON keys to property names, and
 * @SerializedName covers the keys that differ. Most money amounts share one shape: currencyIso,
 * formattedValue, priceType and a Double value. Only Product adds a derived property,
 * coolerColorOption, which is computed from its parsed baseOptions rather than read from the JSON.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption
import com.lanrevo.us.waters.readyrefresh.business.network.api.productdetails.model.ApiProductDetails

/**
 * Top-level order result with the order code, status, line entries, delivery data, totals and
 * analytics payloads. The List<Any> fields get no element type, so Gson fills them with generic
 * values (maps for JSON objects) that callers must cast themselves. The last three non-list fields
 * are nullable, so readers must handle their absence.
 */
@Keep // Do not obfuscate
data class ApiPlaceOrderResponse(
    val appliedCouponNames: List<Any>,
    val appliedOrderPromotions: List<Any>,
    val appliedProductPromotions: List<Any>,
    val appliedVouchers: List<Any>,
    val calculated: Boolean,
    val code: String,
    val consignments: List<Any>,
    val created: String,
    val crv: Crv,
    val deliveryAddress: DeliveryAddress,
    val deliveryCost: DeliveryCost,
    val deliveryItemsQuantity: Int,
    val deliveryMode: DeliveryMode,
    val depositFee: DepositFee,
    val entries: List<Entry>,
    val guestCustomer: Boolean,
    val guid: String,
    val isCouponPromoRuleApplied: Boolean,
    val isVoucherApplied: Boolean,
    val net: Boolean,
    val orderDiscounts: OrderDiscounts,
    val orderType: String,
    val origin: String,
    val pickupItemsQuantity: Int,
    val pickupOrderGroups: List<Any>,
    val productDiscounts: ProductDiscounts,
    val rmsServiceRequestId: String,
    val site: String,
    val stateBottleDepositFee: StateBottleDepositFee,
    val status: String,
    val statusDisplay: String,
    val store: String,
    val subTotal: SubTotal,
    val ticketDeliveryDate: String,
    val ticketDeliveryStatus: String,
    val timeZone: String,
    val totalDiscounts: TotalDiscounts,
    val totalDiscountsPromotionsVouchers: TotalDiscountsPromotionsVouchers,
    val totalItems: Int,
    val totalPrice: TotalPrice,
    val totalPriceWithTax: TotalPriceWithTax,
    val totalTax: TotalTax,
    val type: String,
    val user: User,
    val analyticsOrderConfirmation: AnalyticsOrderConfirmation?,
    val analyticsOrders: List<AnalyticsOrder>,
    val mroProduct: Boolean?,
    val mroUpdateFailed: Boolean?
) {

    // Unlike most amounts in this response, this one carries only currency and number, with no
    // formattedValue or priceType.
    @Keep
    data class Crv(
        val currencyIso: String,
        val value: Double
    )

    // Full address record for the delivery, including contact numbers, access hints and
    // address-book flags; email is the only nullable property here.
    @Keep
    data class DeliveryAddress(
        val active: Boolean,
        val businessHours: String,
        val callNotificationsMobileNumber: String,
        val callNotificationsNumber: String,
        val cellPhone: String,
        val companyName: String,
        val contactAddress: Boolean,
        val coolerLocation: String,
        val country: Country,
        val defaultAddress: Boolean,
        val deliveryLocation1: String,
        val deliveryLocation2: String,
        val deliveryLocation3: String,
        val deliveryMethod: String,
        val dog: Boolean,
        val email: String?,
        val emailNotifications: String,
        val firstName: String,
        val formattedAddress: String,
        val id: String,
        val invoiceAddress: Boolean,
        val isMailReturned: Boolean,
        val keyRequired: Boolean,
        val lastName: String,
        val line1: String,
        val mapRequired: Boolean,
        val phone: String,
        val postalCode: String,
        val preDeliveryIns: String,
        val primaryContactAddress: Boolean,
        val risk: String,
        val segmentEnum: String,
        val shippingAddress: Boolean,
        val state: String,
        val town: String,
        val visibleInAddressBook: Boolean
    ) {

        @Keep
        data class Country(
            @SerializedName("isocode")
            val isoCode: String,
            val name: String
        )
    }

    // Order-level delivery charge. It has the same fields as DeliveryMode.DeliveryCost but is a
    // separate type, so values of one cannot be passed where the other is expected.
    @Keep
    data class DeliveryCost(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Chosen delivery mode, identified by code, with its display name and its own cost.
    @Keep
    data class DeliveryMode(
        val code: String,
        val deliveryCost: DeliveryCost,
        val name: String
    ) {

        /**
         * Cost attached to the delivery mode itself. It is kept apart from the top-level
         * DeliveryCost even though the fields match.
         */
        @Keep
        data class DeliveryCost(
            val currencyIso: String,
            val formattedValue: String,
            val priceType: String,
            val value: Double
        )
    }

    // Deposit charge in the shared amount shape.
    @Keep
    data class DepositFee(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // One line of the order: the product, its quantity, its position as entryNumber and its price
    // before and after discounts, plus flags for replacements, giveaways and cart visibility.
    @Keep
    data class Entry(
        val discountTotalPrice: DiscountTotalPrice,
        val entryNumber: Int,
        val frequency: String,
        val giveAway: Boolean,
        val isReplacement: Boolean,
        val isVariantOfSameBaseProduct: Boolean,
        val priceHasChanged: Boolean,
        val product: Product,
        val promotionApplied: Boolean,
        val quantity: Int,
        val skipDelivery: List<Any>,
        val totalPrice: TotalPrice,
        val visibleInCart: Boolean
    ) {

        /**
         * Line price after discounts, alongside the entry's totalPrice.
         */
        @Keep
        data class DiscountTotalPrice(
            val currencyIso: String,
            val formattedValue: String,
            val priceType: String,
            val value: Double
        )

        /**
         * Product snapshot inside an entry. Most optional details such as reviews, rating, flavour
         * and variants are nullable, while productType and baseOptions must be present.
         */
        @Keep
        data class Product(
            val availableForPickup: Boolean,
            val code: String,
            val isGiftProduct: Boolean,
            val isInStock: Boolean,
            val name: String,
            val price: Price,
            val productFrequencies: ProductFrequencies,
            val purchasable: Boolean,
            val stock: Stock,
            val url: String,
            val volumeDescription: String,
            val volume: String?,
            val reviews: List<ApiProductDetails.Review>?,
            val discountPrice: Price?,
            val caseSize: String?,
            val flavour: String?,
            val coolerIsPurchesable: Boolean?,
            val averageRating: String?,
            val numberOfReviews: String?,
            val categories: List<Category>?,
            val productType: String,
            val baseOptions: List<ApiBaseOption>,
            val variantOptions: List<ApiVariantOption>?
        ) {
            /**
             * Has no backing field, so Gson never fills it and data-class equality ignores it.
             * Each read scans baseOptions again and returns the first option whose isCoolerColor()
             * is true. It returns null when the list is empty or no option matches.
             */
            val coolerColorOption: ApiBaseOption?
                get() = baseOptions.firstOrNull { it.isCoolerColor() }

            /**
             * Used for both price and discountPrice. priceType is nullable here, unlike in the
             * order-level amount classes.
             */
            @Keep
            data class Price(
                val currencyIso: String,
                val value: Double,
                val priceType: String?
            )

            /**
             * Frequency choices for the product, sent as a list of key and value string pairs
             * rather than a map, so a lookup by key means searching the list.
             */
            @Keep
            data class ProductFrequencies(
                val entry: List<FrequenciesEntry>
            ) {

                @Keep
                data class FrequenciesEntry(
                    val key: String,
                    val value: String
                )
            }

            /**
             * Stock count as an Int.
             */
            @Keep
            data class Stock(
                val stockLevel: Int
            )
        }

        /**
         * Per-entry total with currency and number only. It is a different type from the
         * order-level TotalPrice, which also has formattedValue and priceType.
         */
        @Keep
        data class TotalPrice(
            val currencyIso: String,
            val value: Double
        )
    }

    // Order-level discount. formattedValue is display text as sent and value is the number.
    // Nothing in this class ties the two together, so either can be shown or summed independently.
    @Keep
    data class OrderDiscounts(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Discounts applied at product level, in the shared amount shape.
    @Keep
    data class ProductDiscounts(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // State bottle deposit charge, kept separate from depositFee.
    @Keep
    data class StateBottleDepositFee(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Order subtotal in the shared amount shape.
    @Keep
    data class SubTotal(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Total of discounts.
    @Keep
    data class TotalDiscounts(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Combined total of discounts, promotions and vouchers, kept beside totalDiscounts.
    @Keep
    data class TotalDiscountsPromotionsVouchers(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Order total before tax.
    @Keep
    data class TotalPrice(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Order total including tax.
    @Keep
    data class TotalPriceWithTax(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Tax amount for the order.
    @Keep
    data class TotalTax(
        val currencyIso: String,
        val formattedValue: String,
        val priceType: String,
        val value: Double
    )

    // Customer the order belongs to, by display name and uid.
    @Keep
    data class User(
        val name: String,
        val uid: String
    )

    // Order-level analytics figures. The two revenue-change fields come from snake_case keys and
    // are nullable Floats, while the other amounts are non-null Doubles.
    @Keep
    data class AnalyticsOrderConfirmation(
        val affiliation: String,
        val id: String,
        @SerializedName("one_time_revenue_change")
        val oneTimeRevenueChange: Float?,
        @SerializedName("recurring_revenue_change")
        val recurringRevenueChange: Float?,
        val revenue: Double,
        val shipping: Double,
        val stateFee: Double,
        val tax: Double,
        val transactionDiscount: Double
    )

    // Per-product analytics row, with property names matching the JSON keys as they stand. Here id
    // is an Int, while other ids in this response are Strings.
    @Keep
    data class AnalyticsOrder(
        val brand: String,
        val category: String,
        val dimension17: String,
        val dimension18: Int,
        val dimension19: String,
        val dimension20: String,
        val dimension21: String,
        val dimension22: String,
        val dimension52: Int,
        val id: Int,
        val metric2: Double,
        val name: String,
        val price: Double,
        val quantity: Int,
        val variant: String
    )
}
