/*
 * Drives a quick-add form: it checks whether a product can go into the cart with the chosen
 * frequency, adds it, and publishes every outcome as a Result of QuickAddFormState through one
 * LiveData. getDeliveryState loads account, delivery and cart facts into private fields.
 * addProductToCart and refreshToken then rebuild the form state from those cached fields, so
 * calling getDeliveryState first gives them real values instead of the defaults. Each public
 * method cancels the previous job and starts a new one, so the latest call replaces any earlier
 * one still running. checkProductRecurrence may end by calling addProductToCart itself.
 */
package com.lanrevo.us.waters.readyrefresh.features.quickadd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.QuickAddFormState
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class QuickAddViewModel(
    private val loginRepository: LoginRepository,
    private val cartRepository: CartRepository,
    private val recurringProductsRepository: RecurringProductsRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * Written only from coroutines in viewModelScope, which run on the main dispatcher, so setting
     * value directly is allowed; observers see the read-only state below.
     */
    private val mutableState = MutableLiveData<Result<QuickAddFormState>>()
    val state: LiveData<Result<QuickAddFormState>> = mutableState

    /**
     * These flags start false and are refreshed only by getDeliveryState, except added, which
     * addProductToCart sets to true and nothing here resets.
     */
    private var cartHasChanged: Boolean = false
    private var eligible: Boolean = false
    private var added: Boolean = false
    private var mroCustomer: Boolean = false
    private var mroDelivery: Boolean = false
    private var membershipData: MembershipData? = null
    /**
     * Holds the single in-flight job, so the public methods cancel each other's work.
     */
    private var activeJob: Job? = null

    private var frequencies = listOf<String>()
    /**
     * Default used until getDeliveryState or a successful add reads the product frequency from
     * requestHelper.
     */
    private var frequency: String = "ONE_TIME"

    /**
     * Loading and Failure results are passed straight through. On Success the payload is ignored
     * and the state is rebuilt from cached fields plus a freshly read frequency. The membership
     * slot is null here, unlike in getDeliveryState.
     */
    fun addProductToCart(
        productCode: String,
        recurring: Boolean,
        quantity: Int,
        selectedFrequency: String,
        oneTime: Boolean
    ) {
        activeJob.cancelIfActive()
        activeJob =
            viewModelScope.launch {
                // The repository takes quantity before recurring, the reverse of this method's
                // parameter order.
                cartRepository.addProductToCart(
                    productCode,
                    quantity,
                    recurring,
                    selectedFrequency,
                    oneTime
                )
                    .collect { result ->
                        when (result) {
                            is Loading -> mutableState.value = Loading(result.isLoading)
                            is Success -> {
                                added = true
                                frequency = requestHelper.getProductFrequency()
                                mutableState.value =
                                    Success(
                                        QuickAddFormState(
                                            cartHasChanged,
                                            eligible,
                                            added,
                                            frequencies,
                                            mroCustomer,
                                            mroDelivery,
                                            frequency, null, "", "", null
                                        )
                                    )
                            }
                            is Failure -> mutableState.value = Failure(result.exception)
                        }
                    }
            }
    }

    /**
     * Fetches the recurring products, compares the selected frequency against the product's
     * recurring frequency and its cart frequency, and then either adds to the cart or emits a
     * state whose eighth argument is true, carrying the conflicting frequencies.
     */
    fun checkProductRecurrence(
        productCode: String,
        recurring: Boolean,
        quantity: Int,
        isSubscription: Boolean,
        isOneTime: Boolean,
        isRecurring: Boolean,
        oneTime: Boolean,
        selectedFrequency: String
    ) {
        activeJob.cancelIfActive()
        activeJob =
            viewModelScope.launch {
                recurringProductsRepository.getRecurringProducts()
                    .collect { result ->
                        when (result) {
                            is Loading -> mutableState.value = Loading(result.isLoading)
                            is Success -> {
                                val activeDelivery = requestHelper.getActiveDelivery()
                                if (activeDelivery != null) {
                                    val dateKey =
                                        DeliveryHelper.INSTANCE.toDateKey(
                                            activeDelivery.year,
                                            activeDelivery.month,
                                            activeDelivery.day
                                        )
                                    // The empty collect runs this flow to completion before the
                                    // comparison below starts; its results are discarded.
                                    nextDeliveryRepository
                                        .resetPromotionCancellationAlert(
                                            PromotionCancellation(
                                                false,
                                                dateKey
                                            )
                                        )
                                        .collect { }
                                }
                                // If the product is not recurring, or has no frequency, this falls
                                // back to selectedFrequency, so the comparison counts as
                                // unchanged.
                                val activeRecurringFrequency =
                                    result.data.products.find {
                                        it.code == productCode
                                    }?.frequency ?: selectedFrequency
                                val unchangedRecurringFrequency =
                                    activeRecurringFrequency == selectedFrequency
                                val activeCart = requestHelper.getActiveCart()
                                val activeCartFrequency =
                                    activeCart?.entries?.entries?.find {
                                        it.code == productCode
                                    }?.frequency ?: selectedFrequency
                                // Same fallback: false only when the cart holds this product with
                                // a different frequency.
                                val unchangedCartFrequency =
                                    activeCartFrequency == selectedFrequency
                                // A changed recurring frequency is only accepted for a subscribed,
                                // one-time, non-recurring product; otherwise the user is asked.
                                val canAddToCart =
                                    ((unchangedRecurringFrequency || isSubscription) &&
                                            (unchangedRecurringFrequency || isOneTime) &&
                                            (unchangedRecurringFrequency || !isRecurring))
                                // Example: the recurring list has the product at "MONTHLY" and the
                                // user picks "WEEKLY". With isSubscription and isOneTime true and
                                // isRecurring false, canAddToCart is true; with isRecurring true,
                                // it is false and the else branch below emits the recurring
                                // frequency.
                                val products = result.data
                                if (canAddToCart) {
                                    // The cart already has the product at another frequency and
                                    // the product is not recurring, so the user gets both
                                    // frequencies instead of an add. Either one becomes "" when
                                    // missing.
                                    if (!unchangedCartFrequency && !isRecurring) {
                                        mutableState.value =
                                            Success(
                                                QuickAddFormState(
                                                    false, false, false, emptyList(), false, false, "ONE_TIME", true,
                                                    activeCart?.entries?.entries?.find { it.code == productCode }?.frequency
                                                        ?: "",
                                                    products.products.find { it.code == productCode }?.frequency
                                                        ?: "", null
                                                )
                                            )
                                    } else {
                                        // This replaces activeJob, the job running this block,
                                        // with the add job. oneTime stays true only if the product
                                        // is absent from the recurring list.
                                        addProductToCart(
                                            productCode,
                                            recurring,
                                            quantity,
                                            selectedFrequency,
                                            oneTime && products.products.find { it.code == productCode } == null
                                        )
                                    }
                                } else
                                    mutableState.value =
                                        Success(
                                            QuickAddFormState(
                                                false, false, false, emptyList(), false, false, "ONE_TIME", true,
                                                products.products.find { it.code == productCode }?.frequency
                                                    ?: "",
                                                products.products.find { it.code == productCode }?.frequency
                                                    ?: "", null
                                            )
                                        )
                            }
                            is Failure -> mutableState.value = Failure(result.exception)
                        }
                    }
            }
    }

    /**
     * Reads everything synchronously from requestHelper inside the launched job and emits one
     * Success with no Loading state. It is the only emission that includes membershipData.
     */
    fun getDeliveryState() {
        activeJob.cancelIfActive()
        activeJob =
            viewModelScope.launch {
                frequency = requestHelper.getProductFrequency()
                val account = requestHelper.getAccount()
                // With no account, frequencies, mroCustomer and membershipData keep their previous
                // values.
                account?.let { selectedAccount ->
                    frequencies =
                        selectedAccount.frequencies
                    mroCustomer = selectedAccount.isMROCustomer
                    membershipData =
                        selectedAccount.membershipData
                }
                // True only when there is an active delivery whose order type is exactly "MRO"; a
                // missing delivery gives false.
                mroDelivery =
                    requestHelper.getActiveDelivery()?.delivery?.orderType == "MRO"
                val activeCart = requestHelper.getActiveCart()
                // No active cart counts as unchanged.
                cartHasChanged = activeCart?.entries?.hasChanged ?: false
                // eligible is read fresh each time, unlike added, which keeps its last value.
                eligible = requestHelper.isOneTimeDeliveryActive()
                mutableState.value =
                    Success(
                        QuickAddFormState(
                            cartHasChanged,
                            eligible,
                            added,
                            frequencies,
                            mroCustomer,
                            mroDelivery,
                            frequency, null, "", "",
                            membershipData
                        )
                    )
            }
    }

    /**
     * For each value the refresh flow emits, whatever it holds, a Success is published from the
     * cached fields. Refresh results are not mapped to Loading or Failure here.
     */
    fun refreshToken() {
        activeJob.cancelIfActive()
        activeJob =
            viewModelScope.launch {
                loginRepository.refreshToken().collect {
                    mutableState.value =
                        Success(
                            QuickAddFormState(
                                cartHasChanged,
                                eligible,
                                added,
                                frequencies,
                                mroCustomer,
                                mroDelivery,
                                frequency, null, "", "", null
                            )
                        )
                }
            }
    }
}
