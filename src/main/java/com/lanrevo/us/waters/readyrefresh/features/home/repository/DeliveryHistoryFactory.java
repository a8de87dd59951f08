package com.lanrevo.us.waters.readyrefresh.features.home.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NotificationPermissionRepository. Each get() builds a new repository from the
 * provider's current PreferenceStore.
 */
public final class DeliveryHistoryFactory implements Factory<NotificationPermissionRepository> {
  private final Provider<PreferenceStore> apiProvider;

  public DeliveryHistoryFactory(Provider<PreferenceStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationPermissionRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DeliveryHistoryFactory create(Provider<PreferenceStore> apiProvider) {
    return new DeliveryHistoryFactory(apiProvider);
  }

  public static NotificationPermissionRepository newInstance(PreferenceStore api) {
    return new NotificationPermissionRepository(api);
  }
}
