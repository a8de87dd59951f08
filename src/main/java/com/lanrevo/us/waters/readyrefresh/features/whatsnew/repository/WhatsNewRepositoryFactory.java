/*
 * Dagger factory for WhatsNewRepository: get() takes the current PreferenceStore from the injected
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhatsNewRepositoryFactory implements Factory<WhatsNewRepository> {
    private final Provider<PreferenceStore> localStorageProvider;

    public WhatsNewRepositoryFactory(Provider<PreferenceStore> localStorageProvider) {
        this.localStorageProvider = localStorageProvider;
    }

    public static WhatsNewRepositoryFactory create(Provider<PreferenceStore> localStorageProvider) {
        return new WhatsNewRepositoryFactory(localStorageProvider);
    }

    /**
     * Static entry point that builds a repository from a store that is already resolved, without
     * going through a provider.
     */
    public static WhatsNewRepository newInstance(PreferenceStore preferenceStore) {
        return new WhatsNewRepository(preferenceStore);
    }

    @Override
    public WhatsNewRepository get() {
        // The provider is read on every call and newInstance always constructs, so each get()
        // returns a new repository.
        return newInstance(localStorageProvider.get());
    }
}
