/*
 * Holds providers for a `CartApi`, a `DeliveryApi` and a `RequestHelper`, and resolves them only
 * inside `get()`. `get()` passes them in that order through `newInstance` to the repository
 * constructor. `create` is a static wrapper over the constructor.
 */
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
    private final Provider<CartApi> cartApiProvider;

    /**
     * Supplies the DeliveryApi, the second constructor argument.
     */
    private final Provider<DeliveryApi> deliveryApiProvider;

    /**
     * Supplies the `RequestHelper`, the third constructor argument.
     */
    private final Provider<RequestHelper> sessionProvider;

    public ScheduleBottlePickupRepositoryFactory(Provider<CartApi> cartApiProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<RequestHelper> sessionProvider) {
        this.cartApiProvider = cartApiProvider;
        this.deliveryApiProvider = deliveryApiProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ScheduleBottlePickupRepositoryFactory create(Provider<CartApi> cartApiProvider, Provider<DeliveryApi> deliveryApiProvider, Provider<RequestHelper> sessionProvider) {
        return new ScheduleBottlePickupRepositoryFactory(cartApiProvider, deliveryApiProvider, sessionProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build the repository without
     * providers. The types differ, so a misordered call fails to compile.
     */
    public static ScheduleBottlePickupRepository newInstance(CartApi cartApi, DeliveryApi deliveryApi, RequestHelper session) {
        return new ScheduleBottlePickupRepository(cartApi, deliveryApi, session);
    }

    @Override
    public ScheduleBottlePickupRepository get() {
        // Arguments are evaluated left to right, so the cart API is resolved first. Whether the
        // APIs are shared between repositories depends on how their providers are scoped.
        return newInstance(cartApiProvider.get(), deliveryApiProvider.get(), sessionProvider.get());
    }
}
