/*
 * Loads a product list from one of four sources (category, text search, best sellers, buy again)
 * and publishes the screen state through one LiveData of Loading, Failure or Success results. A
 * successful product load does not emit directly: it chains into a delivery-state read, a
 * membership lookup and a local cart-entries read, and the cart read emits the final state.
 * Results accumulate in mutable fields, and each emitted state copies whatever those fields hold
 * at that moment. Product, token, promotion and delivery work share the productsJob slot, cart
 * reads use stateJob, and each launch first calls cancelIfActive on the job already in its slot.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.main.CartPreferenceViewModel
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsViewState
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CategoriesProductsViewModel(private val productsRepository: ProductsRepository,
                                  private val loginRepository: LoginRepository,
                                  private val cartRepository: CartRepository,
                                  private val browseRepository: BrowseRepository,
                                  private val nextDeliveryRepository: NextDeliveryRepository,
                                  private val requestHelper: RequestHelper) : CartPreferenceViewModel(requestHelper.localStorage)  {
    /**
     * Set only by refreshToken; states built from the cart read and the token refresh carry it,
     * while the promotion-alert state passes null in its place.
     */
    private var oauth: Oauth?= null
    private var products: Products? = null
    private var localCartEntries: LocalCartEntries? = null
    /**
     * Holds the queryFilters string given to getProducts, not the category code; the search,
     * best-seller and buy-again loads leave the value from an earlier getProducts call in place.
     */
    private var categoryName: String? = null
    private var membershipData: MembershipData? = null
    private val stateLiveData = MutableLiveData<Result<CategoriesProductsViewState>>()
    /**
     * Overwritten with the delivery-state string in launchStateAndEmit, never with the text passed
     * to searchProductsByQueryText.
     */
    private var queryText = ""

    private var productsJob: Job? = null
    private var stateJob: Job? = null

    //region API events handler

    private fun launchStateAndEmit() {
        // Reuses the productsJob slot, so a product load, token refresh or promotion-alert request
        // started later goes through the same cancelIfActive call as this delivery collection.
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            cartRepository.getDeliveryState().collect { deliverySuccess ->
                val deliveryState = deliverySuccess.data as String
                queryText = deliveryState
                // Membership is fetched before the cart read so the states emitted from
                // loadLocalCartEntries carry it; every delivery emission repeats both steps.
                membershipData = getMembershipPlanName()
                loadLocalCartEntriesDefault()
            }
        }
    }

   /**
    * LiveData.value may only be set on the main thread; these helpers are called from
    * viewModelScope coroutines, which run on the main dispatcher.
    */
   private fun emitLoading(loading: Boolean) {
        stateLiveData.value = Loading(loading)
    }

    private fun emitFailure(e: Throwable) {
        stateLiveData.value = Failure(e)
    }

    private fun emitSuccess(state: CategoriesProductsViewState) {
        stateLiveData.value = Success(state)
    }

    suspend fun getMembershipPlanName(): MembershipData? {
        // Yields null when the account is null; a non-null account that is not an Account makes
        // the cast throw.
        return (requestHelper.getAccount() as Account?)?.membershipData
    }

    //endregion

    //region Screen state

    fun getState(): MutableLiveData<Result<CategoriesProductsViewState>> {
        // Observers receive the mutable LiveData itself, so code holding this reference can also
        // set values on it.
        return stateLiveData
    }

    //endregion

    //region Screen API events

    private fun loadLocalCartEntriesDefault() {
        loadLocalCartEntries(null)
    }

    /**
     * The state built here carries only products, queryText, the promotion-cancellation flag and
     * membershipData, with null in the other positions, including oauth, cart entries and
     * categoryName.
     */
    fun getDisplayPromotionCancellationAlert() {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            nextDeliveryRepository.getDisplayPromotionCancellationAlert()
                    .collect {
                            // The flow data is cast to PromotionCancellation, and the state is
                            // emitted without looking at whether the result is Loading, Success or
                            // Failure.
                            emitSuccess(CategoriesProductsViewState(products, queryText,
                                    null, null, null,
                                    (it.data as PromotionCancellation).displayPromotionCancellation,
                                    null, membershipData))

                    }
        }
    }

    /**
     * operation is passed as the fifth state argument; null comes from the default product path,
     * and Pair("", 0) comes from onActiveCartChanged.
     */
    private fun loadLocalCartEntries(operation: Pair<String, Int>?) {
        stateJob.cancelIfActive()
        stateJob = viewModelScope.launch {
            productsRepository.getLocalCartEntries()
                    .collect {
                        // String data re-emits the state with the previously stored cart entries
                        // and no operation; data of any other type, including null, emits nothing.
                        when (it.data) {
                            is String -> emitSuccess(CategoriesProductsViewState(products, queryText,
                                    oauth, localCartEntries, null, null, categoryName,
                                    membershipData))
                            is LocalCartEntries -> {
                                // Stored so that later token-refresh states carry the latest cart
                                // entries.
                                localCartEntries = it.data as LocalCartEntries
                                emitSuccess(if (operation != null)
                                                CategoriesProductsViewState(products, queryText,
                                                        oauth,
                                                        localCartEntries,
                                                        operation,
                                                        null,
                                                        categoryName,
                                                        membershipData)
                                            else
                                                CategoriesProductsViewState(products, queryText, oauth,
                                                         localCartEntries, null, null,
                                                          categoryName, membershipData))
                            }
                        }
                    }
        }
    }

    fun refreshToken() {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            loginRepository.refreshToken()
                    .collect {
                        // Loading and Failure are forwarded as is; a Success stores the token and
                        // emits a state whose categoryName position is null even when a category
                        // was loaded.
                        when (it) {
                            is Loading -> emitLoading(it.isLoading)
                            is Success -> {
                                oauth = it.data as Oauth
                                emitSuccess(CategoriesProductsViewState(products, queryText, oauth,
                                    localCartEntries, null, null, null, membershipData))
                            }
                            is Failure -> emitFailure(it.exception)
                        }
                    }
        }
    }

    /**
     * Loading and Failure reach the LiveData at once, while a Success only stores products and
     * categoryName; the Success state is emitted later, after the delivery and cart reads in
     * launchStateAndEmit finish.
     */
    fun getProducts(categoryCode: String, sortByType: String, queryFilters: String) {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            productsRepository.getCategoriesProducts(categoryCode,sortByType,queryFilters)
                    .collect {
                        when (it) {
                            is Loading -> emitLoading(it.isLoading)
                            is Success -> {
                                products = it.data as Products
                                categoryName = queryFilters
                                launchStateAndEmit()
                            }
                            is Failure -> emitFailure(it.exception)
                        }
                    }
        }
    }

    /**
     * The queryText parameter shadows the field of the same name, so the search text is sent to
     * the repository but never stored or included in the emitted state.
     */
    fun searchProductsByQueryText(queryText: String, sortByType: String, queryFilters: String) {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            productsRepository.searchProductsByQueryText(queryText, sortByType, queryFilters)
                    .collect {
                        when (it) {
                            is Loading -> emitLoading(it.isLoading)
                            is Success -> {
                                products = it.data as Products
                                launchStateAndEmit()
                            }
                            is Failure -> emitFailure(it.exception)
                        }
                    }
        }
    }

    /**
     * Same chain as getProducts, but categoryName is not touched, so the state shows whatever
     * value it last held.
     */
    fun getAllBestSellerProducts() {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            browseRepository.getBestSellerProducts()
                    .collect {
                        when (it) {
                            is Loading -> emitLoading(it.isLoading)
                            is Success -> {
                                products = it.data as Products
                                launchStateAndEmit()
                            }
                            is Failure -> emitFailure(it.exception)
                        }
                    }
        }
    }

    /**
     * Same flow as getAllBestSellerProducts, using the buy-again list from the browse repository.
     */
    fun getAllBuyAgainProductList() {
        productsJob.cancelIfActive()
        productsJob = viewModelScope.launch {
            browseRepository.getBuyAgainProductList()
                    .collect {
                        when (it) {
                            is Loading -> emitLoading(it.isLoading)
                            is Success -> {
                                products = it.data as Products
                                launchStateAndEmit()
                            }
                            is Failure -> emitFailure(it.exception)
                        }
                    }
        }
    }

    //endregion

    override fun onActiveCartChanged() {
       // A non-null operation makes loadLocalCartEntries put Pair("", 0) into the emitted state,
       // so the view can tell this state came from an active-cart change rather than a product
       // load.
       loadLocalCartEntries(Pair("", 0))
    }

}
