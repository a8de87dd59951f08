package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;

/**
 * Supplies CustomerSupportApi, and it comes from NetworkModule.provideCustomerService given an retrofit2.Retrofit
 * value.
 */
public final class SupportServiceFactory implements dagger.internal.Factory<CustomerSupportApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public SupportServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CustomerSupportApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideSupportService(this.module, this.provider.get());
    }

    public static SupportServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new SupportServiceFactory(module, provider);
    }

    public static CustomerSupportApi provideSupportService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCustomerService(retrofit));
    }
}
