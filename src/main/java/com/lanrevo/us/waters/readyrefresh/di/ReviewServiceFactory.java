package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;

/**
 * Supplies ProductsApi, and it comes from NetworkModule.provideCategoriesService given an l.u
 * value.
 */
public final class ReviewServiceFactory implements g.b.d_2<ProductsApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public ReviewServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProductsApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideReviewService(this.module, this.provider.get());
    }

    public static ReviewServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new ReviewServiceFactory(module, provider);
    }

    public static ProductsApi provideReviewService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideCategoriesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
