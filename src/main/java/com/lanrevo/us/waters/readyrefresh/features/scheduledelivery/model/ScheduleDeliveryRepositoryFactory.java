package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a fresh repository on each get(). The three providers are read in constructor order and
 * passed to newInstance in the same order.
 */
public final class ScheduleDeliveryRepositoryFactory implements Factory<ScheduleDeliveryRepository> {
    private final Provider<DeliveryApi> deliveryRepositoryProvider2;

    private final Provider<RequestHelper> scheduleRepositoryProvider;

    private final Provider<PreferenceStore> settingsProvider;

    /**
     * Go by the types, not the field names: the first provider yields the DeliveryApi, the second
     * the RequestHelper and the third the PreferenceStore.
     */
    public ScheduleDeliveryRepositoryFactory(Provider<DeliveryApi> provider, Provider<RequestHelper> provider2, Provider<PreferenceStore> provider3) {
        this.deliveryRepositoryProvider2 = provider;
        this.scheduleRepositoryProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static ScheduleDeliveryRepositoryFactory create(Provider<DeliveryApi> provider, Provider<RequestHelper> provider2, Provider<PreferenceStore> provider3) {
        return new ScheduleDeliveryRepositoryFactory(provider, provider2, provider3);
    }

    public static ScheduleDeliveryRepository newInstance(DeliveryApi deliveryApi, RequestHelper requestHelper, PreferenceStore preferenceStore) {
        return new ScheduleDeliveryRepository(deliveryApi, requestHelper, preferenceStore);
    }

    @Override // javax.inject.Provider
    public ScheduleDeliveryRepository get() {
        return newInstance(this.deliveryRepositoryProvider2.get(), this.scheduleRepositoryProvider.get(), this.settingsProvider.get());
    }
}
