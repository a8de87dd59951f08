package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;

/**
 * Supplies ProductsApi, and it comes from NetworkModule.provideCategoriesService given an retrofit2.Retrofit
 * value.
 */
public final class ProvideCategoriesServiceFactory implements dagger.internal.Factory<ProductsApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideCategoriesServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProductsApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideCategoriesService(this.module, this.provider.get());
    }

    public static ProvideCategoriesServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideCategoriesServiceFactory(module, provider);
    }

    public static ProductsApi provideCategoriesService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCategoriesService(retrofit));
    }
}
