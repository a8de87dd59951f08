package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() pulls from all three providers and builds a new repository; nothing
 * is cached here.
 */
public final class RescheduleDeliveryRepositoryFactory implements Factory<RescheduleDeliveryRepository> {

    private final Provider<DeliveryApi> apiProvider;
    private final Provider<CartService> cacheProvider;
    private final Provider<RequestHelper> remoteProvider;

    public RescheduleDeliveryRepositoryFactory(final Provider<DeliveryApi> apiProvider, final Provider<CartService> cacheProvider, final Provider<RequestHelper> remoteProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static RescheduleDeliveryRepositoryFactory create(Provider<DeliveryApi> apiProvider, Provider<CartService> cacheProvider, Provider<RequestHelper> remoteProvider) {
        return new RescheduleDeliveryRepositoryFactory(apiProvider, cacheProvider, remoteProvider);
    }

    @Override
    public RescheduleDeliveryRepository get() {
        // Provider order must match the constructor: api, cache, remote.
        return newInstance(apiProvider.get(), cacheProvider.get(), remoteProvider.get());
    }

    /**
     * Builds the repository directly from dependencies that are already resolved.
     */
    public static RescheduleDeliveryRepository newInstance(DeliveryApi api, CartService cache, RequestHelper remote) {
        return new RescheduleDeliveryRepository(api, cache, remote);
    }
}
