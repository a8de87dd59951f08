/*
 * Backs a screen that loads the recurring-products cart, adds entries to it and refreshes the
 * login token, reporting every step through a single observable result stream. Calls to
 * fetchMroCartProducts, addProductToMroCart and updateDisplayMroDifference all share one job slot,
 * so starting any of them cancels whichever is still running. fetchMroCartProducts caches the
 * products and frequencies that later success states reuse, so it should run first. A successful
 * add leads straight into updateDisplayMroDifference.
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
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.AddItemsToRecurringProductsViewState
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddItemsToRecurringProductsViewModel(private val recurringProductsRepository: RecurringProductsRepository,
                                           private val loginRepository: LoginRepository,
                                           private val cartRepository: CartRepository,
                                           private val requestHelper: RequestHelper): ViewModel() {

    /**
     * Shared by the cart methods so only one cart request stays active at a time.
     */
    private var addJob: Job? = null
    /**
     * Kept separate from addJob so a token refresh neither cancels nor is cancelled by a cart
     * request.
     */
    private var refreshJob: Job? = null
    /**
     * Assigned through value, which must happen on the main thread; viewModelScope launches there
     * by default.
     */
    private val results = MutableLiveData<Result<AddItemsToRecurringProductsViewState>>()
    /**
     * Empty until fetchMroCartProducts succeeds, so earlier success states carry no frequencies.
     */
    private var frequencies = mutableListOf<String>()
    val resultsLiveData: LiveData<Result<AddItemsToRecurringProductsViewState>>
        get() = results

    /**
     * Last product list from fetchMroCartProducts, reused by later success states instead of being
     * fetched again.
     */
    private var mroCartProducts = listOf<Product>()
    /**
     * On success this does not publish the add result itself but chains into
     * updateDisplayMroDifference(false, true), so the screen sees the cached cart flagged as a
     * successful add.
     */
    fun addProductToMroCart(entries : List<MROEntry>) {
        addJob?.cancelIfActive()
        addJob = viewModelScope.launch {
            cartRepository.addProductToMROCart(entries).collect {
                when (it) {
                    is Loading -> results.value = Loading(it.isLoading)
                    is Success -> updateDisplayMroDifference(false,true);
                    is Failure -> results.value = Failure(it.exception)
                }
            }
        }
    }
    /**
     * mroCartSuccessFlag goes into the third state argument and value into the fourth; the state
     * is built from the cached products and frequencies, not fresh data.
     */
    fun updateDisplayMroDifference(value : Boolean, mroCartSuccessFlag : Boolean) {
        addJob?.cancelIfActive()
        addJob = viewModelScope.launch {
            recurringProductsRepository.disableDisplayMroDifference().collect {
                when (it) {
                    is Loading -> results.value = Loading(it.isLoading)
                    is Success -> results.value = Success(
                        AddItemsToRecurringProductsViewState(mroCartProducts, frequencies,mroCartSuccessFlag,value))
                    is Failure -> results.value = Failure(it.exception)
                }
            }
        }
    }

    fun fetchMroCartProducts() {
        addJob?.cancelIfActive()
        addJob = viewModelScope.launch {
            recurringProductsRepository.getMroCartProducts().collect {
                when (it) {
                    is Loading -> results.value = Loading(it.isLoading)
                    is Failure -> results.value = Failure(it.exception)
                    is Success -> {
                        val currentAccount = requestHelper.getAccount()
                        // A null account or null frequency list gives an empty list rather than
                        // failing.
                        frequencies = currentAccount?.frequencies?.toMutableList() ?: arrayListOf()
                        // One-time delivery is not offered for recurring products
                        frequencies.remove("ONE_TIME")
                        val data = it.data
                        // Cached before publishing so later success states show the same products.
                        mroCartProducts = data.products
                        results.value = Success(
                            AddItemsToRecurringProductsViewState(data.products, frequencies))
                    }
                }
            }
        }
    }

    /**
     * A success re-emits the cached cart state so the screen can redraw after the token is
     * renewed.
     */
    fun refreshToken() {
        refreshJob?.cancelIfActive()
        refreshJob = viewModelScope.launch {
            loginRepository.refreshToken().collect { newValue ->
                when (newValue) {
                    is Loading -> results.value = Loading(newValue.isLoading)
                    is Success -> results.value = Success(
                        AddItemsToRecurringProductsViewState(mroCartProducts, frequencies))
                    is Failure -> results.value = Failure(newValue.exception)
                }
            }
        }
    }
}
