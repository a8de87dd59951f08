package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;

/**
 * Supplies the AccountBalanceApi that NetworkModule.provideAccountBalanceService builds from an
 * l.u value.
 */
public final class ApiClientFactory implements g.b.d_2<AccountBalanceApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public ApiClientFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountBalanceApi get() {
        // Nothing is cached here: each get() pulls a new l.u and calls the module again.
        return provideApiClient(this.module, this.provider.get());
    }

    public static ApiClientFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new ApiClientFactory(module, provider);
    }

    public static AccountBalanceApi provideApiClient(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideAccountBalanceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
