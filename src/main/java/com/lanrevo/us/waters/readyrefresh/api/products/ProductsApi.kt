/*
 * Declares the catalogue GET endpoints for one account: navigation, subcategories, best sellers,
 * category listings, recently ordered products and text search. Each returns Retrofit's Response
 * for the caller to check. Defaults decide most query values: FULL or DEFAULT for fields, fixed
 * content slot names, and 50 for pageSize. Callers fill in the path ids, the token and any sort,
 * text or filter arguments.
 */
package com.lanrevo.us.waters.readyrefresh.api.products

import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProductsNavigation
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiSubcategories
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Product listing and search endpoints as suspend functions. Retrofit binds arguments by
 * annotation, so the parameter order differs from method to method.
 */
interface ProductsApi {

    /**
     * Both query values have defaults, so the call sends contentSlotID=NavigationBarSlot and
     * fields=FULL unless the caller overrides them.
     */
    @GET("readyrefresh/accounts/{accountId}/navigation")
    suspend fun getProductsNavigation(
        @Path("accountId") accountId: String,
        @Header("Authorization") token: String,
        @Query("contentSlotID") slot: String = "NavigationBarSlot",
        @Query("fields") fields: String = "FULL"
    ): Response<ApiProductsNavigation>

    /**
     * categoryId is the only input besides the account and token. fields defaults to FULL.
     */
    @GET("readyrefresh/accounts/{accountId}/categories/{categoryId}")
    suspend fun getSubcategories(
        @Path("accountId") accountId: String,
        @Path("categoryId") categoryId: String,
        @Header("Authorization") token: String,
        @Query("fields") fields: String = "FULL"
    ): Response<ApiSubcategories>

    /**
     * The slot is the only query value, so no fields or pageSize is sent.
     */
    @GET("readyrefresh/accounts/{accountId}/bestsellerproducts")
    suspend fun getBestSellerProducts(
        @Path("accountId") accountId: String,
        @Header("Authorization") token: String,
        @Query("contentSlotID") slot: String = "ShopBestSellersCarouselComponent"
    ): Response<ApiProducts>

    /**
     * Because q has encoded=true, Retrofit inserts filters as given, so the caller must
     * percent-encode it. An empty string still sends "q=".
     */
    @GET("readyrefresh/accounts/{accountId}/categories/{categoryCode}/products")
    suspend fun getCategoriesProducts(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String,
        @Path("categoryCode") code: String,
        @Query("sortCode") sort: String,
        @Query("fields") fields: String = "DEFAULT",
        @Query(value = "q", encoded = true) queryFilters: String = "",
        @Query("pageSize") pageSize: Int = 50
    ): Response<ApiProducts>

    /**
     * pageSize is always sent, 50 unless the caller gives another.
     */
    @GET("readyrefresh/accounts/{accountId}/search/recentOrderedProducts")
    suspend fun getBuyAgainProducts(
        @Path("accountId") accountId: String,
        @Header("Authorization") token: String,
        @Query("pageSize") pageSize: Int = 50
    ): Response<ApiProducts>

    /**
     * text is not marked encoded, so Retrofit percent-encodes it, while q is sent as given, as in
     * getCategoriesProducts. sortCode has no default. With the defaults, a search for "water"
     * sorted by "relevance" sends text=water&sortCode=relevance&fields=DEFAULT&pageSize=50&q=.
     */
    @GET("readyrefresh/accounts/{accountId}/search")
    suspend fun searchProducts(
        @Path("accountId") accountId: String,
        @Header("Authorization") token: String,
        @Query("text") text: String,
        @Query("sortCode") sort: String,
        @Query("fields") fields: String = "DEFAULT",
        @Query("pageSize") pageSize: Int = 50,
        @Query(value = "q", encoded = true) queryFilters: String = ""
    ): Response<ApiProducts>
}
