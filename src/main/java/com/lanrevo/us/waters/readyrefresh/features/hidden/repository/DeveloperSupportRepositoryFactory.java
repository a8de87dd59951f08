/*
 * A Dagger factory for DeveloperSupportRepository. create() wraps the PreferenceStore provider.
 * newInstance builds the repository from a store already in hand. get() passes the provider's
 * value through newInstance, so both paths construct it the same way.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds DeveloperSupportRepository over a PreferenceStore. The store is requested only in get(),
 * and every call yields a new repository.
 */
public final class DeveloperSupportRepositoryFactory implements Factory<DeveloperSupportRepository> {
    /**
     * Whether every repository shares one PreferenceStore depends on how this provider is scoped.
     */
    private final Provider<PreferenceStore> dataSource;

    public DeveloperSupportRepositoryFactory(Provider<PreferenceStore> dataSource) {
        this.dataSource = dataSource;
    }

    public static DeveloperSupportRepositoryFactory create(Provider<PreferenceStore> dataSource) {
        return new DeveloperSupportRepositoryFactory(dataSource);
    }

    public static DeveloperSupportRepository newInstance(PreferenceStore dataSource) {
        return new DeveloperSupportRepository(dataSource);
    }

    @Override
    public DeveloperSupportRepository get() {
        // Resolves the store at call time, not when the factory is created.
        return newInstance(dataSource.get());
    }
}
