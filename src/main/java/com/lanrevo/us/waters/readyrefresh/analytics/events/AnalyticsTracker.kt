/*
 * Turns app actions into named analytics events by building string-keyed parameter maps and
 * passing them to the shared AnalyticsLogger.instance. initialize replaces that logger, and every
 * tracking method reads it at call time, so events go to whichever logger was set most recently. A
 * few methods hand off to event objects (CartInteractionEvent, DiscardCartChangesEvent) rather
 * than building a map here. Three private helpers normalise inputs: coupon lists become one
 * comma-joined string, month text is parsed or padded, and a status/fallback pair decides whether
 * a purchase counts as an existing update. The two purchase methods also work out quantity and
 * value changes against a basket snapshot that the caller captures beforehand.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.core.tracking.AnalyticsLogger
import com.lanrevo.us.waters.readyrefresh.features.analytics.Items
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.DeliveryConfirmation
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Order
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.CouponNames

/**
 * A singleton object with no fields of its own; all state lives in AnalyticsLogger.instance.
 */
object AnalyticsTracker {

    /**
     * From now on events go to the analytics endpoint under apiUrl, for this business partner.
     */
    @JvmStatic
    fun initialize(context: Context, businessPartnerId: String, apiUrl: String) {
        // Builds a new logger for apiUrl and sets business_partner_id on it before assigning it,
        // so the property belongs to the new instance. Any earlier logger, and its user
        // properties, is replaced. The context parameter is not read here.
        AnalyticsLogger.instance = AnalyticsLogger(apiUrl).apply { setUserProperty("business_partner_id", businessPartnerId) }
    }

    /**
     * Both properties return the object itself, so calls written as AnalyticsTracker.instance.x or
     * AnalyticsTracker.Analytics.x reach the same singleton.
     */
    val instance get() = this
    val Analytics get() = this

    /**
     * Sets the three profile properties on the current logger; a null planFee passes through the
     * safe call as null instead of being converted to text.
     */
    fun setUserProfile(businessPartnerId: String, planName: String?, planFee: Float?) {
        AnalyticsLogger.instance.apply {
            setUserProperty("business_partner_id", businessPartnerId)
            setUserProperty("plan_name", planName)
            setUserProperty("plan_fee", planFee?.toString())
        }
    }

    /**
     * Converts the pair list with toMap, which keeps the last value for a repeated key, so
     * [("a",1),("a",2)] is sent as a=2.
     */
    fun logEvent(name: String, params: List<Pair<String, Any?>>) {
        AnalyticsLogger.instance.logEvent(name, params.toMap())
    }

    /**
     * A null or empty list gives an empty string; otherwise each couponCode is converted with
     * toString and joined with commas, so codes A and B give "A,B".
     */
    private fun joinCouponCodes(coupons: List<CouponNames>?): String =
        coupons.orEmpty().joinToString(",") { it.couponCode.toString() }

    /**
     * A result of -1 from parseMonthNumber is treated as the failure value: on success the month
     * number, as text, goes to padTwoDigits; otherwise the raw month string is passed to
     * padTwoDigits unchanged.
     */
    private fun formatDate(month: String?) =
        DateFormatter.parseMonthNumber(month).let { if (it != -1) DeliveryHelper.INSTANCE.padTwoDigits(it.toString()) else DeliveryHelper.INSTANCE.padTwoDigits(month) }

    /**
     * A non-null status decides on its own, and only the exact text UPDATED counts. With a null
     * status the fallback is used, and only an explicit false gives true. For example, status null
     * with fallback false gives an existing update, while a null fallback gives one time.
     */
    private fun isExistingUpdate(status: String?, fallback: Boolean?) =
        if (status != null) status == "UPDATED" else fallback == false

    /**
     * Shared shape for the refresh plus events; only the label changes between
     * trackCloseRefreshPlus, trackDismissRefreshPlus and trackShowMembershipBenefits.
     */
    private fun trackRefreshPlusNotification(label: String) {
        AnalyticsLogger.instance.logEvent(
            "refresh_plus_notification",
            mapOf(
                "eventCategory" to "refresh plus",
                "eventAction" to "app notification",
                "eventLabel" to label
            )
        )
    }

    /**
     * Currency is fixed to USD and the label is removeFromCart. This mirrors trackAddToCart except
     * for the label and the event name passed to track.
     */
    fun trackRemoveFromCart(
        items: Items,
        eventValue: Float,
        productFrequency: String
    ) {
        CartInteractionEvent("USD", eventValue, items, "removeFromCart", productFrequency).track("remove_from_cart")
    }

    fun trackRescheduleDelivery(
        fromDeliveryMonth: String?,
        fromDeliveryDay: String?,
        fromDeliveryYear: String?,
        toDeliveryMonth: String?,
        toDeliveryDay: String?,
        toDeliveryYear: String?,
        orderName: String?,
        orderDate: String,
        orderTime: String
    ) {
        // Only the from-month and from-day go through padTwoDigits; the to-date parts are inserted
        // as given. An orderName of exactly MRO gives Existing Update; any other value, including
        // null, gives One Time.
        AnalyticsLogger.instance.logEvent(
            "reschedule_delivery",
            mapOf(
                "eventCategory" to "logged in behaviour",
                "eventAction" to "reschedule delivery",
                "eventLabel" to "${DeliveryHelper.INSTANCE.padTwoDigits(fromDeliveryMonth)}-${DeliveryHelper.INSTANCE.padTwoDigits(fromDeliveryDay)}-$fromDeliveryYear --> $toDeliveryMonth-$toDeliveryDay-$toDeliveryYear",
                "order_type" to if (orderName == "MRO") "Existing Update" else "One Time",
                "order_date" to orderDate,
                "order_time" to orderTime
            )
        )
    }

    /**
     * Fixed event with no caller-supplied values.
     */
    fun trackResetCredentials() {
        AnalyticsLogger.instance.logEvent(
            "reset_credentials",
            mapOf(
                "eventCategory" to "outbound links",
                "eventAction" to "reset credentials"
            )
        )
    }

    /**
     * Fixed event with no caller-supplied values.
     */
    fun trackSchedulePickUp() {
        AnalyticsLogger.instance.logEvent(
            "schedule_bottle_pick_up",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "schedule bottle pick up"
            )
        )
    }

    /**
     * isOneTime has a default but comes before parameters that have none, so callers must use
     * named arguments to omit it. orderDate is sent both as eventLabel and as order_date.
     */
    fun trackScheduleNewDelivery(isOneTime: Boolean = true, orderDate: String, orderTime: String) {
        val orderType = if (isOneTime) "One Time" else "Existing Update"
        AnalyticsLogger.instance.logEvent(
            "schedule_new_delivery",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "schedule new delivery",
                "eventLabel" to orderDate,
                "order_type" to orderType,
                "order_date" to orderDate,
                "order_time" to orderTime
            )
        )
    }

    /**
     * Uses Firebase's standard screen_view event and screen class parameter constants so the event
     * matches the library's built-in reporting.
     */
    fun trackScreenView(screenClass: String) {
        AnalyticsLogger.instance.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            mapOf(FirebaseAnalytics.Param.SCREEN_CLASS to screenClass)
        )
    }

    /**
     * The list id key is always put in the map with a null value; the list name comes from
     * listName, and the product name becomes the label.
     */
    fun trackSelectItem(productName: String, items: Items, listName: String) {
        AnalyticsLogger.instance.logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "product click",
                "eventLabel" to productName,
                FirebaseAnalytics.Param.ITEMS to items,
                FirebaseAnalytics.Param.ITEM_LIST_ID to null,
                FirebaseAnalytics.Param.ITEM_LIST_NAME to listName
            )
        )
    }

    /**
     * Carries only a label, with no category or action.
     */
    fun trackSetActiveCart() {
        AnalyticsLogger.instance.logEvent(
            "set_active_cart",
            mapOf("eventLabel" to "set active cart")
        )
    }

    /**
     * Builds the label as day-month-year, followed by deliveryDay1 in parentheses. The day goes
     * through padTwoDigits, the month through formatDate, and the year is used as given.
     * order_type is always Existing Update.
     */
    fun trackSkipDelivery(
        deliveryDay: String?,
        deliveryMonth: String?,
        deliveryYear: String?,
        deliveryDay1: String?,
        orderDate: String,
        orderTime: String
    ) {
        val fDMonth = formatDate(deliveryMonth)
        AnalyticsLogger.instance.logEvent(
            "skip_delivery",
            mapOf(
                "eventCategory" to "logged in behaviour",
                "eventAction" to "skip delivery",
                "eventLabel" to "date skipped: ${DeliveryHelper.INSTANCE.padTwoDigits(deliveryDay)}-$fDMonth-$deliveryYear ($deliveryDay1)",
                "order_type" to "Existing Update",
                "order_date" to orderDate,
                "order_time" to orderTime
            )
        )
    }

    /**
     * eventValue is always an empty string; order_type follows isOneTime, which defaults to true.
     */
    fun trackCreateDelivery(startLocation: String, isOneTime: Boolean = true) {
        val orderType = if (isOneTime) "One Time" else "Existing Update"
        AnalyticsLogger.instance.logEvent(
            "start_new_delivery",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "start new delivery",
                "eventLabel" to startLocation,
                "eventValue" to "",
                "order_type" to orderType
            )
        )
    }

    /**
     * The three customer support methods share the event name customer_support_form and differ
     * only in eventAction; here the message is appended after "error - ".
     */
    fun trackCustomerSupportError(message: String, eventLabel: String) {
        AnalyticsLogger.instance.logEvent(
            "customer_support_form",
            mapOf(
                "eventCategory" to "customer support form",
                "eventAction" to "error - $message",
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * Marks the start step of the customer support form; the caller supplies the label.
     */
    fun trackCustomerSupportStart(eventLabel: String) {
        AnalyticsLogger.instance.logEvent(
            "customer_support_form",
            mapOf(
                "eventCategory" to "customer support form",
                "eventAction" to "start",
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * Marks the submit step; shares the event name with the start and error events.
     */
    fun trackCustomerSupportSubmit(eventLabel: String) {
        AnalyticsLogger.instance.logEvent(
            "customer_support_form",
            mapOf(
                "eventCategory" to "customer support form",
                "eventAction" to "submit",
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * Same date formatting and fixed Existing Update type as trackSkipDelivery, under a different
     * event name and label prefix.
     */
    fun trackUnskipDelivery(
        deliveryDay: String?,
        deliveryMonth: String?,
        deliveryYear: String?,
        deliveryDay1: String?,
        orderDate: String,
        orderTime: String
    ) {
        val fDMonth = formatDate(deliveryMonth)
        AnalyticsLogger.instance.logEvent(
            "unskip_delivery",
            mapOf(
                "eventCategory" to "logged in behaviour",
                "eventAction" to "unskip delivery",
                "eventLabel" to "date unskipped: ${DeliveryHelper.INSTANCE.padTwoDigits(deliveryDay)}-$fDMonth-$deliveryYear ($deliveryDay1)",
                "order_type" to "Existing Update",
                "order_date" to orderDate,
                "order_time" to orderTime
            )
        )
    }

    /**
     * A null eventValue is sent as 0.0F, so the value key is always present, and the currency is
     * fixed to USD.
     */
    fun trackViewCart(cartItems: Items, eventValue: Float?) {
        AnalyticsLogger.instance.logEvent(
            "view_cart",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "cart interactions",
                "eventLabel" to "viewCart",
                FirebaseAnalytics.Param.CURRENCY to "USD",
                FirebaseAnalytics.Param.ITEMS to cartItems,
                FirebaseAnalytics.Param.VALUE to (eventValue ?: 0.0F)
            )
        )
    }

    /**
     * The list name is used twice, as eventLabel and as the item list name, while the list id is
     * sent as null.
     */
    fun logViewItemList(items: Items, list: String) {
        AnalyticsLogger.instance.logEvent(
            "view_item_list",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "product list view",
                "eventLabel" to list,
                FirebaseAnalytics.Param.ITEMS to items,
                FirebaseAnalytics.Param.ITEM_LIST_ID to null,
                FirebaseAnalytics.Param.ITEM_LIST_NAME to list
            )
        )
    }

    /**
     * Carries only the items and the search term; no currency or value is sent.
     */
    fun trackSearchResults(items: Items, searchTerm: String) {
        AnalyticsLogger.instance.logEvent(
            "view_search_results",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "search results",
                "eventLabel" to searchTerm,
                FirebaseAnalytics.Param.ITEMS to items
            )
        )
    }

    /**
     * isReorderTracking selects the pdp action text over quick add. A null label becomes an empty
     * string, and a null currency defaults to USD.
     */
    fun trackViewItem(
        isReorderTracking: Boolean,
        items: Items,
        eventLabel: String?,
        currency: String?,
        price: String?
    ) {
        AnalyticsLogger.instance.logEvent(
            "view_item",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to if (isReorderTracking) "product detail view - pdp" else "product detail view - quick add",
                "eventLabel" to (eventLabel ?: ""),
                FirebaseAnalytics.Param.CURRENCY to (currency ?: "USD"),
                FirebaseAnalytics.Param.ITEMS to items,
                // the first character of the price is dropped before parsing
                FirebaseAnalytics.Param.VALUE to (price?.removeRange(0, 1)?.toDoubleOrNull()
                    ?: 0.0)
            )
        )
    }

    /**
     * Same event object as trackRemoveFromCart, with the addToCart label and the add_to_cart event
     * name.
     */
    fun trackAddToCart(items: Items, eventValue: Float, productFrequency: String) {
        CartInteractionEvent("USD", eventValue, items, "addToCart", productFrequency).track("add_to_cart")
    }

    fun trackBeginCheckout(order: Order, items: Items) {
        AnalyticsLogger.instance.logEvent(
            "begin_checkout",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "checkout",
                "eventLabel" to "begin checkout",
                FirebaseAnalytics.Param.COUPON to joinCouponCodes(order.appliedCouponNames),
                FirebaseAnalytics.Param.CURRENCY to order.currency.toString(),
                FirebaseAnalytics.Param.ITEMS to items,
                FirebaseAnalytics.Param.VALUE to (order.subTotal.toDoubleOrNull() ?: 0.0)
            )
        )
    }

    /**
     * The month goes through formatDate and the day through padTwoDigits. The label text has two
     * spaces after the colon. order_type is always One Time.
     */
    fun trackCancelDelivery(
        dayOfMonth: String?,
        month: String?,
        year: String?,
        deliveryDate: String,
        deliveryTimeSlot: String
    ) {
        val fDMonth = formatDate(month)
        AnalyticsLogger.instance.logEvent(
            "cancel_delivery",
            mapOf(
                "eventCategory" to "logged in behaviour",
                "eventAction" to "cancel delivery",
                "eventLabel" to "final delivery date:  ${DeliveryHelper.INSTANCE.padTwoDigits(dayOfMonth)}-$fDMonth-$year",
                "order_type" to "One Time",
                "order_date" to deliveryDate,
                "order_time" to deliveryTimeSlot
            )
        )
    }

    /**
     * applied is checked first, so applied=true wins even if removed is also true; when both are
     * false the action is coupon invalid.
     */
    fun trackCouponInteraction(couponCode: String, applied: Boolean, removed: Boolean) {
        AnalyticsLogger.instance.logEvent(
            "coupon_interaction",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to if (applied) "coupon applied" else if (removed) "coupon removed" else "coupon invalid",
                "eventLabel" to couponCode
            )
        )
    }

    /**
     * eventLabel appears twice in mapOf, which keeps the last value, so the label sent is
     * telephone.
     */
    fun trackCallCustomerService() {
        AnalyticsLogger.instance.logEvent(
            "call_customer_service",
            mapOf(
                "eventCategory" to "outbound links",
                "eventAction" to "contact us",
                "eventLabel" to "contact us",
                "eventLabel" to "telephone"
            )
        )
    }

    /**
     * Delegates entirely to a new DiscardCartChangesEvent and its track call; no map is built
     * here.
     */
    fun trackDiscardCart() {
        DiscardCartChangesEvent().track()
    }

    /**
     * The caller's notification text becomes the label; category and action are fixed.
     */
    fun trackFrequencyClash(notificationEvent: String) {
        AnalyticsLogger.instance.logEvent(
            "frequency_clash_notification",
            mapOf(
                "eventCategory" to "ecommerce",
                "eventAction" to "frequency clash notification",
                "eventLabel" to notificationEvent
            )
        )
    }

    /**
     * Only a customerType of exactly R maps to Residential; every other value, including an empty
     * string, maps to Small_Commercial. The method text depends only on isBiometricLogin.
     */
    fun trackLogin(customerType: String, isBiometricLogin: Boolean) {
        val accountType = if (customerType == "R") "Residential" else "Small_Commercial"
        val loginMethod = if (isBiometricLogin) "Biometrics" else "Credentials"
        AnalyticsLogger.instance.logEvent(
            "login",
            mapOf(
                "account_type" to accountType,
                "eventCategory" to "user admin",
                "eventAction" to "login status change",
                "eventLabel" to "logged-in",
                "method" to loginMethod
            )
        )
    }

    /**
     * Records only whether localCartEntries is null, as one of two fixed strings, plus the
     * caller's label; the entries themselves are not sent.
     */
    fun trackActiveCartEntries(localCartEntries: LocalCartEntries?, label: String) {
        AnalyticsLogger.instance.logEvent(
            "non_null_active_cart_entries",
            mapOf(
                "has_local_cart_entries" to (if (localCartEntries != null) "Local cart entries not null" else "Local cart entries are null"),
                "eventLabel" to label
            )
        )
    }

    /**
     * The action text follows the preferred flag; the label comes from the caller.
     */
    fun trackNotificationPreference(preferred: Boolean, eventLabel: String) {
        AnalyticsLogger.instance.logEvent(
            "toggle_notification_preferences",
            mapOf(
                "eventCategory" to "account admin",
                "eventAction" to if (preferred) "toggle notifications on" else "toggle notifications off",
                "eventLabel" to eventLabel
            )
        )
    }

    /**
     * Inside apply, unqualified names such as totalItemQuantity, subtotalValue, items and
     * transactionId refer to deliveryConfirmation's members.
     */
    fun trackPurchaseUpdate(
        deliveryForAnalytics: CartForNextDelivery?,
        deliveryConfirmation: DeliveryConfirmation,
        isOneTimePurchase: Boolean,
        deliveryBasketQuantity: Int,
        deliveryBasketValue: Float
    ) {
        deliveryConfirmation.apply {
            // Change values are measured against the basket snapshot the caller passes in. For
            // example, subtotal 40 plus discounts 5 gives a value of 45; with a basket value of 30
            // the change is 15, which is labelled incremental revenue.
            val deliveryQtyChange = totalItemQuantity - deliveryBasketQuantity
            val deliveryValueNow = (subtotalValue + orderDiscounts).toFloat()
            val deliveryValueChange = deliveryValueNow - deliveryBasketValue
            val eventLabel = when {
                // A change of exactly zero falls into the else branch and is labelled decremental
                // revenue.
                deliveryValueChange > 0 -> "incremental revenue"
                else -> "decremental revenue"
            }
            val orderType = if (!isOneTimePurchase) "Existing Update" else "One Time"
            // If deliveryForAnalytics is null, toString on the null result gives the text null,
            // and orderTime becomes "null-null".
            val orderDate = deliveryForAnalytics?.deliveryDate.toString()
            val orderTime = deliveryForAnalytics?.arrivingFromDate.toString() + "-" + deliveryForAnalytics?.arrivingToDate.toString()
            // Shipping, tax and the value all default to 0.0F when the delivery or its order is
            // missing, so those keys are always numeric.
            AnalyticsLogger.instance.logEvent(
                "purchase",
                mapOf(
                    "eventCategory" to "ecommerce",
                    "eventAction" to "update existing type",
                    "eventLabel" to eventLabel,
                    "eventValue" to deliveryValueChange,
                    "delivery_basket_quantity" to totalItemQuantity,
                    "delivery_basket_value" to deliveryValueNow,
                    "delivery_basket_quantity_change" to deliveryQtyChange,
                    "order_type" to orderType,
                    "delivery_basket_value_change" to deliveryValueChange,
                    "order_date" to orderDate,
                    "order_time" to orderTime,
                    "recurring_revenue_change" to recurringRevenueChange,
                    "one_time_revenue_change" to oneTimeRevenueChange,
                    FirebaseAnalytics.Param.AFFILIATION to "Mobile",
                    FirebaseAnalytics.Param.COUPON to joinCouponCodes(deliveryForAnalytics?.order?.appliedCouponNames),
                    FirebaseAnalytics.Param.CURRENCY to deliveryForAnalytics?.order?.currency.toString(),
                    FirebaseAnalytics.Param.ITEMS to items,
                    FirebaseAnalytics.Param.TRANSACTION_ID to (transactionId ?: ""),
                    FirebaseAnalytics.Param.SHIPPING to (deliveryForAnalytics?.order?.deliveryCost?.toFloat() ?: 0.0F),
                    FirebaseAnalytics.Param.TAX to (deliveryForAnalytics?.order?.totalTax?.toFloat() ?: 0.0F),
                    FirebaseAnalytics.Param.VALUE to (deliveryForAnalytics?.order?.totalPriceWithTax?.toFloat() ?: 0.0F)
                )
            )
        }
    }

    /**
     * Unlike trackPurchaseUpdate, the order type is derived from the confirmation status through
     * isExistingUpdate rather than passed in. The caller-supplied quantity, not the confirmation's
     * item count, is reported as the basket quantity.
     */
    fun trackPurchase(
        deliveryBasketQuantity: Int,
        deliveryBasketValue: Double,
        quantity: Int,
        deliveryConfirmation: DeliveryConfirmation,
        deliveryForAnalytics: CartForNextDelivery?
    ) {
        deliveryConfirmation.apply {
            val isExistingUpdate = isExistingUpdate(status, deliveryForAnalytics?.isOneTimeDelivery)
            // For a one-time order both change values are forced to zero, so only existing updates
            // report deltas.
            val deliveryQtyChange = if (isExistingUpdate) quantity - deliveryBasketQuantity else 0
            val deliveryValuePre = (subtotalValue + orderDiscounts).toFloat()
            // The subtraction is done in Double, because deliveryBasketValue is a Double, and then
            // narrowed to Float. For example, a value of 50 against a basket of 45.0 gives 5.0F.
            val deliveryValueChange = (if (isExistingUpdate) deliveryValuePre - deliveryBasketValue else 0.0).toFloat()
            // The order of the when branches matters: one time is decided before the sign of the
            // change is checked, so a one-time order never gets a revenue direction label.
            val eventLabel = when {
                !isExistingUpdate -> "one time"
                deliveryValueChange > 0 -> "incremental revenue"
                else -> "decremental revenue"
            }
            // An existing update reports the change as eventValue, while a one-time order reports
            // the full value. For example, a one-time order with a value of 50 sends 50, but an
            // update from 45 to 50 sends 5.
            val deliveryValue = when {
                isExistingUpdate -> deliveryValueChange
                else -> deliveryValuePre
            }
            val orderType = if (isExistingUpdate) "Existing Update" else "One Time"
            val updateType = if (isExistingUpdate) "update existing type" else "create new type"
            // Sent under the same purchase event name as trackPurchaseUpdate, but without
            // order_date, order_time or the revenue change keys.
            AnalyticsLogger.instance.logEvent(
                "purchase",
                mapOf(
                    "eventCategory" to "ecommerce",
                    "eventAction" to updateType,
                    "eventLabel" to eventLabel,
                    "eventValue" to deliveryValue,
                    "delivery_basket_quantity" to quantity,
                    "delivery_basket_value" to deliveryValuePre,
                    "delivery_basket_quantity_change" to deliveryQtyChange,
                    "order_type" to orderType,
                    "delivery_basket_value_change" to deliveryValueChange,
                    FirebaseAnalytics.Param.AFFILIATION to "Mobile",
                    FirebaseAnalytics.Param.COUPON to joinCouponCodes(deliveryForAnalytics?.order?.appliedCouponNames),
                    FirebaseAnalytics.Param.CURRENCY to deliveryForAnalytics?.order?.currency.toString(),
                    FirebaseAnalytics.Param.ITEMS to items,
                    FirebaseAnalytics.Param.TRANSACTION_ID to (transactionId ?: ""),
                    FirebaseAnalytics.Param.SHIPPING to (deliveryForAnalytics?.order?.deliveryCost?.toFloat() ?: 0.0F),
                    FirebaseAnalytics.Param.TAX to (deliveryForAnalytics?.order?.totalTax?.toFloat() ?: 0.0F),
                    FirebaseAnalytics.Param.VALUE to (deliveryForAnalytics?.order?.totalPriceWithTax?.toFloat() ?: 0.0F)
                )
            )
        }
    }

    /**
     * Sends the refresh plus event with the label close.
     */
    fun trackCloseRefreshPlus() {
        trackRefreshPlusNotification("close")
    }

    /**
     * Sends the refresh plus event with the label "don't show me again".
     */
    fun trackDismissRefreshPlus() {
        trackRefreshPlusNotification("don't show me again")
    }

    /**
     * Sends the refresh plus event with the label "show membership benefits".
     */
    fun trackShowMembershipBenefits() {
        trackRefreshPlusNotification("show membership benefits")
    }

    /**
     * All registration methods share the event name register_for_online_access and differ by
     * eventAction; the two error methods pass their message as the label.
     */
    fun trackRegistrationPasswordError(message: String) {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "password creation error",
                "eventLabel" to message
            )
        )
    }

    /**
     * Records successful registration; no label is sent.
     */
    fun trackAccountRegistered() {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "account registered"
            )
        )
    }

    /**
     * Same event name as the password error, with a distinct action for validation failures.
     */
    fun trackRegistrationValidationError(message: String) {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "account validation error",
                "eventLabel" to message
            )
        )
    }

    /**
     * Records the start of registration, with no label.
     */
    fun trackRegistrationStart() {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "start"
            )
        )
    }

    /**
     * Records that the registration link was sent, with no label.
     */
    fun trackRegistrationLinkSent() {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "registration link sent"
            )
        )
    }

    /**
     * Records a click on resend email, with no label.
     */
    fun trackResendEmailClicked() {
        AnalyticsLogger.instance.logEvent(
            "register_for_online_access",
            mapOf(
                "eventCategory" to "register for online access",
                "eventAction" to "resend email"
            )
        )
    }

    /**
     * A fixed outbound-link event with a constant label and no caller input.
     */
    fun trackSignUpOnlineClicked() {
        AnalyticsLogger.instance.logEvent(
            "sign_up_on_rr",
            mapOf(
                "eventCategory" to "outbound links",
                "eventAction" to "sign up on readyrefresh",
                "eventLabel" to "online registration process"
            )
        )
    }
}
