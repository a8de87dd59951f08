package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;

/**
 * Supplies the AccountBalanceApi that NetworkModule.provideAccountBalanceService builds from an
 * retrofit2.Retrofit value.
 */
public final class ProvideAccountBalanceServiceFactory implements dagger.internal.Factory<AccountBalanceApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideAccountBalanceServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountBalanceApi get() {
        // Nothing is cached here: each get() pulls a new retrofit2.Retrofit and calls the module again.
        return provideAccountBalanceService(this.module, this.provider.get());
    }

    public static ProvideAccountBalanceServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideAccountBalanceServiceFactory(module, provider);
    }

    public static AccountBalanceApi provideAccountBalanceService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAccountBalanceService(retrofit));
    }
}
