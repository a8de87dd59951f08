/*
 * ProductsRepository serves product navigation, category products, subcategories, search results
 * and local cart entries as cold Flows that emit a single Result. Most public methods wrap a
 * private suspend fetch in flow, apply applyCommonSideEffects, and turn any thrown exception into
 * a Failure emission. Each fetch reads the account id and authorization token from RequestHelper
 * before calling ProductsApi. Non-successful responses or missing bodies are returned through
 * ApiFailureMapper. Navigation items and category products are read from RequestHelper and
 * ProductHelper storage, and that stored data is reused unless a refresh is forced or, for
 * category products, a sort or filter is given.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository

import android.util.Log
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProductsNavigation
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.ProductsNavigationItem
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.ProductsNavigationMapper
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Subcategories
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.SubcategoriesMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProductsRepository(
    private val categoriesProductsServiceApi: ProductsApi,
    private val requestHelper: RequestHelper,
    private val productHelper: ProductHelper
) {

    fun getProductsNavigation(
        categoriesOnly: Boolean,
        forceRefresh: Boolean = false
    ): Flow<Result<ProductsNavigationItem>> =
        flow {
            // The flow is cold, so the fetch runs again on every collection. Because catch sits
            // after applyCommonSideEffects, exceptions from the fetch and from those side effects
            // both reach collectors as a Failure.
            emit(fetchProductsNavigation(categoriesOnly, forceRefresh))
        }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun fetchProductsNavigation(
        categoriesOnly: Boolean,
        forceRefresh: Boolean
    ): Result<ProductsNavigationItem> {
        // Cached navigation items are used unless a refresh is forced
        val productsNavigationItems =
            if (forceRefresh)
                // A null value here sends the code into the network branch below.
                null
            else
                requestHelper.getProductsNavigationItem()

        // Only a null cache triggers the request. An empty cached list is not null, so it skips
        // the network and ends in the Failure at the selection step.
        val productsNavigationItemsResolved = productsNavigationItems ?: run {
            val accountId = requestHelper.getAccountId()
            val response = requestHelper.getAuthorizationToken().let { authToken ->
                categoriesProductsServiceApi.getProductsNavigation(
                    accountId,
                    authToken
                )
            }
            if (!response.isSuccessful)
                // This return leaves fetchProductsNavigation itself, not just the run block,
                // because run is inline.
                return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

            val products = response.body() ?:
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()

            // Both items come from the same response. If a mapper throws IllegalArgumentException,
            // that item becomes null and is left out, so the list holds zero, one or two items.
            val categoriesNavItem = getNavigationItem(products, true)
            val productsNavItem = getNavigationItem(products, false)
            val itemList = arrayListOf<ProductsNavigationItem>()
            categoriesNavItem?.let { itemList.add(it) }
            productsNavItem?.let { itemList.add(it) }
            // The list is saved even when it is empty or partial. Later non-forced calls reuse it
            // without a network request.
            requestHelper.saveProductsNavigationItems(itemList)
            itemList
        }

        // When categoriesOnly is true, this picks the item whose id is
        // "CategoriesNavigationComponent". When it is false, it picks the first item with any
        // other id. For example, with the list [categories, products] and categoriesOnly false,
        // the second item is returned.
        val productsNavigationItem = productsNavigationItemsResolved.firstOrNull { item ->
            if (categoriesOnly && item.id == "CategoriesNavigationComponent")
                true
            else if (!categoriesOnly && item.id != "CategoriesNavigationComponent")
                true
            else
                false

        } ?: return Failure(IllegalArgumentException("Product navigation item not available"))

        return Success(productsNavigationItem)
    }

    private suspend fun getNavigationItem(
        products: ApiProductsNavigation,
        categoriesOnly: Boolean
    ): ProductsNavigationItem? =
        try {
            ProductsNavigationMapper(products, categoriesOnly).map()
        } catch (e: IllegalArgumentException) { null }

    fun getCategoriesProducts(
        categoryCode: String,
        sortByType: String,
        queryFilters: String,
        forceRefresh: Boolean = false
    ): Flow<Result<Products>> =
        flow {
            val categoryProducts = productHelper.getPersistedCategoryProducts(categoryCode)
            // Persisted products are used only when no refresh is forced, something is persisted,
            // and both sortByType and queryFilters are empty. For example, sortByType "price" with
            // a cache present still fetches from the network.
            if (forceRefresh || categoryProducts == null || sortByType.isNotEmpty() || queryFilters.isNotEmpty()) {
                Log.i("DeliveryApp", "--- fetch NEW CategoriesProducts ---")
                emit(fetchCategoriesProducts(categoryCode, sortByType, queryFilters))
            } else {
                Log.i("DeliveryApp", "--- emit existing NEW categoryProducts ---")
                emit(Success(categoryProducts))
            }
        }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun fetchCategoriesProducts(
        categoryCode: String,
        sortByType: String,
        queryFilters: String
    ): Result<Products> {
        val authToken = requestHelper.getAuthorizationToken()
        val accountId = requestHelper.getAccountId()
        // Here the token is passed before the account id, while the other ProductsApi calls in
        // this class pass the account id first.
        val response = categoriesProductsServiceApi.getCategoriesProducts(
            authToken,
            accountId,
            categoryCode,
            sortByType,
            queryFilters = queryFilters
        )
        // Status and body handling are left to ProductHelper, which also receives the
        // categoryCode.
        return productHelper.processProductsResponse(response, categoryCode)
    }

    fun getSubcategories(categoryId: String): Flow<Result<Subcategories>> =
        flow {
            emit(fetchSubcategories(categoryId))
        }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun fetchSubcategories(categoryId: String): Result<Subcategories> {
        val accountId = requestHelper.getAccountId()
        val response = requestHelper.getAuthorizationToken().let { authToken ->
            categoriesProductsServiceApi.getSubcategories(
                accountId,
                categoryId,
                authToken
            )
        }
        // This applies the same failure mapping as the navigation fetch, so callers see one error
        // shape across these endpoints.
        if (!response.isSuccessful) {
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }

        val subcategories =
            response.body() ?: run {
                return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
            }
        // The mapper converts the API body into the repository model before it is wrapped in
        // Success.
        return Success(SubcategoriesMapper(subcategories).map())
    }

    fun searchProductsByQueryText(queryText: String,
                                  sortByType: String,
                                  queryFilters: String): Flow<Result<Products>> =
        flow {
            emit(searchProducts(queryText, sortByType, queryFilters))
        }.applyCommonSideEffects().catch { emit(Failure(it)) }

    private suspend fun searchProducts(queryText: String,
                                       sortByType: String,
                                       queryFilters: String): Result<Products> {
        val accountId = requestHelper.getAccountId()
        val authToken = requestHelper.getAuthorizationToken()
        val response = categoriesProductsServiceApi.searchProducts(
            accountId,
            authToken,
            queryText,
        sortByType,
            queryFilters = queryFilters
        )
        // Unlike the category fetch, no category code is passed, so the response is processed
        // without one.
        return productHelper.processProductsResponse(response)
    }

    /**
     * There is no applyCommonSideEffects or catch here, so an exception from getActiveCart reaches
     * the collector instead of becoming a Failure.
     */
    fun getLocalCartEntries(): Flow<Success<Any?>> {

        return flow {

            val cart = requestHelper.getActiveCart()
            // When there is no cart or its entries are null, a String is emitted instead.
            // Collectors receive Any? and must check the type themselves.
            emit(Success(cart?.entries ?: ""))
        }
    }
}
