/*
 * Builds the cart screen's state by running a chain of repository flows, each launched as a new
 * coroutine from the previous step's result. Every loading flag, failure and finished state goes
 * out through one LiveData. A full load runs in this order: AYS check, cart, cooler product
 * limits, local cart entries, delivery state and overdue balance. It ends in either a delivery
 * date fetch or a locally parsed date. Each step stores its piece in a mutable field, so the final
 * view state is built from values that earlier steps must already have set. Edits, discards and
 * the promotion cancellation alert actions share the same job field and LiveData.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.cart.view.CartForDeliveryViewState
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartForNextDelivery
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * None of the cached fields below are reset when a new chain starts, so a later state can carry
 * values left by an earlier load.
 */
class CartViewModel(
    private val cartRepository: CartRepository,
    private val productDetailsRepository: ProductDetailsRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {
    /**
     * Set by the cart load or an edit; stays null if the first load took the
     * unable-to-open-the-cart path.
     */
    private var cartForNextDelivery: CartForNextDelivery? = null
    private var localCartEntries: LocalCartEntries? = null
    /**
     * Empty until fetchDeliveryState has collected a value.
     */
    private var deliveryState: String = ""
    private var month: String? = null
    private var day: String? = null
    private var year: String? = null
    private var displayPromotionCancellation: Boolean = false
    /**
     * Both limits stay null until fetchCoolerProductLimit succeeds, and are passed to the view
     * state as they are.
     */
    private var limitOnPurchasing: Int? = null
    private var limitOnRenting: Int? = null
    private var isAys: Boolean = false
    private var isOneTimeDeliveryActive: Boolean = false
    /**
     * Zero until checkOverdueBalance has collected an account.
     */
    private var overdueBalance: Float = 0.0f
    private var membershipData: MembershipData? = null
    /**
     * Shared by every step: each method calls cancelIfActive on the stored job and then overwrites
     * the field with its own launch, so the field holds only the newest step.
     */
    private var job: Job? = null
    /**
     * Receives Loading, Failure and Success values from every step; the public getter exposes it
     * read-only.
     */
    private val _cartForDelivery = MutableLiveData<Result<CartForDeliveryViewState>>()
    val cartForDelivery: LiveData<Result<CartForDeliveryViewState>>
        get() = _cartForDelivery

    /**
     * Stores the overdue balance, then either parses the delivery date kept with the local entries
     * or asks the repository for the active delivery.
     */
    private fun checkOverdueBalance(deliveryDate: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.getCurrentAccount().collect { result ->
                overdueBalance = result.data.overdueBalance
                if (isOneTimeDeliveryActive){
                    // Local parsing needs three things: one-time delivery is active, the date text
                    // is non-empty and the local entries list is empty. A null localCartEntries
                    // makes the comparison false, so fetchDeliveryDate runs instead.
                    if (deliveryDate.isNotEmpty() && localCartEntries?.entries?.isEmpty() == true) {
                        updateDeliveryDate(deliveryDate)
                    } else fetchDeliveryDate()
                } else fetchDeliveryDate()
            }
        }
    }

    /**
     * Sends the edit to the repository. On success the new cart replaces the stored one and the
     * same limits, entries, delivery and date chain as a full load runs, so the screen gets a
     * complete state again. Membership data is not refreshed on this path.
     */
    private fun editCart(quantity: Int, alternateQuantity: Int, productFrequency: String,
                         isOneTime: Boolean,
                         limitOnPurchasing: Int,
                         isRenting: Boolean,
                         product: Product?,
                         isBreakRoomMachine: Boolean) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            // limitOnPurchasing here is the parameter, not the cached field of the same name.
            cartRepository.editCart(quantity, alternateQuantity, productFrequency, isOneTime, limitOnPurchasing, isRenting, product, isBreakRoomMachine).collect {
                when (it) {
                    is com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading(it.isLoading)
                    }
                    is Success -> {
                        cartForNextDelivery = it.data
                        fetchCoolerProductLimit()
                    }
                    is Failure -> {
                        _cartForDelivery.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    /**
     * Loads the cart and, on success, takes membership data from the account held by
     * requestHelper, then continues with the cooler product limits.
     */
    private fun fetchCartForDelivery(action: Boolean?) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.getCart(null, action).collect {
                when (it) {
                    is com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading(it.isLoading)
                    }
                    is Success -> {
                        cartForNextDelivery = it.data
                        // A null account keeps the membership data from an earlier load.
                        val accountData = requestHelper.getAccount()
                        if (accountData != null) {
                            membershipData = accountData.membershipData
                        }
                        fetchCoolerProductLimit()
                    }
                    is Failure -> {
                        // This exact message is not shown as an error. The chain skips the limits
                        // and local entries and jumps to the delivery state with an empty date,
                        // which sends checkOverdueBalance to fetchDeliveryDate. Any other failure
                        // is posted as Failure.
                        if (it.message == "Unable to open the cart."){
                            fetchDeliveryState("")
                            return@collect
                        }
                        _cartForDelivery.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    /**
     * Used when the active cart has an empty id: opens an editable cart for the next delivery
     * first, and only after that succeeds is the edit applied.
     */
    private fun fetchCartForNextDeliveryAndEditCart(
        quantity: Int,
        alternateQuantity: Int,
        productFrequency: String,
        oneTime: Boolean,
        purchasing: Int,
        isRenting: Boolean,
        product: Product?,
        isActive: Boolean,
    ) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.getEditCartForNextDelivery().collect { result ->
                when (result) {
                    is com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading(result.isLoading)
                    }
                    is Success -> {
                        // The last argument, isActive, fills editCart's isBreakRoomMachine
                        // parameter.
                        editCart(
                            quantity,
                            alternateQuantity,
                            productFrequency,
                            oneTime,
                            purchasing,
                            isRenting,
                            product,
                            isActive
                        )
                    }
                    is Failure -> {
                        _cartForDelivery.value = Failure(result.exception)
                    }
                }

            }
        }
    }

    /**
     * Stores the purchase and rent limits, then loads the local cart entries; a failure ends the
     * chain with a Failure value.
     */
    private fun fetchCoolerProductLimit() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productDetailsRepository.getCoolerProductLimit().collect {
                when (it) {
                    is com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading(it.isLoading)
                    }
                    is Success -> {
                        limitOnPurchasing = it.data.limitOnPurchasing
                        limitOnRenting = it.data.limitOnRenting
                        fetchLocalCartEntries()
                    }
                    is Failure -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure(it.exception)
                    }
                }
            }
        }
    }

    /**
     * An ActiveDelivery result supplies month, day and year. A String result posts a state with
     * empty month and day. Any other data value posts nothing.
     */
    private fun fetchDeliveryDate() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.getActiveDelivery().collect {
                when(it.data) {
                    is ActiveDelivery -> {
                        month = it.data.month
                        day = it.data.day
                        year = it.data.year
                        // This nested collect has to finish before the state below is posted, so
                        // the state carries the alert flag just read.
                        nextDeliveryRepository.getDisplayPromotionCancellationAlert().collect { result ->
                            displayPromotionCancellation = result.data.displayPromotionCancellation
                        }
                        _cartForDelivery.value = Success(CartForDeliveryViewState(
                            cartForNextDelivery,limitOnPurchasing, limitOnRenting,localCartEntries,
                            displayPromotionCancellation, deliveryState = deliveryState, deliveryMonth = month, deliveryDay = day, isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, overdueBalance = overdueBalance, membershipData = membershipData)
                        )
                    }
                    is String -> {
                        // Year is not changed on this path, so it keeps any earlier value.
                        _cartForDelivery.value = Success(CartForDeliveryViewState(cartForNextDelivery,limitOnPurchasing, limitOnRenting,localCartEntries,
                            displayPromotionCancellation, deliveryState = deliveryState, deliveryMonth = "", deliveryDay = "", isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, overdueBalance = overdueBalance, membershipData = membershipData))
                    }
                }
            }
        }
    }

    /**
     * Reads the delivery state text and the one-time delivery flag, then hands the date to
     * checkOverdueBalance; the date is empty when called from the cart failure path.
     */
    private fun fetchDeliveryState(deliveryDate : String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.getDeliveryState().collect {
                deliveryState = it.data
                isOneTimeDeliveryActive = requestHelper.isOneTimeDeliveryActive()
                checkOverdueBalance(deliveryDate)
            }
        }
    }

    /**
     * Caches the local entries and passes their stored delivery date down the chain, to be parsed
     * later if the conditions in checkOverdueBalance hold.
     */
    private fun fetchLocalCartEntries() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.getLocalCartEntries().collect {
                localCartEntries = it.data.entries
                fetchDeliveryState(it.data.deliveryDate)
            }
        }
    }

    /**
     * Start of the full load: the AYS flag is read first so every state built later in the chain
     * includes it.
     */
    private fun fetchIsAys(action: Boolean?) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            isAys = requestHelper.isAys()
            fetchCartForDelivery(action)
        }
    }

    /**
     * Builds the final state from the delivery date stored with the local entries, without a
     * network call. The text needs at least three colon-separated parts: part 0 becomes the year,
     * part 1 is turned into a month name, and part 2's day text fills both the day field and the
     * view state. The promotion alert flag keeps whatever value the field already holds.
     */
    private fun updateDeliveryDate(deliveryDate : String){
        // The date is colon separated: index 1 holds the month, index 2 the day
        var deliveryDateArray = HtmlTextUtils.INSTANCE.splitByPattern(deliveryDate, ":")
        year = deliveryDateArray[0]
        month = DeliveryHelper.INSTANCE.toMonthName(deliveryDateArray[1])
        val deliveryDateDay = DeliveryHelper.INSTANCE.stripLeadingZero(deliveryDateArray[2])
        day = deliveryDateDay

        _cartForDelivery.value = Success(CartForDeliveryViewState(cartForNextDelivery,limitOnPurchasing, limitOnRenting,localCartEntries,
            displayPromotionCancellation, deliveryState = deliveryState, deliveryMonth = month, deliveryDay = deliveryDateDay, isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, overdueBalance = overdueBalance, membershipData = membershipData))
    }

    /**
     * Public start of a full reload; action is passed unchanged to cartRepository.getCart.
     */
    fun refreshIsAys(action: Boolean? = null) {
        fetchIsAys(action)
    }

    /**
     * Resets the alert for the current delivery date, then posts a state that only asks the screen
     * to navigate to browse, without cart or limit data.
     */
    fun disablePromotionCancellationAlert() {
        job.cancelIfActive()
        // If no delivery date has been loaded yet, year, month and day are null and their string
        // templates give the text null.
        job = viewModelScope.launch {
            // Year is set by fetchDeliveryDate or updateDeliveryDate, together with month and
            // day. The key is built from the text forms of year, month and day.
            nextDeliveryRepository.resetPromotionCancellationAlert(PromotionCancellation(displayPromotionCancellation= false, deliveryDate = DeliveryHelper.INSTANCE.toDateKey("$year", "$month", "$day"))).collect {
                // Posted for each value the reset flow emits, whatever that value holds.
                _cartForDelivery.value = Success(CartForDeliveryViewState(isNavigationAllowed = "browse", isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, membershipData = membershipData))
            }
        }
    }

    /**
     * Discards pending cart changes; on success posts a state that only asks the screen to
     * navigate home.
     */
    fun discardChanges() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.discardChanges(true).collect {
                when (it) {
                    is com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading -> {
                        _cartForDelivery.value = com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading(it.isLoading)
                    }
                    is Success -> {
                        _cartForDelivery.value = Success(CartForDeliveryViewState(isNavigationAllowed = "home", isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, membershipData = membershipData))
                    }
                    is Failure -> {
                        _cartForDelivery.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    /**
     * Public edit entry: an active cart with a non-empty id is edited directly. An empty id first
     * goes through fetchCartForNextDeliveryAndEditCart.
     */
    fun editQuantityInCart(quantity: Int,
                           alternateQuantity: Int,
                           productFrequency: String,
                           isOneTime: Boolean,
                           limitOnPurchasing: Int,
                           isRenting: Boolean,
                           product: Product?,
                           isActive: Boolean) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            val activeCart = requestHelper.getNonNullActiveCart()
            if (activeCart.cartId.isNotEmpty()) {
                editCart(quantity, alternateQuantity, productFrequency, isOneTime, limitOnPurchasing, isRenting, product, isActive)
            } else {
                fetchCartForNextDeliveryAndEditCart(quantity, alternateQuantity, productFrequency, isOneTime, limitOnPurchasing, isRenting, product, isActive)

            }
        }
    }

    /**
     * Posts the cart and local entries with the alert flag set in both isPromotionCancellation and
     * displayPromotionCancellationAlert; limits and delivery fields are not passed.
     */
    fun loadDisplayPromotionCancellationAlert() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.getDisplayPromotionCancellationAlert().collect {
                // This local value shadows the field, so the cached displayPromotionCancellation
                // used by later full states is left unchanged.
                val displayPromotionCancellation = it.data.displayPromotionCancellation
                _cartForDelivery.value = Success(
                    CartForDeliveryViewState(
                        cartForNextDelivery, localCartEntries = localCartEntries, isPromotionCancellation = displayPromotionCancellation, displayPromotionCancellationAlert = displayPromotionCancellation, isAysCustomer = isAys, isOneTimeDeliveryActive = isOneTimeDeliveryActive, membershipData = membershipData
                    )
                )
            }
        }
    }
}
