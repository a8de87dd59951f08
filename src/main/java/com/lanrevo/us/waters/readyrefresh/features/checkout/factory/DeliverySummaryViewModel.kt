/*
 * Drives the checkout delivery summary screen. It loads the cart, account flags, billing and
 * notification details and the active delivery, then places the order, optionally after
 * rescheduling the delivery. Loading runs as a chain: loadCart goes straight to
 * loadNextDeliveryDate, or, for an MRO customer on a one-time order, first through
 * loadPaymentMethodBillingAddress and loadPaperlessBillingNotification. Each stage stores its
 * coroutine in loadJob, so a later stage started from an earlier stage's collector replaces that
 * job. Order, coupon and reschedule actions share orderJob the same way. Every stage writes
 * Loading, Failure or a full Success snapshot, rebuilt from the cached fields, to one LiveData.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository
import com.lanrevo.us.waters.readyrefresh.features.deliverysummary.view.DeliverySummaryViewState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeliverySummaryViewModel(
    private val cartRepository: CartRepository,
    private val couponRepository: CouponRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val requestHelper: RequestHelper,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val notificationPreferencesRepository: NotificationPreferencesRepository

) : ViewModel() {

    /**
     * Holds the current stage of the load chain; each load method calls cancelIfActive on it
     * before storing its own job.
     */
    private var loadJob: Job? = null
    /**
     * Shared by placeOrder, removeCoupon and scheduleDeliveryAndPlaceOrder, so starting any of
     * them calls cancelIfActive on whichever one is stored here.
     */
    private var orderJob: Job? = null
    private var cartForNextDelivery: CartForNextDelivery? = null
    /**
     * Together with totalPrice, caches the original cart size and subtotal for purchase analytics;
     * both at zero is read as not yet fetched.
     */
    private var itemCount: Int = 0
    private var totalPrice: Double = 0.0
    private var couponName: String? = null
    private var isOneTimeOrder: Boolean = false
    private var isMroCustomer: Boolean = false
    private var atYourService: Boolean = false
    private var paperlessBillingWithoutEmail: Boolean = false
    private var activeDelivery: ActiveDelivery? = null
    /**
     * Derived in loadNextDeliveryDate from the active delivery's order type, not from the
     * account's MRO flag.
     */
    private var isMroOrder: Boolean = false
     private var membershipData: MembershipData? = null

    /**
     * These four strings come from the latest active-delivery emission; deliveryDate and year are
     * also sent back when posting a new schedule.
     */
    private var deliveryDate: String = ""
    private var arrivingFromDate: String = ""
    private var arrivingToDate: String = ""
    private var year: String = ""
    /**
     * Single output for all stages, so a Loading or Failure from any stage replaces the last
     * Success snapshot.
     */
    private val deliveryViewState = MutableLiveData<Result<DeliverySummaryViewState>>()
    private var emailAddress: String = ""
    /**
     * Either the formatted default payment method address or the account's default billing
     * address.
     */
    private var billingAddress:String=""

   /**
    * Copied from the account in loadCart and used only as the fallback for billingAddress.
    */
   private var defaultBillingAddress:String=""

    /**
     * Collects the active delivery and publishes a Success snapshot for each emission, reading
     * it.data directly with no Loading or Failure branch. The order-result and coupon-name slots
     * are null here, unlike placeOrder and removeCoupon.
     */
    private fun loadNextDeliveryDate() {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            nextDeliveryRepository.getActiveDelivery().collect {
                activeDelivery = it.data
                deliveryDate = it.data.deliveryDate
                arrivingFromDate = it.data.arrivingFromDate
                arrivingToDate = it.data.arrivingToDate
                year = it.data.year
                // A null delivery or any order type other than "MRO" yields false.
                isMroOrder = activeDelivery?.delivery?.orderType == "MRO"
                deliveryViewState.value = Success(
                    DeliverySummaryViewState(
                        isMroOrder,
                        deliveryDate,
                        arrivingFromDate,
                        arrivingToDate,
                        year,
                        cartForNextDelivery,
                        isMroCustomer,
                        isOneTimeOrder,
                        atYourService,
                        paperlessBillingWithoutEmail,
                        emailAddress,
                        billingAddress,
                        null,
                        null,
                        membershipData
                    )
                )
            }
        }
    }

    /**
     * Third stage of the MRO one-time path: caches the email and paperless flag, then hands off to
     * loadNextDeliveryDate.
     */
    private fun loadPaperlessBillingNotification() {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            notificationPreferencesRepository.getNotificationPreferences()
                .collect { responseResult ->
                    when (responseResult) {
                        is Loading -> {
                            deliveryViewState.value = Loading(responseResult.isLoading)
                        }

                        is Success -> {
                            emailAddress = responseResult.data.emailAddress
                            paperlessBillingWithoutEmail = responseResult.data.paperlessBillingWithoutEmail
                            // Replaces this stage's job in loadJob with the delivery-date job.
                            loadNextDeliveryDate()

                        }

                        is Failure -> {
                            deliveryViewState.value = Failure(responseResult.exception)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * The argument is the account default, used only when no formatted payment method address is
     * found.
     */
    private fun loadPaymentMethodBillingAddress(billingAddress:String) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            paymentMethodRepository.getPaymentMethods().collect { responseResult ->
                when (responseResult) {
                    is Loading ->
                        deliveryViewState.value = Loading(responseResult.isLoading)
                    is Success -> {
                        // Takes the first method flagged as default; an empty list or no flagged
                        // method gives null.
                        val paymentMethod = responseResult.data.firstOrNull {
                            it.defaultMethod
                        }
                        // If there is no default method or it has no billing address, this becomes
                        // "", which triggers the fallback below.
                        this@DeliverySummaryViewModel.billingAddress = paymentMethod?.billingAddress?.let {
                            DeliveryHelper.INSTANCE.formatAddress(it.line1, it.line2, it.town, it.state, it.postalCode)
                        }?: ""

                        // Fall back to the account's default billing address
                        if (this@DeliverySummaryViewModel.billingAddress.isEmpty()) this@DeliverySummaryViewModel.billingAddress=billingAddress

                        // Only runs after a Success, so a Failure here stops the chain before the
                        // delivery date is loaded.
                        loadPaperlessBillingNotification()

                    }
                    is Failure ->
                        deliveryViewState.value = Failure(responseResult.exception)
                    else -> {}
                }
            }
        }
    }


    /**
     * Records a reschedule for recurring deliveries only; one-time orders log nothing.
     */
    private fun logDeliveryAnalytics(
        selectedDate: String,
        oldDate: String,
        timeDescription: String
    ) {
        if (!isOneTimeOrder) {
            // oldDate is split on "/" and selectedDate on "-", and each must yield at least three
            // parts, or the indexing below throws IndexOutOfBoundsException.
            val oldDateArray = oldDate.split("/")
            val selectedDateArray = selectedDate.split("-")
            val trackingOrderType = activeDelivery?.delivery?.orderType ?: ""
            // selectedDate is treated as dd-MM-yyyy and converted to MM-dd-yyyy for the event.
            val reformattedDate = DateFormatter.formatDate(
                selectedDate,
                "dd-MM-yyyy",
                "MM-dd-yyyy"
            )
            // Passes index 1, then 0, then 2 of each array; for a dd-MM-yyyy selected date that is
            // month, day, year.
            AnalyticsTracker.trackRescheduleDelivery(
                oldDateArray[1],
                oldDateArray[0],
                oldDateArray[2],
                selectedDateArray[1],
                selectedDateArray[0],
                selectedDateArray[2],
                trackingOrderType,
                reformattedDate,
                timeDescription
            )
        }
    }

    /**
     * Fetches the original item count and subtotal once. A cart that really has zero items and a
     * zero subtotal is fetched again on every call.
     */
    private suspend fun initCartLoggingData() {
        if (itemCount == 0 && totalPrice == 0.0) {
            val cartPriceDetails = cartRepository.getOriginalCartTotalItemsSubtotalPair()
            itemCount = cartPriceDetails.first
            totalPrice = cartPriceDetails.second
        }
    }

    /**
     * Exposes the mutable state as read-only LiveData to observers.
     */
    fun getDeliveryViewStateLiveData(): LiveData<Result<DeliverySummaryViewState>> =
        deliveryViewState

    /**
     * Entry point of the load chain; every Success re-reads the one-time flag and account data
     * before choosing the next stage.
     */
    fun loadCart() {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            cartRepository.getCart(false)
                .collect {
                    when (it) {
                        is Loading -> {
                            deliveryViewState.value = Loading(it.isLoading)
                        }

                        is Success -> {
                            cartForNextDelivery = it.data
                            isOneTimeOrder = requestHelper.isOneTimeDeliveryActive()
                            // With no account, the MRO, service, billing and membership fields
                            // keep their previous values.
                            requestHelper.getAccount()?.let { account ->
                                isMroCustomer = account.isMROCustomer
                                atYourService = account.atYourService
                                defaultBillingAddress = account.defaultBillingAddress ?: ""
                                membershipData = account.membershipData
                            }
                            when {
                                // Only an MRO customer on a one-time order needs billing and
                                // notification data; everyone else goes straight to the delivery
                                // date.
                                isMroCustomer && isOneTimeOrder ->{
                                    loadPaymentMethodBillingAddress(defaultBillingAddress)
                                }

                                else ->
                                    loadNextDeliveryDate()
                            }
                        }
                        is Failure -> {
                            deliveryViewState.value = Failure(it.exception)
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Publishes the order result inside a full snapshot; the cart logging data is filled first so
     * the analytics calls below see it.
     */
    fun placeOrder() {
        orderJob.cancelIfActive()
        orderJob = viewModelScope.launch {
            initCartLoggingData()
            cartRepository.placeOrder("")
                .collect {
                    when (it) {
                        is Loading -> deliveryViewState.value = Loading(it.isLoading)
                        is Success -> {

                            // Both the cart's own one-time flag and the request helper's flag must
                            // be true to log a new purchase; otherwise it is logged as an update.
                            if (cartForNextDelivery?.isOneTimeDelivery == true && isOneTimeOrder) {
                                AnalyticsTracker.trackPurchase(
                                    itemCount,
                                    totalPrice,
                                    it.data.totalItemQuantity,
                                    it.data,
                                    cartForNextDelivery
                                )
                            } else {
                                // This call takes the subtotal as a Float, so the cached Double is
                                // narrowed.
                                AnalyticsTracker.trackPurchaseUpdate(
                                    cartForNextDelivery,
                                    it.data,
                                    isOneTimeOrder,
                                    itemCount,
                                    totalPrice.toFloat()
                                )
                            }

                            // The only snapshot that fills the order-result slot, from the placed
                            // order's data.
                            deliveryViewState.value = Success(
                                DeliverySummaryViewState(
                                    isMroOrder,
                                    deliveryDate,
                                    arrivingFromDate,
                                    arrivingToDate,
                                    year,
                                    cartForNextDelivery,
                                    isMroCustomer,
                                    isOneTimeOrder,
                                    atYourService,
                                    paperlessBillingWithoutEmail,
                                    emailAddress,
                                    billingAddress,
                                    it.data,
                                    null,
                                    membershipData
                                )
                            )
                        }

                        is Failure -> deliveryViewState.value = Failure(it.exception)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Removes coupon by calling remove method from coupon repository
     */
    fun removeCoupon(cartId: String, couponCode: String, couponName: String) {
        // Shares orderJob with ordering, so removing a coupon while an order is in flight replaces
        // that order's job.
        orderJob.cancelIfActive()
        orderJob = viewModelScope.launch {
            couponRepository.removeCartCoupon(cartId, couponCode)
                .collect {
                    when (it) {
                        is Loading -> {
                            deliveryViewState.value = Loading(it.isLoading)
                        }

                        is Success -> {
                            // The name is stored only on success, and the returned cart replaces
                            // the cached one, so the snapshot shows updated totals.
                            this@DeliverySummaryViewModel.couponName = couponName
                            cartForNextDelivery = (it.data)
                            deliveryViewState.value = Success(
                                DeliverySummaryViewState(
                                    isMroOrder,
                                    deliveryDate,
                                    arrivingFromDate,
                                    arrivingToDate,
                                    year,
                                    cartForNextDelivery,
                                    isMroCustomer,
                                    isOneTimeOrder,
                                    atYourService,
                                    paperlessBillingWithoutEmail,
                                    emailAddress,
                                    billingAddress,
                                    null,
                                    this@DeliverySummaryViewModel.couponName,
                                    membershipData
                                )
                            )
                        }
                        is Failure -> {
                            deliveryViewState.value = Failure(it.exception)
                        }
                        else -> {}
                    }
                }

        }
    }

    /**
     * Posts the new delivery schedule and then places the order
     */
    fun scheduleDeliveryAndPlaceOrder(
        selectedDate: String,
        oldDate: String,
        fromTime: String,
        toTime: String,
        timeDescription: String
    ) {
        // Runs the reschedule request first and chains into placeOrder only after it succeeds.
        orderJob.cancelIfActive()
        orderJob = viewModelScope.launch {
            // Captures the original cart figures before the schedule changes the cart;
            // placeOrder's own call then skips the fetch because the cache is no longer zero.
            initCartLoggingData()
            // The current deliveryDate and year come from the last active-delivery emission, so
            // loadNextDeliveryDate must have run for these to describe the existing delivery.
            cartRepository.postDeliverySchedules(
                selectedDate,
                fromTime,
                toTime,
                deliveryDate,
                year
            ).collect {
                when (it) {
                    is Loading -> deliveryViewState.value =
                        Loading(it.isLoading)
                    is Success -> {
                        // Analytics are logged before the order, so a reschedule is recorded even
                        // if placing the order later fails.
                        logDeliveryAnalytics(selectedDate, oldDate, timeDescription)
                        // placeOrder starts its own job in orderJob, replacing this one from
                        // inside its collector.
                        placeOrder()
                    }
                    is Failure -> deliveryViewState.value = Failure(it.exception)
                    else -> {}
                }
            }
        }
    }
}
