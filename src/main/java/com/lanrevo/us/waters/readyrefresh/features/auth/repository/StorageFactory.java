package com.lanrevo.us.waters.readyrefresh.features.auth.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies InitialLoginRepository instances built from a single PreferenceStore dependency.
 */
public final class StorageFactory implements Factory<InitialLoginRepository> {
  private final Provider<PreferenceStore> storageProvider;

  public StorageFactory(Provider<PreferenceStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static StorageFactory create(Provider<PreferenceStore> storageProvider) {
    return new StorageFactory(storageProvider);
  }

  public static InitialLoginRepository newInstance(PreferenceStore storage) {
    return new InitialLoginRepository(storage);
  }

  /**
   * Nothing is cached: each call resolves the store and returns a new repository.
   */
  @Override
  public InitialLoginRepository get() {
    return newInstance(storageProvider.get());
  }
}
