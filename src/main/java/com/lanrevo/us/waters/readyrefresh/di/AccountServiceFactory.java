package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;

/**
 * Supplies DeliveryService, and it comes from NetworkModule.provideAllDeliveriesService given an
 * retrofit2.Retrofit value.
 */
public final class AccountServiceFactory implements dagger.internal.Factory<DeliveryService> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public AccountServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public DeliveryService get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideAccountService(this.module, this.provider.get());
    }

    public static AccountServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new AccountServiceFactory(module, provider);
    }

    public static DeliveryService provideAccountService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAllDeliveriesService(retrofit));
    }
}
