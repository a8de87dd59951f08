/*
 * Supplies CartRepository instances for dependency injection by holding one provider for each
 * repository dependency. create or the constructor stores the providers, get resolves them all,
 * and newInstance passes the results straight to the repository constructor. Callers that already
 * hold the five dependencies can call newInstance directly and skip the providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart;

import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.deliveries.DeliveryApi;
import com.lanrevo.us.waters.readyrefresh.api.mrocart.MroCartApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

/**
 * Every call to get() asks each provider for a value and builds a new CartRepository; nothing is
 * cached here.
 */
public final class CartRepositoryFactory implements dagger.internal.Factory<CartRepository> {
  private final javax.inject.Provider<CartService> apiProvider;

  private final javax.inject.Provider<DeliveryApi> deliveryApiProvider;

  private final javax.inject.Provider<MroCartApi> mroCartApiProvider;

  private final javax.inject.Provider<RequestHelper> requestHelperProvider;

  private final javax.inject.Provider<PreferenceStore> preferencesProvider;

  /**
   * Providers are stored without being resolved, so no dependency is fetched until get() runs, and
   * any provider failure shows up there rather than at construction.
   */
  public CartRepositoryFactory(javax.inject.Provider<CartService> apiProvider,
      javax.inject.Provider<DeliveryApi> deliveryApiProvider, javax.inject.Provider<MroCartApi> mroCartApiProvider,
      javax.inject.Provider<RequestHelper> requestHelperProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.deliveryApiProvider = deliveryApiProvider;
    this.mroCartApiProvider = mroCartApiProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static form of the constructor with the same parameter order; it adds no checks or caching.
   */
  public static CartRepositoryFactory create(javax.inject.Provider<CartService> apiProvider,
      javax.inject.Provider<DeliveryApi> deliveryApiProvider, javax.inject.Provider<MroCartApi> mroCartApiProvider,
      javax.inject.Provider<RequestHelper> requestHelperProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
    return new CartRepositoryFactory(apiProvider, deliveryApiProvider, mroCartApiProvider, requestHelperProvider, preferencesProvider);
  }

  public static CartRepository newInstance(CartService cartService, DeliveryApi deliveryApi,
      MroCartApi mroCartApi, RequestHelper requestHelper, PreferenceStore preferences) {
    // The arguments must follow CartRepository's constructor order: cart service, delivery API,
    // MRO cart API, request helper, preferences.
    return new CartRepository(cartService, deliveryApi, mroCartApi, requestHelper, preferences);
  }

  @Override
  public CartRepository get() {
    // Java evaluates arguments left to right, so the providers are called in field order; if one
    // throws, the later providers are not called and no repository is built.
    return newInstance(apiProvider.get(), deliveryApiProvider.get(), mroCartApiProvider.get(), requestHelperProvider.get(), preferencesProvider.get());
  }
}
