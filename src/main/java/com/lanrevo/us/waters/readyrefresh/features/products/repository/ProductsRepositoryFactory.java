/*
 * Dagger wiring for ProductsRepository. A factory instance keeps three providers, and get()
 * resolves them and passes the results to the static newInstance. Callers that already hold the
 * dependencies can call newInstance directly. The providers are the only state, and none of them
 * is called before get().
 */
package com.lanrevo.us.waters.readyrefresh.features.products.repository;

import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ProductsRepository from three providers, creating a new repository on every get().
 */
public final class ProductsRepositoryFactory implements Factory<ProductsRepository> {
    /**
     * The fields follow the ProductsRepository constructor: the ProductsApi, the RequestHelper,
     * then the ProductHelper.
     */
    private final Provider<ProductsApi> productsApiProvider;
    private final Provider<RequestHelper> requestHelperProvider;
    private final Provider<ProductHelper> productHelperProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved or checked for null here.
     */
    public ProductsRepositoryFactory(Provider<ProductsApi> productsApiProvider, Provider<RequestHelper> requestHelperProvider, Provider<ProductHelper> productHelperProvider) {
        this.productsApiProvider = productsApiProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.productHelperProvider = productHelperProvider;
    }

    public static ProductsRepositoryFactory create(Provider<ProductsApi> productsApiProvider, Provider<RequestHelper> requestHelperProvider, Provider<ProductHelper> productHelperProvider) {
        return new ProductsRepositoryFactory(productsApiProvider, requestHelperProvider, productHelperProvider);
    }

    /**
     * Takes dependencies that are already resolved and calls the repository constructor directly,
     * with no provider lookup.
     */
    public static ProductsRepository newInstance(ProductsApi productsApi, RequestHelper requestHelper, ProductHelper productHelper) {
        return new ProductsRepository(productsApi, requestHelper, productHelper);
    }

    /**
     * Argument order must match the ProductsRepository constructor.
     */
    @Override
    public ProductsRepository get() {
        // The providers resolve left to right; if one throws, the later ones are not called and no
        // repository is made.
        return newInstance(this.productsApiProvider.get(), this.requestHelperProvider.get(), this.productHelperProvider.get());
    }
}
