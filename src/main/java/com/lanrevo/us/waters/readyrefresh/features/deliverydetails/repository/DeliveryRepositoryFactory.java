/*
 * Supplies DeliveryDetailsRepository instances to Dagger from a delivery API provider and a
 * request helper provider. get() asks both providers for a value on each call and builds a new
 * repository through newInstance, and create only wraps the providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository;

import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRepositoryFactory implements Factory<DeliveryDetailsRepository> {
  private final Provider<DeliveryApi> deliveryProvider;

  private final Provider<RequestHelper> priceProvider;

  public DeliveryRepositoryFactory(Provider<DeliveryApi> deliveryProvider,
      Provider<RequestHelper> priceProvider) {
    this.deliveryProvider = deliveryProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public DeliveryDetailsRepository get() {
    // Nothing is kept between calls, so each call gives a separate repository built from whatever
    // the providers return then.
    return newInstance(deliveryProvider.get(), priceProvider.get());
  }

  public static DeliveryRepositoryFactory create(Provider<DeliveryApi> deliveryProvider,
      Provider<RequestHelper> priceProvider) {
    return new DeliveryRepositoryFactory(deliveryProvider, priceProvider);
  }

  public static DeliveryDetailsRepository newInstance(DeliveryApi delivery, RequestHelper price) {
    return new DeliveryDetailsRepository(delivery, price);
  }
}
