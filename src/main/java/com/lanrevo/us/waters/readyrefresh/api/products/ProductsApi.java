package com.lanrevo.us.waters.readyrefresh.api.products;

import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProductsNavigation;
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiSubcategories;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Product listing and search endpoints as suspend functions. Retrofit binds arguments by
 * annotation, but the default-mask bits follow each method's declared parameter order, and that
 * order differs from method to method.
 */
public interface ProductsApi {

    @GET("readyrefresh/accounts/{accountId}/navigation")
    Object getProductsNavigation(
        @Path("accountId") String accountId,
        @Header("Authorization") String token,
        @Query("contentSlotID") String slot,
        @Query("fields") String fields,
        Continuation<? super Response<ApiProductsNavigation>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/categories/{categoryId}")
    Object getSubcategories(
        @Path("accountId") String accountId,
        @Path("categoryId") String categoryId,
        @Header("Authorization") String token,
        @Query("fields") String fields,
        Continuation<? super Response<ApiSubcategories>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/bestsellerproducts")
    Object getBestSellerProducts(
        @Path("accountId") String accountId,
        @Header("Authorization") String token,
        @Query("contentSlotID") String slot,
        Continuation<? super Response<ApiProducts>> continuation
    );

    /**
     * Because q has encoded=true, Retrofit inserts filters as given, so the caller must
     * percent-encode it. An empty string still sends "q=".
     */
    @GET("readyrefresh/accounts/{accountId}/categories/{categoryCode}/products")
    Object getCategoriesProducts(
        @Header("Authorization") String token,
        @Path("accountId") String accountId,
        @Path("categoryCode") String code,
        @Query("sortCode") String sort,
        @Query("fields") String fields,
        @Query(value = "q", encoded = true) String filters,
        @Query("pageSize") int pageSize,
        Continuation<? super Response<ApiProducts>> continuation
    );

    /**
     * pageSize is a primitive int, so it is always sent. The 50 default exists only through the
     * shim below.
     */
    @GET("readyrefresh/accounts/{accountId}/search/recentOrderedProducts")
    Object getBuyAgainProducts(
        @Path("accountId") String accountId,
        @Header("Authorization") String token,
        @Query("pageSize") int pageSize,
        Continuation<? super Response<ApiProducts>> continuation
    );

    @GET("readyrefresh/accounts/{accountId}/search")
    Object searchProducts(
        @Path("accountId") String accountId,
        @Header("Authorization") String token,
        @Query("text") String text,
        @Query("sortCode") String sort,
        @Query("fields") String fields,
        @Query("pageSize") int pageSize,
        @Query(value = "q", encoded = true) String filters,
        Continuation<? super Response<ApiProducts>> continuation
    );

    // Default argument handling: a set bit in mask selects the default value of that parameter.
    final class DefaultImpls {
        /**
         * accountId is bit 0 and token is bit 1, so slot is bit 2. Mask 4 sends
         * ShopBestSellersCarouselComponent.
         */
        public static Object getBestSellerProducts$default(ProductsApi api, String accountId, String token,
                String slot, Continuation continuation, int mask, Object marker) {
            // The marker is non-null only for super calls. Defaults cannot be applied to those, so
            // every shim in this class rejects them.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBestSellerProducts");
            }
            return api.getBestSellerProducts(accountId, token,
                    (mask & 4) != 0 ? "ShopBestSellersCarouselComponent" : slot, continuation);
        }

        public static Object getBuyAgainProducts$default(ProductsApi api, String accountId, String token,
                int pageSize, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBuyAgainProducts");
            }
            // The pageSize default is 50 when bit 2 is set. For example, mask 4 ignores the
            // pageSize argument.
            return api.getBuyAgainProducts(accountId, token, (mask & 4) != 0 ? 50 : pageSize, continuation);
        }

        /**
         * Bits follow the declared order here: fields is 0x10, filters is 0x20 and pageSize is
         * 0x40. Mask 0x70 sends fields=DEFAULT, an empty q and pageSize=50.
         */
        public static Object getCategoriesProducts$default(ProductsApi api, String token, String accountId,
                String code, String sort, String fields, String filters, int pageSize, Continuation continuation,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategoriesProducts");
            }
            return api.getCategoriesProducts(token, accountId, code, sort, (mask & 0x10) != 0 ? "DEFAULT" : fields,
                    (mask & 0x20) != 0 ? "" : filters, (mask & 0x40) != 0 ? 50 : pageSize, continuation);
        }

        /**
         * slot is bit 2 and fields is bit 3. Mask 12 sends NavigationBarSlot together with
         * fields=FULL.
         */
        public static Object getProductsNavigation$default(ProductsApi api, String accountId, String token,
                String slot, String fields, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductsNavigation");
            }
            return api.getProductsNavigation(accountId, token, (mask & 4) != 0 ? "NavigationBarSlot" : slot,
                    (mask & 8) != 0 ? "FULL" : fields, continuation);
        }

        /**
         * categoryId comes before token, so fields is bit 3 and mask 8 selects FULL.
         */
        public static Object getSubcategories$default(ProductsApi api, String accountId, String categoryId,
                String token, String fields, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubcategories");
            }
            return api.getSubcategories(accountId, categoryId, token, (mask & 8) != 0 ? "FULL" : fields,
                    continuation);
        }

        /**
         * The defaults match getCategoriesProducts, but pageSize comes before filters here, so
         * pageSize is 0x20 and filters is 0x40. Reordering parameters in either method moves its
         * bits.
         */
        public static Object searchProducts$default(ProductsApi api, String accountId, String token, String text,
                String sort, String fields, int pageSize, String filters, Continuation continuation, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchProducts");
            }
            return api.searchProducts(accountId, token, text, sort, (mask & 0x10) != 0 ? "DEFAULT" : fields,
                    (mask & 0x20) != 0 ? 50 : pageSize, (mask & 0x40) != 0 ? "" : filters, continuation);
        }
    }
}
