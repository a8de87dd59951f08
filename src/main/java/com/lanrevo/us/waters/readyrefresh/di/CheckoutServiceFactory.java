package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi;

/**
 * Supplies CoolerLimitsApi, and it comes from NetworkModule.provideProductDetailsService given an
 * l.u value.
 */
public final class CheckoutServiceFactory implements g.b.d_2<CoolerLimitsApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public CheckoutServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CoolerLimitsApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideCheckoutService(this.module, this.provider.get());
    }

    public static CheckoutServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new CheckoutServiceFactory(module, provider);
    }

    public static CoolerLimitsApi provideCheckoutService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideProductDetailsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
