package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository;

import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

/**
 * Builds an AllDeliveriesRepository from two providers. get() creates a new repository on every
 * call, so nothing here is shared between callers.
 */
public final class AllDeliveriesRepositoryFactory implements g.b.d_2<AllDeliveriesRepository> {
    private final h.a.a<DeliveryService> sourceProvider;

    private final h.a.a<RequestHelper> serviceProvider;

    public AllDeliveriesRepositoryFactory(h.a.a<DeliveryService> deliveryServiceProvider,
            h.a.a<RequestHelper> requestHelperProvider) {
        this.sourceProvider = deliveryServiceProvider;
        this.serviceProvider = requestHelperProvider;
    }

    public static AllDeliveriesRepositoryFactory create(h.a.a<DeliveryService> deliveryServiceProvider,
            h.a.a<RequestHelper> requestHelperProvider) {
        return new AllDeliveriesRepositoryFactory(deliveryServiceProvider, requestHelperProvider);
    }

    public static AllDeliveriesRepository newInstance(DeliveryService deliveryService,
            RequestHelper requestHelper) {
        return new AllDeliveriesRepository(deliveryService, requestHelper);
    }

    @Override
    public AllDeliveriesRepository get() {
        // Despite the names, sourceProvider holds the DeliveryService and serviceProvider holds
        // the RequestHelper. This order must match the repository constructor.
        return newInstance(this.sourceProvider.get(), this.serviceProvider.get());
    }
}
