package com.lanrevo.us.waters.readyrefresh.features.products.repository;

import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;
import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import g.b.d_2;

/**
 * Builds a ProductsRepository from three providers, creating a new repository on every get().
 */
public final class ProductsBuilderFactory implements d_2<ProductsRepository> {
    /**
     * The field names differ from what the fields hold: productsRepo supplies ProductsApi,
     * productRepo supplies RequestHelper and cacheRepo supplies ProductHelper.
     */
    private final h.a.a<ProductsApi> productsRepo;
    private final h.a.a<RequestHelper> productRepo;
    private final h.a.a<ProductHelper> cacheRepo;

    public ProductsBuilderFactory(h.a.a<ProductsApi> productsApiProvider, h.a.a<RequestHelper> requestHelperProvider, h.a.a<ProductHelper> productHelperProvider) {
        this.productsRepo = productsApiProvider;
        this.productRepo = requestHelperProvider;
        this.cacheRepo = productHelperProvider;
    }

    public static ProductsBuilderFactory create(h.a.a<ProductsApi> productsApiProvider, h.a.a<RequestHelper> requestHelperProvider, h.a.a<ProductHelper> productHelperProvider) {
        return new ProductsBuilderFactory(productsApiProvider, requestHelperProvider, productHelperProvider);
    }

    public static ProductsRepository newInstance(ProductsApi productsApi, RequestHelper requestHelper, ProductHelper productHelper) {
        return new ProductsRepository(productsApi, requestHelper, productHelper);
    }

    /**
     * Argument order must match the ProductsRepository constructor.
     */
    @Override
    public ProductsRepository get() {
        return newInstance(this.productsRepo.get(), this.productRepo.get(), this.cacheRepo.get());
    }
}
