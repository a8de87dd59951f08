package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;

/**
 * Supplies the AccountBalanceApi that NetworkModule.provideAccountBalanceService builds from an
 * retrofit2.Retrofit value.
 */
public final class ApiClientFactory implements dagger.internal.Factory<AccountBalanceApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ApiClientFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountBalanceApi get() {
        // Nothing is cached here: each get() pulls a new retrofit2.Retrofit and calls the module again.
        return provideApiClient(this.module, this.provider.get());
    }

    public static ApiClientFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ApiClientFactory(module, provider);
    }

    public static AccountBalanceApi provideApiClient(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountBalanceService(retrofit));
    }
}
