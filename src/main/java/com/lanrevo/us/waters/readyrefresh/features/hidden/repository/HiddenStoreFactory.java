package com.lanrevo.us.waters.readyrefresh.features.hidden.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TimeoutValuesRepository from a RequestHelper. BillingFactory takes this type through its
 * hiddenRepository provider.
 */
public final class HiddenStoreFactory implements Factory<TimeoutValuesRepository> {
    private final Provider<RequestHelper> apiClient;

    public HiddenStoreFactory(Provider<RequestHelper> apiClient) {
        this.apiClient = apiClient;
    }

    public static HiddenStoreFactory create(Provider<RequestHelper> apiClient) {
        return new HiddenStoreFactory(apiClient);
    }

    public static TimeoutValuesRepository newInstance(RequestHelper apiClient) {
        return new TimeoutValuesRepository(apiClient);
    }

    @Override
    public TimeoutValuesRepository get() {
        // Each call constructs a new repository and asks the RequestHelper provider again.
        return newInstance(apiClient.get());
    }
}
