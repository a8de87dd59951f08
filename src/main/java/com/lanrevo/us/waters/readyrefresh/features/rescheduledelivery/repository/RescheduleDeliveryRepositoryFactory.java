package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository;

import com.lanrevo.us.waters.readyrefresh.common.remote.RemoteSource;
import com.lanrevo.us.waters.readyrefresh.data.source.service.api.ApiService;
import com.lanrevo.us.waters.readyrefresh.data.source.service.cache.CacheService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() pulls from all three providers and builds a new repository; nothing
 * is cached here.
 */
public final class RescheduleDeliveryRepositoryFactory implements Factory<RescheduleDeliveryRepository> {

    private final Provider<ApiService> apiProvider;
    private final Provider<CacheService> cacheProvider;
    private final Provider<RemoteSource> remoteProvider;

    public RescheduleDeliveryRepositoryFactory(final Provider<ApiService> apiProvider, final Provider<CacheService> cacheProvider, final Provider<RemoteSource> remoteProvider) {
        this.apiProvider = apiProvider;
        this.cacheProvider = cacheProvider;
        this.remoteProvider = remoteProvider;
    }

    public static RescheduleDeliveryRepositoryFactory create(Provider<ApiService> apiProvider, Provider<CacheService> cacheProvider, Provider<RemoteSource> remoteProvider) {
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
    public static RescheduleDeliveryRepository newInstance(ApiService api, CacheService cache, RemoteSource remote) {
        return new RescheduleDeliveryRepository(api, cache, remote);
    }
}
