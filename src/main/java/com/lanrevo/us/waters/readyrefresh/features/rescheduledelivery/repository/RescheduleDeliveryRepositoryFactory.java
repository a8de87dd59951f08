/*
 * A Dagger factory that builds a RescheduleDeliveryRepository from three providers. get pulls a
 * DeliveryApi, a CartService and a RequestHelper from its providers and passes them to
 * newInstance. create only wraps the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleDeliveryRepositoryFactory implements Factory<RescheduleDeliveryRepository> {

    private final Provider<DeliveryApi> apiProvider;
    private final Provider<CartService> cartServiceProvider;
    private final Provider<RequestHelper> requestHelperProvider;

    public RescheduleDeliveryRepositoryFactory(final Provider<DeliveryApi> apiProvider, final Provider<CartService> cartServiceProvider, final Provider<RequestHelper> requestHelperProvider) {
        this.apiProvider = apiProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.requestHelperProvider = requestHelperProvider;
    }

    public static RescheduleDeliveryRepositoryFactory create(Provider<DeliveryApi> apiProvider, Provider<CartService> cartServiceProvider, Provider<RequestHelper> requestHelperProvider) {
        return new RescheduleDeliveryRepositoryFactory(apiProvider, cartServiceProvider, requestHelperProvider);
    }

    /**
     * No caching happens here: each get call asks every provider again and returns a new
     * repository, so any sharing depends on how the providers themselves are scoped.
     */
    @Override
    public RescheduleDeliveryRepository get() {
        // Provider order must match the constructor: deliveryApi, cartService, requestHelper.
        return newInstance(apiProvider.get(), cartServiceProvider.get(), requestHelperProvider.get());
    }

    /**
     * This can also be called directly when the three dependencies are already at hand, bypassing
     * the providers.
     */
    public static RescheduleDeliveryRepository newInstance(DeliveryApi deliveryApi, CartService cartService, RequestHelper requestHelper) {
        return new RescheduleDeliveryRepository(deliveryApi, cartService, requestHelper);
    }
}
