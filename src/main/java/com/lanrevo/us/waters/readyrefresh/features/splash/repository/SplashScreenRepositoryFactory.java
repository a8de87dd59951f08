/*
 * Wires a SplashScreenRepository for dependency injection. The constructor or create stores two
 * providers, and each get call takes one value from each provider and passes them to newInstance,
 * the single place the repository constructor is called.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a SplashScreenRepository from a preference store and a request helper. The providers
 * are resolved only inside get.
 */
public final class SplashScreenRepositoryFactory implements Factory<SplashScreenRepository> {
  /**
   * Held as a provider rather than a value, so the store is only looked up when get runs.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public SplashScreenRepositoryFactory(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  /**
   * Static shortcut to the constructor; it adds nothing beyond it.
   */
  public static SplashScreenRepositoryFactory create(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<RequestHelper> requestHelperProvider) {
    return new SplashScreenRepositoryFactory(preferenceStoreProvider, requestHelperProvider);
  }

  public static SplashScreenRepository newInstance(PreferenceStore preferenceStore,
      RequestHelper requestHelper) {
    return new SplashScreenRepository(preferenceStore, requestHelper);
  }

  @Override
  public SplashScreenRepository get() {
    // The preference store provider is asked before the request helper, by Java's left-to-right
    // argument order, and a new repository is built on every call.
    return newInstance(preferenceStoreProvider.get(), requestHelperProvider.get());
  }
}
