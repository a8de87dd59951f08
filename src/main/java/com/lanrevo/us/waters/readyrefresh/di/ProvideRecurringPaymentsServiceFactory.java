package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;

/**
 * Supplies MroCartApi, and it comes from NetworkModule.provideRecurringPaymentsService given an
 * retrofit2.Retrofit value.
 */
public final class ProvideRecurringPaymentsServiceFactory implements dagger.internal.Factory<MroCartApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideRecurringPaymentsServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public MroCartApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideRecurringPaymentsService(this.module, this.provider.get());
    }

    public static ProvideRecurringPaymentsServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideRecurringPaymentsServiceFactory(module, provider);
    }

    public static MroCartApi provideRecurringPaymentsService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRecurringPaymentsService(retrofit));
    }
}
