package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;

/**
 * Supplies DeliveryService, and it comes from NetworkModule.provideAllDeliveriesService given an
 * retrofit2.Retrofit value.
 */
public final class ProvideAllDeliveriesServiceFactory implements dagger.internal.Factory<DeliveryService> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideAllDeliveriesServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public DeliveryService get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideAllDeliveriesService(this.module, this.provider.get());
    }

    public static ProvideAllDeliveriesServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideAllDeliveriesServiceFactory(module, provider);
    }

    public static DeliveryService provideAllDeliveriesService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAllDeliveriesService(retrofit));
    }
}
