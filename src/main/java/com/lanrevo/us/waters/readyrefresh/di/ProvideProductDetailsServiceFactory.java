package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi;

/**
 * Supplies CoolerLimitsApi, and it comes from NetworkModule.provideProductDetailsService given an
 * retrofit2.Retrofit value.
 */
public final class ProvideProductDetailsServiceFactory implements dagger.internal.Factory<CoolerLimitsApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideProductDetailsServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CoolerLimitsApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideProductDetailsService(this.module, this.provider.get());
    }

    public static ProvideProductDetailsServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideProductDetailsServiceFactory(module, provider);
    }

    public static CoolerLimitsApi provideProductDetailsService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideProductDetailsService(retrofit));
    }
}
