/*
 * Builds DeliveryInstructionsRepository objects for dependency injection from two providers, a
 * DeliveryInstructionsApi and a RequestHelper, passed to the repository in that order.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryInstructionsRepositoryFactory implements Factory<DeliveryInstructionsRepository> {
  private final Provider<DeliveryInstructionsApi> dataSourceProvider;

  private final Provider<RequestHelper> storeProvider;

  public DeliveryInstructionsRepositoryFactory(Provider<DeliveryInstructionsApi> dataSourceProvider,
      Provider<RequestHelper> storeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Asks both providers again on each call and builds a new repository, so this factory caches
   * nothing; whether the same API or helper is reused depends on the providers.
   */
  @Override
  public DeliveryInstructionsRepository get() {
    return newRepository(dataSourceProvider.get(), storeProvider.get());
  }

  public static DeliveryInstructionsRepositoryFactory create(Provider<DeliveryInstructionsApi> dataSourceProvider,
      Provider<RequestHelper> storeProvider) {
    return new DeliveryInstructionsRepositoryFactory(dataSourceProvider, storeProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static DeliveryInstructionsRepository newRepository(DeliveryInstructionsApi dataSource, RequestHelper store) {
    return new DeliveryInstructionsRepository(dataSource, store);
  }
}
