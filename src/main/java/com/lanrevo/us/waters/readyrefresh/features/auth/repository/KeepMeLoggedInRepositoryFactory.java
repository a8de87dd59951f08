/*
 * Creates KeepMeLoggedInRepository objects backed by a PreferenceStore taken from a Provider. get
 * resolves the store and forwards it to newInstance, which callers that already hold a store can
 * also call directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeepMeLoggedInRepositoryFactory implements Factory<KeepMeLoggedInRepository> {
  private final Provider<PreferenceStore> storageProvider;

  public KeepMeLoggedInRepositoryFactory(Provider<PreferenceStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static KeepMeLoggedInRepositoryFactory create(Provider<PreferenceStore> storageProvider) {
    return new KeepMeLoggedInRepositoryFactory(storageProvider);
  }

  public static KeepMeLoggedInRepository newInstance(
      PreferenceStore localStorage) {
    return new KeepMeLoggedInRepository(localStorage);
  }

  @Override
  public KeepMeLoggedInRepository get() {
    // A new repository is constructed on every call to get.
    return newInstance(storageProvider.get());
  }
}
