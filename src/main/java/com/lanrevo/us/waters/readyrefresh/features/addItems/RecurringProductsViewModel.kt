/*
 * Loads a customer's recurring products and saves changes to them, publishing every outcome as a
 * Result of RecurringProductsState through one LiveData. Loads and saves share loadJob, so
 * starting either cancels whichever is still running, and a successful token refresh starts a
 * fresh load. A save runs in order: update the products, report the totals, read the delivery
 * state, save any changed frequencies to the stored account, force a next-delivery fetch, then
 * publish. The state is built from fields cached by successful results, so later partial results
 * reuse earlier membership and cart values.
 */
package com.lanrevo.us.waters.readyrefresh.features.addItems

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
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecurringProductsViewModel(private val recurringProductsRepository: RecurringProductsRepository,
                                 private val cartRepository: CartRepository, private val requestHelper: RequestHelper,
                                 private val loginRepository: LoginRepository,
                                 private val nextDeliveryRepository: NextDeliveryRepository) : ViewModel() {

    /**
     * Cart code shown in the state; taken from the delivery state on each load or save, not from
     * the saveChanges argument.
     */
    private var cartCode: String = ""
    private val mutableResults: MutableLiveData<Result<RecurringProductsState>> = MutableLiveData()
    /**
     * Shared by loads, saves and the next-delivery fetch, so only one of them runs at a time.
     */
    private var loadJob: Job? = null
    private var refreshTokenJob: Job? = null
    private var nextDeliveryCart: CartForNextDelivery? = null
    private var hasMembership = false
    /**
     * Kept across results, because it is only overwritten when the repository returns a non-null
     * plan.
     */
    private var membership: MembershipData? = null

    val results: LiveData<Result<RecurringProductsState>>
        get() = mutableResults

    fun getRecurringProducts() {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Each product result is published only once the delivery state emits, and is
            // published again for every further delivery-state emission.
            recurringProductsRepository.getRecurringProducts().collect { recurringProductsResult ->
                cartRepository.getDeliveryState().collect { deliveryState ->
                    cartCode = deliveryState.data
                    updateLiveData(recurringProductsResult)
                }
            }
        }
    }

    fun refreshToken() {
        refreshTokenJob.cancelIfActive()
        refreshTokenJob = viewModelScope.launch {
            // Loading and Failure are re-wrapped into the products result type so observers see
            // them on the same LiveData.
            loginRepository.refreshToken().collect {
                when (it) {
                    is Loading -> mutableResults.value = Loading(it.isLoading)
                    // Products are reloaded and published once the token is refreshed
                    is Success -> getRecurringProducts()
                    is Failure -> mutableResults.value = Failure(it.exception)
                }
            }
        }
    }

    fun saveChanges(cartCode: String, recurringProductsChange: RecurringProductsChange) {
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Example: three changes with two removals goes ahead, while three removals out of
            // three fail here. An empty change list also fails, since zero equals zero.
            val removedCount = ProductFrequencyHelper.countRemovedProducts(recurringProductsChange.changes)
            if (removedCount == recurringProductsChange.changes.size) {
                mutableResults.value = Failure(IllegalStateException("Cannot remove all recurring items."))
                return@launch
            }
            // Uses the caller's cartCode for the update; the field is refreshed afterwards from
            // the delivery state.
            recurringProductsRepository.updateRecurringProducts(cartCode, recurringProductsChange.changes)
                    .collect { recurringProductsResult ->
                        if (recurringProductsResult is Success) {
                            // Totals are reported only after the server accepted the update.
                            ProductFrequencyHelper.reportChangesTotal(recurringProductsChange)
                            cartRepository.getDeliveryState().collect { deliveryState ->
                                this@RecurringProductsViewModel.cartCode = deliveryState.data

                                val changedFrequencies = recurringProductsChange.frequencies

                                if (changedFrequencies == null) {
                                    setNextDelivery(recurringProductsResult)
                                    // Returns from this delivery-state emission only, skipping the
                                    // account update when no frequencies changed.
                                    return@collect
                                }

                                val accountDto = requestHelper.getAccount()
                                // With no stored account the frequencies are not saved locally,
                                // but the next delivery is still refreshed.
                                accountDto?.let { account ->
                                    val sortedProductFrequencies =
                                            ProductFrequencyHelper.sortFrequencies(changedFrequencies.toList())
                                    val updatedAccount = account.copy(frequencies = sortedProductFrequencies)
                                    requestHelper.saveAccount(updatedAccount)
                                }
                                setNextDelivery(recurringProductsResult)
                            }
                        } else {
                            // Loading and Failure from the update are published without touching
                            // the delivery state or the account.
                            updateLiveData(recurringProductsResult)
                        }
                    }
        }
    }

    /**
     * The delivery data fetched here is not published; it only decides when the saved result is
     * published.
     */
    private fun setNextDelivery(result: Result<CartForNextDelivery>) {
        // Replaces loadJob, so a later load or save cancels this fetch.
        loadJob.cancelIfActive()
        loadJob = viewModelScope.launch {
            // Forces a new fetch so the next delivery reflects the saved changes.
            nextDeliveryRepository.getDeliveries(forceFetchDelivery = true, refreshInfo = true)
                    .collect {
                        // Both Success and Failure publish the saved result marked eligible for
                        // next delivery, so a failed delivery fetch never hides a successful save.
                        when (it) {
                            is Loading -> mutableResults.value = it
                            is Success -> updateLiveData(result, true)
                            is Failure -> updateLiveData(result, true)
                        }
                    }
        }
    }

    private suspend fun updateLiveData(result: Result<CartForNextDelivery>, isNextDeliveryEligible: Boolean = false) {
        when (result) {
            is Success -> {
                nextDeliveryCart = result.data
                // The membership flag is taken from the repository's changed-cart check, not from
                // the membership plan.
                hasMembership = recurringProductsRepository.hasCartChanged()
                recurringProductsRepository.getMembershipPlanName()?.also { membership = it }
                // Builds from the cached fields, so cartCode must already be set from the delivery
                // state before this call.
                mutableResults.value = Success(buildRecurringProducts(isNextDeliveryEligible))
            }
            is Loading -> mutableResults.value = result
            is Failure -> mutableResults.value = result
        }
    }

    /**
     * Snapshot of the current fields; eligibility is false unless the caller passes true, as
     * setNextDelivery does.
     */
    private fun buildRecurringProducts(isNextDeliveryEligible: Boolean = false) = RecurringProductsState(
        nextDeliveryCart, cartCode, hasMembership,
        isNextDeliveryEligible, membership)
}
