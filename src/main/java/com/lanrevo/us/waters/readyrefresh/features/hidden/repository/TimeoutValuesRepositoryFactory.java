/*
 * Supplies TimeoutValuesRepository objects to Dagger from a single RequestHelper provider, with
 * the same constructor, create and newInstance trio as the other factories.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds TimeoutValuesRepository from a RequestHelper. AutoPayEnrollmentViewModelFactory takes this type through its
 * hiddenRepository provider.
 */
public final class TimeoutValuesRepositoryFactory implements Factory<TimeoutValuesRepository> {
    private final Provider<RequestHelper> apiClient;

    public TimeoutValuesRepositoryFactory(Provider<RequestHelper> apiClient) {
        this.apiClient = apiClient;
    }

    public static TimeoutValuesRepositoryFactory create(Provider<RequestHelper> apiClient) {
        return new TimeoutValuesRepositoryFactory(apiClient);
    }

    public static TimeoutValuesRepository newInstance(RequestHelper apiClient) {
        return new TimeoutValuesRepository(apiClient);
    }

    @Override
    public TimeoutValuesRepository get() {
        // Each call resolves the RequestHelper again and builds a new repository. The factory
        // caches nothing, so any sharing comes from how this factory is bound.
        return newInstance(apiClient.get());
    }
}
