package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;

/**
 * Supplies CustomerSupportApi, and it comes from NetworkModule.provideCustomerService given an retrofit2.Retrofit
 * value.
 */
public final class ProvideCustomerServiceFactory implements dagger.internal.Factory<CustomerSupportApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideCustomerServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CustomerSupportApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideCustomerService(this.module, this.provider.get());
    }

    public static ProvideCustomerServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideCustomerServiceFactory(module, provider);
    }

    public static CustomerSupportApi provideCustomerService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCustomerService(retrofit));
    }
}
