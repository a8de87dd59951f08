package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;

/**
 * Supplies AccountApi, and it comes from NetworkModule.provideSelectAccountService given an retrofit2.Retrofit
 * value.
 */
public final class ProvideSelectAccountServiceFactory implements dagger.internal.Factory<AccountApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideSelectAccountServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AccountApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideSelectAccountService(this.module, this.provider.get());
    }

    public static ProvideSelectAccountServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideSelectAccountServiceFactory(module, provider);
    }

    public static AccountApi provideSelectAccountService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSelectAccountService(retrofit));
    }
}
