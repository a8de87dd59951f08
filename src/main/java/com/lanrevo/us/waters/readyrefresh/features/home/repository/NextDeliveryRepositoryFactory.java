/*
 * A Dagger factory that builds a NextDeliveryRepository. create() wraps two providers. get()
 * resolves DeliveryApi first and RequestHelper second and passes them to newInstance, which calls
 * the repository's constructor in that order. newInstance can also be used directly when both
 * dependencies are already resolved.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for NextDeliveryRepository. Each get() takes fresh values from both providers, so
 * any scoping comes from the providers, not from this class.
 */
public final class NextDeliveryRepositoryFactory implements Factory<NextDeliveryRepository> {
  private final Provider<DeliveryApi> apiProvider;

  /**
   * Supplies the RequestHelper, passed as the repository's second constructor argument.
   */
  private final Provider<RequestHelper> cartConfigProvider;

  public NextDeliveryRepositoryFactory(Provider<DeliveryApi> apiProvider,
      Provider<RequestHelper> cartConfigProvider) {
    this.apiProvider = apiProvider;
    this.cartConfigProvider = cartConfigProvider;
  }

  @Override
  public NextDeliveryRepository get() {
    // Both values are resolved at call time, not when the factory is built.
    return newInstance(apiProvider.get(), cartConfigProvider.get());
  }

  public static NextDeliveryRepositoryFactory create(Provider<DeliveryApi> apiProvider,
      Provider<RequestHelper> cartConfigProvider) {
    return new NextDeliveryRepositoryFactory(apiProvider, cartConfigProvider);
  }

  /**
   * The argument order must match the NextDeliveryRepository constructor: the API first, then the
   * request helper.
   */
  public static NextDeliveryRepository newInstance(DeliveryApi api, RequestHelper cartConfig) {
    return new NextDeliveryRepository(api, cartConfig);
  }
}
