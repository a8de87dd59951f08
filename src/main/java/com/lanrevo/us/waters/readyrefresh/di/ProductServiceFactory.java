package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;

/**
 * Supplies MroCartApi, and it comes from NetworkModule.provideRecurringPaymentsService given an
 * l.u value.
 */
public final class ProductServiceFactory implements g.b.d_2<MroCartApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public ProductServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MroCartApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideProductService(this.module, this.provider.get());
    }

    public static ProductServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new ProductServiceFactory(module, provider);
    }

    public static MroCartApi provideProductService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideRecurringPaymentsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
