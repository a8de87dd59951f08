package com.lanrevo.us.waters.readyrefresh.features.browse.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Repository for the Browse flow and navigation
 */
@Suppress("HasPlatformType")
class BrowseRepository(
    private val categoriesProductsServiceApi: ProductsApi,
    private val requestHelper: RequestHelper,
    private val productHelper: ProductHelper
) {

    private suspend fun fetchBestSeller(): Result<Products> {
        val response = categoriesProductsServiceApi.getBestSellerProducts(
            requestHelper.getAccountId(),
            requestHelper.getAuthorizationToken())
        // "BestSellers" must stay the same key that getBestSellerProducts reads, or that check
        // will not see this category.
        return productHelper.processProductsResponse(
            response, "BestSellers")
    }

    /**
     * The cache check runs each time the flow is collected, not when this is called. The catch
     * sits after applyCommonSideEffects, so exceptions from the body and from those side effects
     * are emitted as Failure instead of reaching the collector.
     */
    fun getBestSellerProducts(forceRefresh: Boolean = false) = flow<Result<Products>> {
        // Retrieve the list or fetch based on the forceRefresh flag
        val categoryProducts = productHelper.getPersistedCategoryProducts("BestSellers")

        // if we have an existing list, do not need to fetch
        when (!forceRefresh && categoryProducts != null) {
            // A cached list is used only when it is non-null and forceRefresh is false. Otherwise
            // the service is called.
            true -> {
                Log.i("Spring Depot", "--- emit existing BEST_SELLERS categoryProducts ---")
                emit(Success(categoryProducts))
            }
            else -> {
                Log.i("Spring Depot", "--- fetchBestSeller ---")
                // The Result from processResponse is emitted as-is, so a Failure passes through
                // unchanged.
                emit(fetchBestSeller())
            }
        }
    }.applyCommonSideEffects().catch { t ->
        // Exception during load, emit failure
        emit(Failure(t))
    }

    /**
     * Fetch buy again product list from repository
     * @return Product list for Buy Again scenario.
     */
    private suspend fun fetchBuyAgainProducts(): Result<Products> {
        val response = categoriesProductsServiceApi.getBuyAgainProducts(
            requestHelper.getAccountId(), requestHelper.getAuthorizationToken())
        // "BuyAgain" must stay the same key that getBuyAgainProductList reads.
        return productHelper.processProductsResponse(
            response, "BuyAgain")
    }

    fun getBuyAgainProductList(forceRefresh: Boolean = false) = flow<Result<Products>> {
        // Retrieve the list or fetch based on the forceRefresh flag
        val categoryProducts = productHelper.getPersistedCategoryProducts("BuyAgain")

        // if we have an existing list, do not need to fetch
        when (!forceRefresh && categoryProducts != null) {
            true -> {
                Log.i("Spring Depot", "--- emit existing BUY_AGAIN categoryProducts ---")
                emit(Success(categoryProducts))
            }
            else -> {
                Log.i("Spring Depot", "--- fetchBuyAgainProducts ---")
                // Fetch from service in else case
                emit(fetchBuyAgainProducts())
            }
        }
    }.applyCommonSideEffects().catch { t ->
        // Exception during load, emit failure
        emit(Failure(t))
    }
}
