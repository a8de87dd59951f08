/*
 * Supplies InitialLoginRepository instances: the factory keeps a PreferenceStore provider and, on
 * each get, resolves it and passes the store to newInstance.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialLoginRepositoryFactory implements Factory<InitialLoginRepository> {
  private final Provider<PreferenceStore> storageProvider;

  public InitialLoginRepositoryFactory(Provider<PreferenceStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static InitialLoginRepositoryFactory create(Provider<PreferenceStore> storageProvider) {
    return new InitialLoginRepositoryFactory(storageProvider);
  }

  public static InitialLoginRepository newInstance(PreferenceStore storage) {
    return new InitialLoginRepository(storage);
  }

  @Override
  public InitialLoginRepository get() {
    // No repository is cached here, so every get builds a fresh instance over whatever store the
    // provider returns.
    return newInstance(storageProvider.get());
  }
}
