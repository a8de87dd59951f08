/*
 * Drives the product details screen: it loads a product along with the shopper's delivery, cart
 * and cooler-limit context, adds products to the cart, and publishes every outcome as a Result of
 * ProductDetailsViewState through one LiveData. Loading runs as a chain started by
 * getActiveDeliveryData: a delivery check, an AYS check, product details, cooler limits for cooler
 * products, and then a second delivery check that, when a delivery exists, loads local cart
 * entries and delivery products. Each step calls cancelIfActive on the shared `job`, launches a
 * coroutine in viewModelScope, stores it in `job`, and starts the next step from inside its
 * collect block. Values gathered along the way are kept in private fields and combined by
 * buildViewState.
 */
package com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetails
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository
import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.ProductDetailsViewState
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ProductDetailsViewModel(
    private val productDetailsRepository: ProductDetailsRepository,
    private val loginRepository: LoginRepository,
    private val cartRepository: CartRepository,
    private val nextDeliveryRepository: NextDeliveryRepository,
    private val recurringProductsRepository: RecurringProductsRepository,
    private val requestHelper: RequestHelper
) : ViewModel() {

    /**
     * Holds only the most recently launched step, because every method reassigns it, including the
     * nested calls made from a running collect.
     */
    private var job: Job? = null
    private var productDetails: ProductDetails? = null
    private var localCartEntries: LocalCartEntries? = null
    /**
     * Reset to false whenever product details load and set to true after a successful add, so
     * isProductAddedSuccessfully is true only in states built after an add.
     */
    private var productAdded: Boolean = false
    private var addedQuantity: Int? = null
    private var limitOnPurchasing: Int? = null
    private var limitOnRenting: Int? = null
    /**
     * Set by a Loading emission from addProductToCart or checkProductRecurrence;
     * getCoolerProductLimit reads it to hide its own loading indicator and clears it on success or
     * failure.
     */
    private var loading: Boolean = false
    private val resultLiveData: MutableLiveData<Result<ProductDetailsViewState>> = MutableLiveData()
    /**
     * Holds CoolerType.COOLER.name once a cooler product has loaded, and addProductToCart compares
     * it to choose the refresh path. Method parameters with the same name shadow it, which is why
     * the assignments are qualified.
     */
    private var productCode: String = ""
    private var oneTimeOnly: Boolean = false
    private var products: List<Product> = emptyList()
    private var aysRequired: Boolean = false
    private var cooler: Boolean = false
    /**
     * Used until requestHelper supplies the product frequency; the same string is the default
     * selectedFrequency of addProductToCart.
     */
    private var frequency: String = "ONE_TIME"
    private var recurring: Boolean = false
    private var frequencies: List<String> = emptyList()
    private var membershipData: MembershipData? = null

    /**
     * Combines the cached fields into the state used for ordinary screen updates. Alerts are left
     * null and both product frequency strings empty, because only checkProductRecurrence and
     * getDisplayPromotionCancellationAlert build alert states.
     */
    private fun buildViewState() = ProductDetailsViewState(
            productDetails = productDetails, localCartEntries = localCartEntries,
            isOneTimeDeliveryActive = oneTimeOnly, limitOnPurchasing = limitOnPurchasing, limitOnRenting = limitOnRenting,
            deliveryProducts = products, isProductAddedSuccessfully = productAdded, updatedTotalCart = addedQuantity,
            displayPromotionCancellationAlert = null, displayChangeFrequencyAlert = null,
            currentProductFrequency = "", initialProductFrequency = "", isAys = aysRequired,
            hasNextDelivery = recurring, defaultFrequency = frequency, frequencies = frequencies, membershipData = membershipData,
            isMRODelivery = cooler
    )

    private fun getCoolerProductLimit() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productDetailsRepository.getCoolerProductLimit().collect {
                // Publishes Loading(it.isLoading && !loading), so a reload triggered by an add to
                // cart shows no spinner: isLoading true with loading true gives Loading(false).
                when (it) {
                    is Loading -> resultLiveData.value = Loading(it.isLoading && !loading)
                    is Success -> {
                        limitOnPurchasing = it.data.limitOnPurchasing
                        limitOnRenting = it.data.limitOnRenting
                        loading = false
                        // Continues the chain so that the stored limits reach observers in the
                        // state that checkHasActiveDelivery publishes.
                        checkHasActiveDelivery()
                    }
                    is Failure -> {
                        loading = false
                        resultLiveData.value = Failure(it.exception)
                    }
                }
            }
        }
    }

    private fun fetchLocalCartEntries() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productDetailsRepository.getLocalCartEntries()
                .collect {
                    localCartEntries = it.data
                    // Cart entries are stored before delivery products are requested, so the state
                    // published in the next step carries both.
                    fetchNextDeliveryProducts()
                }
        }
    }

    private fun fetchNextDeliveryProducts() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.getActiveDelivery()
                .collect {
                    products = it.data.products
                    frequency = requestHelper.getProductFrequency()
                    // Last link of the loading chain when an active delivery exists.
                    resultLiveData.value = Success(buildViewState())
                }
        }
    }

    private fun fetchProductDetails(productCode: String?, listName: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productDetailsRepository.getProductDetails(productCode, listName)
                .collect {
                    when (it) {
                        is Loading -> resultLiveData.value = Loading(it.isLoading)
                        is Success -> {
                            productDetails = it.data
                            oneTimeOnly = requestHelper.isOneTimeDeliveryActive()
                            frequency = requestHelper.getProductFrequency()
                            val account = requestHelper.getAccount()
                            frequencies = account?.frequencies ?: emptyList()
                            membershipData = account?.membershipData
                            // An active delivery whose orderType is MRO marks the state as an MRO
                            // delivery; a missing delivery or order type leaves `cooler` false.
                            val orderType = requestHelper.getActiveDelivery()?.delivery?.orderType
                            cooler = orderType == "MRO"
                            productAdded = false
                            // Cooler products fetch purchase and rent limits first, while other
                            // products go straight to the delivery check. Either call only
                            // launches a new coroutine, so the Success below is published at once,
                            // and the states those later steps publish replace it.
                            if (productDetails?.productType == CoolerType.COOLER.name) {
                                this@ProductDetailsViewModel.productCode = CoolerType.COOLER.name
                                getCoolerProductLimit()
                            } else {
                                checkHasActiveDelivery()
                            }
                            resultLiveData.value = Success(buildViewState())
                        }
                        is Failure -> resultLiveData.value = Failure(it.exception)
                    }
                }
        }
    }

    private fun checkHasActiveDelivery() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.hasActiveDelivery()
                .collect {
                    // Only a true value counts as an active delivery. Anything else publishes the
                    // state without reloading cart entries or delivery products.
                    if (it.data == true) {
                        fetchLocalCartEntries()
                    } else {
                        resultLiveData.value = Success(buildViewState())
                    }
                }

        }
    }

    private fun checkAys(productCode: String?, listName: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            productDetailsRepository.isAysCustomer()
                .collect {
                    // Stored before product details load, so the first published state already
                    // carries isAys.
                    aysRequired = it.data
                    fetchProductDetails(productCode, listName)
                }
        }
    }

    /**
     * Adds a product, then refreshes: cooler products reload their limits, which reruns the
     * delivery check, and other products reload local cart entries and delivery products. Loading
     * only sets `loading` and publishes nothing; failures are published directly.
     */
    fun addProductToCart(productCode: String, quantity: Int, isRecurring: Boolean,
                         selectedFrequency: String = "ONE_TIME", shouldAddToCart: Boolean = false) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            cartRepository.addProductToCart(productCode, quantity, isRecurring, selectedFrequency, shouldAddToCart).collect {
                when (it) {
                    is Loading -> loading = true
                    is Success -> {
                        // Kept as updatedTotalCart for the next state that is built.
                        addedQuantity = it.data
                        productAdded = true
                        if (this@ProductDetailsViewModel.productCode == CoolerType.COOLER.name) {
                            getCoolerProductLimit()
                        } else {
                            fetchLocalCartEntries()
                        }
                    }
                    is Failure -> resultLiveData.value = Failure(it.exception)
                }
            }
        }
    }

    /**
     * Checks whether adding with selectedFrequency would conflict with an existing recurring
     * product or cart entry. On a conflict it publishes a change-frequency alert instead of
     * adding.
     */
    fun checkProductRecurrence(productCode: String, quantity: Int, isRecurring: Boolean, forceOnce: Boolean,
                               changeFrequency: Boolean, cancelRecurring: Boolean, forceAdd: Boolean, selectedFrequency: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            recurringProductsRepository.getRecurringProducts().collect {
                when (it) {
                    is Loading -> loading = true
                    is Success -> {
                        // Resets the promotion cancellation alert for the active delivery's date.
                        // collect() waits for that flow to finish before the conflict checks run.
                        requestHelper.getActiveDelivery()?.let { localDelivery ->
                            val dateKey = DeliveryHelper.INSTANCE.toDateKey(localDelivery.year, localDelivery.month, localDelivery.day)
                            nextDeliveryRepository.resetPromotionCancellationAlert(PromotionCancellation(false, dateKey)).collect()
                        }

                        val recurringProduct = it.data.products.firstOrNull { product -> product.code == productCode }
                        val localCartEntry = requestHelper.getActiveCart()?.entries?.entries?.firstOrNull { cartEntry -> cartEntry.code == productCode }
                        // A product that is neither recurring nor in the active cart falls back to
                        // selectedFrequency, so neither change flag is set and the product is
                        // added directly.
                        val productFrequency = recurringProduct?.frequency ?: selectedFrequency
                        val changeProductFrequency = productFrequency != selectedFrequency
                        val cartEntryFrequency = localCartEntry?.frequency ?: selectedFrequency
                        val changeCartEntryFrequency = cartEntryFrequency != selectedFrequency

                        // A frequency that differs from the selected one is shown to the user instead of adding the product
                        if ((changeProductFrequency && !forceOnce) || (changeProductFrequency && !changeFrequency) || (changeProductFrequency && cancelRecurring)) {
                            // This alert fires when the recurring frequency differs and any of
                            // !forceOnce, !changeFrequency or cancelRecurring holds. Example: a
                            // recurring frequency other than ONE_TIME, with ONE_TIME selected,
                            // forceOnce and changeFrequency true and cancelRecurring false, skips
                            // this branch and reaches the cart-entry check.
                            resultLiveData.value = Success(ProductDetailsViewState(displayChangeFrequencyAlert = true, localCartEntries = localCartEntries, currentProductFrequency = recurringProduct?.frequency.orEmpty(), initialProductFrequency = recurringProduct?.frequency.orEmpty()))
                        } else if (changeCartEntryFrequency && !cancelRecurring) {
                            // Shows the cart entry's frequency as current and keeps the recurring
                            // product's frequency as the initial one; orEmpty gives an empty
                            // string when either is missing.
                            resultLiveData.value = Success(ProductDetailsViewState(displayChangeFrequencyAlert = true, localCartEntries = localCartEntries,
                                currentProductFrequency = localCartEntry?.frequency.orEmpty(), initialProductFrequency = recurringProduct?.frequency.orEmpty()))
                        } else {
                            // shouldAddToCart is true only when forceAdd is set and the product
                            // has no recurring entry.
                            addProductToCart(productCode, quantity, isRecurring, selectedFrequency, forceAdd && recurringProduct == null)
                        }
                    }
                    is Failure -> resultLiveData.value = Failure(it.exception)
                }
            }
        }
    }

    /**
     * Starts the loading chain and records whether an active delivery exists, as hasNextDelivery,
     * before the AYS check.
     */
    fun getActiveDeliveryData(productCode: String?, listName: String) {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.hasActiveDelivery()
                .collect {
                    recurring = it.data == true
                    checkAys(productCode, listName)
                }

        }
    }

    fun getDisplayPromotionCancellationAlert() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            nextDeliveryRepository.getDisplayPromotionCancellationAlert()
                .collect {
                    // This alert state sets only the cart entries and the alert flag, not the
                    // other cached fields.
                    resultLiveData.value = Success(ProductDetailsViewState(localCartEntries = localCartEntries,
                        displayPromotionCancellationAlert = it.data.displayPromotionCancellation))
                }
        }
    }

    /**
     * Exposes the MutableLiveData to observers as read-only LiveData.
     */
    fun getResults(): LiveData<Result<ProductDetailsViewState>> {
        return resultLiveData
    }

    fun refreshToken() {
        job.cancelIfActive()
        job = viewModelScope.launch {
            loginRepository.refreshToken()
                .collect {
                    when (it) {
                        is Loading -> {
                            resultLiveData.value = Loading(it.isLoading)
                        }
                        is Success -> resultLiveData.value = Success(ProductDetailsViewState(productDetails = productDetails, localCartEntries
                            = localCartEntries))
                        is Failure -> resultLiveData.value = Failure(it.exception)
                    }
                }
        }
    }
}
