package com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository;

import com.lanrevo.us.waters.readyrefresh.cart.CartApi;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ScheduleBottlePickupRepository. Every get() returns a new instance.
 */
public final class ScheduleBottlePickupRepositoryFactory implements Factory<ScheduleBottlePickupRepository> {
    /**
     * Supplies the CartApi, the first constructor argument.
     */
    private final Provider<CartApi> productRepositoryProvider;

    /**
     * Supplies the DeliveryApi, the second constructor argument.
     */
    private final Provider<DeliveryApi> cartRepositoryProvider;

    private final Provider<RequestHelper> sessionProvider;

    public ScheduleBottlePickupRepositoryFactory(Provider<CartApi> productRepositoryProvider, Provider<DeliveryApi> cartRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ScheduleBottlePickupRepositoryFactory create(Provider<CartApi> productRepositoryProvider, Provider<DeliveryApi> cartRepositoryProvider, Provider<RequestHelper> sessionProvider) {
        return new ScheduleBottlePickupRepositoryFactory(productRepositoryProvider, cartRepositoryProvider, sessionProvider);
    }

    public static ScheduleBottlePickupRepository newInstance(CartApi productRepository, DeliveryApi cartRepository, RequestHelper session) {
        return new ScheduleBottlePickupRepository(productRepository, cartRepository, session);
    }

    @Override
    public ScheduleBottlePickupRepository get() {
        return newInstance(productRepositoryProvider.get(), cartRepositoryProvider.get(), sessionProvider.get());
    }
}
