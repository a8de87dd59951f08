/*
 * Wraps NetworkModule.provideNotificationsService as a Factory for NotificationPreferencesApi:
 * get() resolves a Retrofit from the provider and the static helper passes it to the module,
 * throwing a NullPointerException if the module returns null.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a NotificationPreferencesApi through NetworkModule from a single Retrofit.
 */
public final class ProvideNotificationsServiceFactory implements Factory<NotificationPreferencesApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvideNotificationsServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationPreferencesApi get() {
    // Each call re-queries the provider, so nothing is cached between calls.
    return provideNotificationsService(module, provider.get());
  }

  /**
   * Builds the factory from its two dependencies without invoking either.
   */
  public static ProvideNotificationsServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvideNotificationsServiceFactory(module, provider);
  }

  public static NotificationPreferencesApi provideNotificationsService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    return Preconditions.checkNotNull(instance.provideNotificationsService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
