/*
 * Turns product-list data, from a network response or from the request helper's cache, into mapped
 * Products and keeps the facet state in the request helper in step. Both paths map with the
 * default facet values read from the request helper. When the result reports no applied facets,
 * both paths store its filters as facet values. A failed response, or a successful one with no
 * body, becomes a failure result through ApiFailureMapper.
 */
package com.lanrevo.us.waters.readyrefresh.util

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsMapper
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Products
import retrofit2.Response

class ProductHelper(private val requestHelper: RequestHelper) {

    private fun saveProducts(categoryId: String?, products: ApiProducts) {
        // orEmpty() turns a null category id into a non-null key before saving.
        requestHelper.saveCategoryProducts(products, categoryId.orEmpty())
    }

    private fun applyFacets(products: Products) {
        // If two filters share a name, associate keeps the later one; nothing is saved when
        // filters is null.
        products.filters?.associate { it.name to it.values }?.also {
            requestHelper.saveFacetValues(it)
        }
    }

    suspend fun getPersistedCategoryProducts(categoryId: String): Products? {
        val cachedData = requestHelper.getCategoryProducts(categoryId)
        // With nothing cached for this category, null is returned and no facet values are written.
        return cachedData?.let {
            val defaultFacetValues = requestHelper.getDefaultFacetValues()
            ProductsMapper(it, defaultFacetValues).map().also { products ->
                if (products.appliedFacets == 0) {
                    applyFacets(products)
                }
            }
        }
    }

    suspend fun processProductsResponse(
        response: Response<ApiProducts>,
        categoryId: String? = "",
    ): Result<Products> {
        return if (response.isSuccessful) {
            // A successful status with a null body is still a failure, and nothing is saved.
            val body = response.body() ?: return ApiFailureMapper(
                ApiFailure(response.code(), response.errorBody(), Exception())
            ).awaitFailure()

            // The raw API body is cached before mapping, so getPersistedCategoryProducts maps that
            // same data again on a later read.
            saveProducts(categoryId, body)
            val defaultFacetValues = requestHelper.getDefaultFacetValues()
            val products = ProductsMapper(body, defaultFacetValues).map()
            if (products.appliedFacets == 0) {
                applyFacets(products)
            }
            Success(products)
        } else {
            ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), Exception())).awaitFailure()
        }
    }
}
