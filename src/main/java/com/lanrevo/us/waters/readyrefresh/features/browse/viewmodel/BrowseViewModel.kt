/*
 * Drives the browse screen by running a chain of repository loads and publishing each result as a
 * Result of BrowseViewState through one LiveData. refreshData starts the chain: navigation, then
 * the ays and mro flags, category products, buy-again products and best sellers. After that it
 * goes either straight to the local cart (one-time delivery) or through next delivery and delivery
 * state first. Most steps cancel the shared job, launch their own coroutine into it, and call the
 * next step from their success handler, so results pile up in the nullable fields until the final
 * cart emission carries them all. Cart reads use a separate cartJob, so they do not cancel the
 * main chain, while refreshToken and displayPromotionCancellationAlert reuse job and stop any load
 * still running.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository
import com.lanrevo.us.waters.readyrefresh.features.browse.view.BrowseViewState
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.login.repository.Oauth
import com.lanrevo.us.waters.readyrefresh.features.main.CartPreferenceViewModel
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Reads the local storage it passes to the parent from requestHelper, so both share one storage
 * instance.
 */
class BrowseViewModel(
    private val browseRepository: BrowseRepository,
    private val productsRepository: ProductsRepository,
    private val loginRepository : LoginRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val cartRepository: CartRepository,
    private val requestHelper: RequestHelper
) : CartPreferenceViewModel(requestHelper.localStorage) {
    /**
     * Written only on the main-scope coroutines below; the view reads it through getViewState as a
     * read-only LiveData.
     */
    private val viewState = MutableLiveData<Result<BrowseViewState>>()

    /**
     * Shared by every step of the load chain and by refreshToken and
     * displayPromotionCancellationAlert; starting any of them cancels whatever coroutine the field
     * held.
     */
    private var job: Job? = null
    /**
     * Kept apart from job so that a cart read started inside the chain does not cancel the chain's
     * own collector, and the reverse.
     */
    private var cartJob: Job? = null
    /**
     * These caches keep their last value across refreshes: a failed step leaves the previous value
     * in place, and the emitted state reuses it.
     */
    private var buyAgainProducts : Products? = null
    private var featuredProducts : Products? = null
    private var bestSellerProducts : Products? = null
    private var nextDelivery : Delivery? = null
    private var oauth : Oauth? = null
    private var localCartEntries : LocalCartEntries? = null
    /**
     * Set from requestHelper in loadAys and loadMro before any products are requested, so every
     * later emission carries the current values.
     */
    private var ays = false
    private var mro = false
    /**
     * Overwritten only by loadDeliveryState with the delivery-state value; the category passed to
     * refreshData is handed down as a parameter and never stored here.
     */
    private var currentCategory : String  = ""
    /**
     * True after navigation loads, false after a non-fatal navigation failure; copied into every
     * emitted state.
     */
    private var dataLoaded : Boolean = false
    /**
     * Not reassigned anywhere in this class, so every emitted state carries the initial value.
     */
    private var sortType : String = ""
    private var membershipData: MembershipData? = null

    /**
     * Reached from getDeliveryType only when one-time delivery is off. On success it caches the
     * delivery and moves on to loadDeliveryState, which replaces this job.
     */
    private fun checkNextDelivery() {
        job.cancelIfActive()
        job = viewModelScope.launch{
            nextDeliveryRepository.getDeliveries().collect {
                when(it) {
                    is Loading -> {
                        viewState.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        nextDelivery = it.data
                        loadDeliveryState()
                    }
                    is Failure -> {
                        viewState.value = Failure(it.exception)
                    }
                }
            }
        }

    }

    /**
     * Continues to getDeliveryType on success and on most failures, so missing best sellers do not
     * block the cart emission.
     */
    private fun loadBestSellerProducts(){
        job.cancelIfActive()
        job = viewModelScope.launch {
            browseRepository.getBestSellerProducts().collect {
                when (it) {
                    is Loading -> {
                        viewState.value = Loading(it.isLoading)
                    }
                   is Success -> {
                       bestSellerProducts = it.data
                       getDeliveryType()
                    }
                    is Failure -> {
                        // Any?.toString gives "null" for a null exception, so only a null
                        // exception (or one printing as "null") ends the chain with a Failure
                        // state. Any other exception skips this step and continues with the cached
                        // bestSellerProducts.
                        if (it.exception.toString() == "null") {
                            viewState.value = Failure(it.exception)
                        }else{
                            getDeliveryType()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fourth step of the chain; on success or a non-null failure it hands off to
     * loadBestSellerProducts.
     */
    private fun loadBuyAgainProducts(){
        job.cancelIfActive()
        job = viewModelScope.launch {
            browseRepository.getBuyAgainProductList().collect {
                when (it) {
                    is Loading -> {
                        viewState.value = Loading(it.isLoading)
                    }
                is Success -> {
                     buyAgainProducts = it.data
                     loadBestSellerProducts()
                }
                is Failure -> {
                    // Same rule as the other steps: a null exception stops the chain, anything
                    // else keeps going without new buy-again data.
                    if (it.exception.toString() == "null") {
                        viewState.value = Failure(it.exception)
                    }else{
                        loadBestSellerProducts()
                    }
                }
            }
            }
    }

    }


    /**
     * The parameters shadow the same-named fields, so the request uses the refreshData arguments
     * while the fields stay as they were.
     */
    private fun loadCategoriesProducts(currentCategory: String, sortType: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productsRepository.getCategoriesProducts(currentCategory, sortType, "").collect {
                when (it) {
                    is Loading -> {
                        viewState.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        val products = it.data
                        // An empty result keeps the earlier featuredProducts instead of clearing
                        // them.
                        if (products.products.isNotEmpty()) {
                            featuredProducts = products
                        }
                        // Read here, before the rest of the chain runs, so the final cart emission
                        // includes the membership data. It becomes null when requestHelper has no
                        // account.
                        membershipData = getMembershipPlanName()
                        loadBuyAgainProducts()
                    }
                    is Failure -> {
                        if (it.exception.toString() == "null") {
                            viewState.value = Failure(it.exception)
                        } else {
                            loadBuyAgainProducts()
                        }
                    }
                }
            }
        }
    }

    /**
     * Last network step on the regular-delivery path. Each emission of the delivery state replaces
     * currentCategory and starts a new cart read on cartJob, so this collector stays active.
     */
    fun loadDeliveryState() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            (cartRepository.getDeliveryState()).collect {
                currentCategory = it.data
                val isOneTimeDelivery = requestHelper.isOneTimeDeliveryActive()
                loadLocalCart(isOneTimeDelivery)
            }
        }
    }

    /**
     * Chooses the chain's final branch: with one-time delivery it skips the next-delivery lookup
     * and goes straight to the cart, so nextDelivery keeps whatever value it had.
     */
    suspend fun getDeliveryType(){
        val isOneTimeDelivery = requestHelper.isOneTimeDeliveryActive()
            if (isOneTimeDelivery) {
                loadLocalCart(isOneTimeDelivery)
            } else {
                checkNextDelivery()
            }
    }


    /**
     * Cancels any load running in job. Products and cart are sent as null, and the ninth argument
     * carries the promotion flag: false when no next delivery is cached, otherwise the
     * repository's value for each emission.
     */
    fun displayPromotionCancellationAlert() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            if (nextDelivery == null) {
                viewState.value = Success(
                    BrowseViewState(
                        null,
                        null,
                        null,
                        null,
                        currentCategory,
                        null,
                        null,
                        null,
                        false,
                        ays,
                        mro,
                        false,
                        dataLoaded,
                        sortType,
                        membershipData
                    )
                )
            } else {
                nextDeliveryRepository.getDisplayPromotionCancellationAlert().collect {
                    val displayPromotionCancellation = (it.data).displayPromotionCancellation
                    viewState.value = Success(
                        BrowseViewState(
                            null,
                            null,
                            null,
                            null,
                            currentCategory,
                            null,
                            null,
                            null,
                            displayPromotionCancellation,
                            ays,
                            mro,
                            false,
                            dataLoaded,
                            sortType,
                            membershipData
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when requestHelper gives no account, so callers must accept a missing plan.
     */
    suspend fun getMembershipPlanName() : MembershipData? {
       val account = requestHelper.getAccount()
        return account?.membershipData
    }

    /**
     * Entry point of the load chain. A null exception or NoInternetException ends it with a
     * Failure state. Any other failure still runs the rest with dataLoaded false, so for example
     * an offline device shows an error while a server error still shows cached products.
     */
    fun refreshData(categoryCode: String, sortByType: String, isOneTimeDeliveryActive: Boolean = false) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productsRepository.getProductsNavigation(false,isOneTimeDeliveryActive).collect {
                when (it) {
                    is Loading -> {
                        viewState.value = Loading(it.isLoading)
                    }
                    is Success -> {
                        loadAys(categoryCode, sortByType)
                        // Assigned in this coroutine after loadAys has launched the next step, and
                        // read only by later emissions.
                        dataLoaded = true
                    }
                    is Failure -> {
                        if (it.exception.toString() == "null" || it.exception is NoInternetException) {
                            viewState.value = Failure(it.exception)
                        } else {
                            loadAys(categoryCode,sortByType)
                            dataLoaded = false
                        }
                    }

                }
            }

        }

    }

    /**
     * Passes no added item, so the resulting state reports no newly added product.
     */
    private fun loadLocalCart(isOneTimeDeliveryActive: Boolean){
        loadLocalCartEntries(null, isOneTimeDeliveryActive)
    }

    override fun onActiveCartChanged() {
        // A non-null addedItem makes the emitted state carry the pair. ("", 0) marks a cart switch
        // rather than a real added product. One-time delivery is read from the request helper.
        viewModelScope.launch {
            loadLocalCartEntries(Pair("", 0), requestHelper.isOneTimeDeliveryActive())
        }
    }

    /**
     * Every emission builds a full state from the cached fields. A String result leaves
     * localCartEntries unchanged and emits it as it was, while a LocalCartEntries result replaces
     * it first. A non-null addedItem goes in the eighth argument, and the one-time flag goes in
     * the twelfth.
     */
    private fun loadLocalCartEntries(addedItem: Pair<String, Int>?, isOneTimeDeliveryActive: Boolean = false) {
        cartJob.cancelIfActive()
        cartJob = viewModelScope.launch {
            productsRepository.getLocalCartEntries().collect {
               when (it.data){
                    is String -> {
                        viewState.value = Success(
                            BrowseViewState(
                                buyAgainProducts,
                                featuredProducts,
                                bestSellerProducts,
                                nextDelivery,
                                currentCategory,
                                oauth,
                                localCartEntries,
                                null,
                                null,
                                ays,
                                mro,
                                isOneTimeDeliveryActive,
                                dataLoaded,
                                sortType,
                                membershipData
                            )
                        )

                    }
                    is LocalCartEntries -> {
                        localCartEntries = it.data
                        if (addedItem != null) {
                            viewState.value = Success(
                                BrowseViewState(
                                    buyAgainProducts,
                                    featuredProducts,
                                    bestSellerProducts,
                                    nextDelivery,
                                    currentCategory,
                                    oauth,
                                    localCartEntries,
                                    addedItem,
                                    null,
                                    ays,
                                    mro,
                                    isOneTimeDeliveryActive,
                                    dataLoaded,
                                    sortType,
                                    membershipData
                                )
                            )
                        } else {
                            viewState.value = Success(
                                BrowseViewState(
                                    buyAgainProducts,
                                    featuredProducts,
                                    bestSellerProducts,
                                    nextDelivery,
                                    currentCategory,
                                    oauth,
                                    localCartEntries,
                                    null,
                                    null,
                                    ays,
                                    mro,
                                    isOneTimeDeliveryActive,
                                    dataLoaded,
                                    sortType,
                                    membershipData
                                )
                            )
                        }
                    }
                }

            }
        }

    }


    /**
     * Stores the ays flag, then chains to loadMro with the same category and sort arguments.
     */
    private fun loadAys(currentCategory: String, sortType: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
           ays = requestHelper.isAys()
            loadMro(currentCategory,sortType)
        }

    }

    /**
     * Stores the mro flag, then starts the product requests with the arguments passed down from
     * refreshData.
     */
    private fun loadMro(currentCategory: String, sortType: String){
        job.cancelIfActive()
        job = viewModelScope.launch {
           mro = requestHelper.isMro()
            loadCategoriesProducts(currentCategory, sortType)
         }
    }


    fun getViewState(): LiveData<Result<BrowseViewState>> = viewState

    /**
     * Launched outside job and cartJob, so later loads never cancel it and nothing observes when
     * it ends.
     */
    fun deleteDefaultFacetValues() {
        viewModelScope.launch {
            requestHelper.clearFacetValues()
        }
    }

    /**
     * Cancels any chain step in job. On success it stores the new oauth and emits the cached
     * products with cart entries set to null and one-time delivery set to false.
     */
    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch(){
            loginRepository.refreshToken().collect{

            when(it) {
                is Loading -> {
                    viewState.value = Loading(it.isLoading)
                }
                is Success -> {
                   oauth = it.data
                    viewState.value = Success(
                        BrowseViewState(
                            buyAgainProducts,
                            featuredProducts,
                            bestSellerProducts,
                            nextDelivery,
                            currentCategory,
                            oauth,
                            null,
                            null,
                            null,
                            ays,
                            mro,
                            false,
                            dataLoaded,
                            sortType,
                            membershipData
                        )
                    )
                }
                is Failure -> {
                    // Unlike the product steps, every refresh failure is published, whatever the
                    // exception.
                    viewState.value = Failure(it.exception)
                }
            }

        }
        }
    }


}
