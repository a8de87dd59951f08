package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a DeliveryApi through NetworkModule from a single Retrofit.
 */
public final class CatalogServiceFactory implements Factory<DeliveryApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public CatalogServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeliveryApi get() {
    // Every call asks the provider again and reruns the module method.
    return provideCatalogService(module, provider.get());
  }

  public static CatalogServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new CatalogServiceFactory(module, provider);
  }

  /**
   * Callable without a factory instance; a null result throws NullPointerException.
   */
  public static DeliveryApi provideCatalogService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    return Preconditions.checkNotNull(instance.provideDeliveriesService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
