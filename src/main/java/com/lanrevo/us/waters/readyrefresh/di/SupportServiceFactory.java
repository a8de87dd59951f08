package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;

/**
 * Supplies CustomerSupportApi, and it comes from NetworkModule.provideCustomerService given an l.u
 * value.
 */
public final class SupportServiceFactory implements g.b.d_2<CustomerSupportApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public SupportServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CustomerSupportApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideSupportService(this.module, this.provider.get());
    }

    public static SupportServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new SupportServiceFactory(module, provider);
    }

    public static CustomerSupportApi provideSupportService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideCustomerService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
