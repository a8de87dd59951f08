/*
 * Dagger factory that builds an AllDeliveriesRepository from two providers. Each get() call pulls
 * a DeliveryService and a RequestHelper from the providers and passes them to newInstance.
 * newInstance is the single place in this class that calls the repository constructor, while
 * create() only wraps the two providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

public final class AllDeliveriesRepositoryFactory implements Factory<AllDeliveriesRepository> {
    private final Provider<DeliveryService> deliveryServiceProvider;

    private final Provider<RequestHelper> requestHelperProvider;

    public AllDeliveriesRepositoryFactory(Provider<DeliveryService> deliveryServiceProvider,
            Provider<RequestHelper> requestHelperProvider) {
        this.deliveryServiceProvider = deliveryServiceProvider;
        this.requestHelperProvider = requestHelperProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public static AllDeliveriesRepositoryFactory create(Provider<DeliveryService> deliveryServiceProvider,
            Provider<RequestHelper> requestHelperProvider) {
        return new AllDeliveriesRepositoryFactory(deliveryServiceProvider, requestHelperProvider);
    }

    public static AllDeliveriesRepository newInstance(DeliveryService deliveryService,
            RequestHelper requestHelper) {
        return new AllDeliveriesRepository(deliveryService, requestHelper);
    }

    @Override
    public AllDeliveriesRepository get() {
        // This order must match the repository constructor.
        return newInstance(this.deliveryServiceProvider.get(), this.requestHelperProvider.get());
    }
}
