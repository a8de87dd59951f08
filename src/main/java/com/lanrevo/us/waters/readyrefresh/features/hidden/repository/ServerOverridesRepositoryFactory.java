/*
 * A Dagger factory for ServerOverridesRepository. create() wraps the PreferenceStore provider.
 * newInstance builds the repository from a store already in hand. get() routes the provider's
 * value through newInstance, so both paths construct it the same way.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ServerOverridesRepository over a PreferenceStore. The store is fetched lazily in get(),
 * and each call returns a separate repository.
 */
public final class ServerOverridesRepositoryFactory implements Factory<ServerOverridesRepository> {
    /**
     * Whether every repository shares one PreferenceStore depends on how this provider is scoped.
     */
    private final Provider<PreferenceStore> dataSource;

    public ServerOverridesRepositoryFactory(Provider<PreferenceStore> dataSource) {
        this.dataSource = dataSource;
    }

    public static ServerOverridesRepositoryFactory create(Provider<PreferenceStore> dataSource) {
        return new ServerOverridesRepositoryFactory(dataSource);
    }

    public static ServerOverridesRepository newInstance(PreferenceStore dataSource) {
        return new ServerOverridesRepository(dataSource);
    }

    @Override
    public ServerOverridesRepository get() {
        // The store is resolved at call time, not when the factory is created.
        return newInstance(dataSource.get());
    }
}
