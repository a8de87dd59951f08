/*
 * Supplies ScheduleDeliveryRepository instances for dependency injection. It stores three
 * providers. get draws one DeliveryApi, RequestHelper and PreferenceStore from them and passes
 * them to newInstance, which calls the repository constructor in that same order. create and
 * newInstance are static entry points for building the factory, or a repository, without going
 * through get.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleDeliveryRepositoryFactory implements Factory<ScheduleDeliveryRepository> {
    private final Provider<DeliveryApi> deliveryApiProvider;

    private final Provider<RequestHelper> requestHelperProvider;

    private final Provider<PreferenceStore> preferenceStoreProvider;

    /**
     * The first provider yields the DeliveryApi, the second the RequestHelper and the third the
     * PreferenceStore.
     */
    public ScheduleDeliveryRepositoryFactory(Provider<DeliveryApi> deliveryApiProvider, Provider<RequestHelper> requestHelperProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        this.deliveryApiProvider = deliveryApiProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static ScheduleDeliveryRepositoryFactory create(Provider<DeliveryApi> deliveryApiProvider, Provider<RequestHelper> requestHelperProvider, Provider<PreferenceStore> preferenceStoreProvider) {
        return new ScheduleDeliveryRepositoryFactory(deliveryApiProvider, requestHelperProvider, preferenceStoreProvider);
    }

    public static ScheduleDeliveryRepository newInstance(DeliveryApi deliveryApi, RequestHelper requestHelper, PreferenceStore preferenceStore) {
        return new ScheduleDeliveryRepository(deliveryApi, requestHelper, preferenceStore);
    }

    @Override // javax.inject.Provider
    public ScheduleDeliveryRepository get() {
        // The providers are queried on every call, always in the order api, helper, store. A new
        // repository is returned each time, and any sharing of its dependencies comes from the
        // providers' own scoping.
        return newInstance(this.deliveryApiProvider.get(), this.requestHelperProvider.get(), this.preferenceStoreProvider.get());
    }
}
