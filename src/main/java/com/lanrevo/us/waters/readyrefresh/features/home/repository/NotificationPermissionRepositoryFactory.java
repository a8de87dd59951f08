/*
 * Lets the injection graph create NotificationPermissionRepository on demand: create wraps a
 * PreferenceStore provider, get asks that provider for a store, and newInstance passes the store
 * to the repository constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NotificationPermissionRepository. Each get() builds a new repository from the
 * provider's current PreferenceStore.
 */
public final class NotificationPermissionRepositoryFactory implements Factory<NotificationPermissionRepository> {
  /**
   * Holds the PreferenceStore source, not a resolved store. It is read only inside get, so nothing
   * is fetched when the factory is built.
   */
  private final Provider<PreferenceStore> apiProvider;

  public NotificationPermissionRepositoryFactory(Provider<PreferenceStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static NotificationPermissionRepositoryFactory create(Provider<PreferenceStore> apiProvider) {
    return new NotificationPermissionRepositoryFactory(apiProvider);
  }

  public static NotificationPermissionRepository newInstance(PreferenceStore api) {
    return new NotificationPermissionRepository(api);
  }
}
