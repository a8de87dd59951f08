/*
 * Loads the products available for updating a recurring delivery, refreshes the login token, and
 * submits cart changes, publishing each step as a Loading, Success or Failure result on one
 * LiveData. A successful load caches the product list and a missing-frequency flag, and a
 * successful token refresh republishes that cache instead of fetching again. Loading and
 * submitting share one job slot, so starting either cancels the other if it is still running,
 * while the refresh has its own job. A submit whose changes are all removals fails before the
 * repository is called.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view.UpdateRecurringProductsViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper.countRemovedProducts
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper.sortFrequencies
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UpdateRecurringProductsViewModel(
    private val recurringProductsRepository: RecurringProductsRepository,
    private val loginRepository: LoginRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {
    /**
     * One stream carries the results of loading, refreshing and submitting, so observers tell them
     * apart by the view state's contents, such as products versus isMROCartUpdated.
     */
    private val updateResultData = MutableLiveData<Result<UpdateRecurringProductsViewState>>()
    /**
     * Shared by getUpdateRecurringProducts and updateMROCartWithDeliveryProducts, so a new load
     * cancels an active submit and the reverse.
     */
    private var updateJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * These two fields cache the last successful load for refreshToken, and stay an empty list and
     * false until a load succeeds.
     */
    private var frequencyMissing = false
    private var products: List<Product> = listOf()

    fun getUpdateRecurringProducts() {
        // Cancelling first keeps an older collection from writing stale results after this one
        // starts.
        updateJob.cancelIfActive()
        updateJob = viewModelScope.launch {
            recurringProductsRepository.getProductsForUpdateRecurring().collect { apiRs ->
                when (apiRs) {
                    is Loading -> {
                        updateResultData.value = Loading(apiRs.isLoading)
                    }
                    is Success -> {
                        // The list is stored before publishing so a later token refresh can emit
                        // the same data.
                        products = apiRs.data.products
                        // true when a product offers frequencies but has none selected
                        frequencyMissing = checkUnselectedFrequency(products)
                        updateResultData.value =
                            Success(UpdateRecurringProductsViewState(products, frequencyMissing))
                    }
                    is Failure -> {
                        updateResultData.value = Failure(apiRs.exception)
                    }
                }
            }
        }
    }

    private fun checkUnselectedFrequency(products: List<Product>): Boolean {
        // For example, a product with frequency [weekly] and an empty selectedFrequency yields
        // true, while a null or empty frequency list never counts.
        return products.any { it.frequency?.isNotEmpty() == true && it.selectedFrequency.isEmpty() }
    }

    fun getUpdateResult(): LiveData<Result<UpdateRecurringProductsViewState>> {
        return updateResultData
    }

    fun refreshToken() {
        refreshJob.cancelIfActive()
        refreshJob = viewModelScope.launch {
            loginRepository.refreshToken().collect { apiRs ->
                when (apiRs) {
                    is Loading -> {
                        updateResultData.value = Loading(apiRs.isLoading)
                    }
                    is Success -> {
                        // A successful refresh emits the cached products and flag, not anything
                        // from the token response, so before any load it emits an empty list and
                        // false.
                        updateResultData.value =
                            Success(UpdateRecurringProductsViewState(products, frequencyMissing))
                    }
                    is Failure -> {
                        updateResultData.value = Failure(apiRs.exception)
                    }
                }
            }
        }
    }

    fun updateMROCartWithDeliveryProducts(
        entries: List<MROEntry>,
        recurringProductsChange: RecurringProductsChange
    ) {
        updateJob.cancelIfActive()
        updateJob = viewModelScope.launch {

            val totalProductRemoved =
                countRemovedProducts(recurringProductsChange.changes)
            // For example, three changes that countRemovedProducts counts as three removals give 3
            // == 3, which fails here without contacting the repository.
            if (totalProductRemoved == recurringProductsChange.changes.size) {
                updateResultData.value =
                    Failure(IllegalStateException("Cannot remove all recurring items."))
                // This only leaves the coroutine, so the update is never sent and the Failure
                // above is the last value.
                return@launch
            }

            recurringProductsRepository.updateMROCartWithDeliveryProducts(entries).collect {
                when (it) {
                    is Loading -> {
                        updateResultData.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        // Frequencies are saved to the account only after a successful update, and
                        // only when both the change's frequencies and a stored account are
                        // non-null. Otherwise the save is skipped.
                        recurringProductsChange.frequencies?.let { freq ->
                            requestHelper.getAccount()?.let { account ->
                                requestHelper.saveAccount(
                                    account.copy(
                                        frequencies = sortFrequencies(freq.toList())
                                    )
                                )
                            }
                        }
                        // Only isMROCartUpdated is set, so this state carries no product list.
                        updateResultData.value =
                            Success(
                                UpdateRecurringProductsViewState(isMROCartUpdated = true)
                            )
                    }
                    is Failure -> {
                        updateResultData.value = Failure(it.exception)
                    }
                }
            }
        }
    }
}
