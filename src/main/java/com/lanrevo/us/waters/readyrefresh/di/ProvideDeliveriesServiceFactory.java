/*
 * Wraps NetworkModule.provideDeliveriesService as a Factory: each get() fetches a Retrofit from
 * the provider and passes it to the static helper, which calls the module and fails on a null
 * DeliveryApi.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a DeliveryApi through NetworkModule from a single Retrofit.
 */
public final class ProvideDeliveriesServiceFactory implements Factory<DeliveryApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvideDeliveriesServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeliveryApi get() {
    return provideDeliveriesService(module, provider.get());
  }

  /**
   * create only stores its arguments without calling them, so a null module surfaces only when
   * get() runs.
   */
  public static ProvideDeliveriesServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvideDeliveriesServiceFactory(module, provider);
  }

  /**
   * Usable directly with a ready Retrofit, skipping the Provider lookup.
   */
  public static DeliveryApi provideDeliveriesService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    return Preconditions.checkNotNull(instance.provideDeliveriesService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
