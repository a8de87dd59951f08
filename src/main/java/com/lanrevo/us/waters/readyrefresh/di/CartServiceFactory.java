package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;

/**
 * Supplies AccountApi, and it comes from NetworkModule.provideSelectAccountService given an l.u
 * value.
 */
public final class CartServiceFactory implements g.b.d_2<AccountApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public CartServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideCartService(this.module, this.provider.get());
    }

    public static CartServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new CartServiceFactory(module, provider);
    }

    public static AccountApi provideCartService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideSelectAccountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
