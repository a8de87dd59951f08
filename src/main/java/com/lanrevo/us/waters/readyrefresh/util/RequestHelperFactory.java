/*
 * Dagger factory for RequestHelper: create wraps a PreferenceStore provider, and each get() asks
 * that provider for a store and passes it to newInstance, which constructs a new RequestHelper.
 * The factory keeps no instance, so any reuse depends on how the provider and binding are scoped.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHelperFactory implements Factory<RequestHelper> {
    private final Provider<PreferenceStore> serviceProvider;

    public RequestHelperFactory(Provider<PreferenceStore> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RequestHelper get() {
        return newInstance(this.serviceProvider.get());
    }

    public static RequestHelperFactory create(Provider<PreferenceStore> serviceProvider) {
        return new RequestHelperFactory(serviceProvider);
    }

    public static RequestHelper newInstance(PreferenceStore service) {
        return new RequestHelper(service);
    }
}
