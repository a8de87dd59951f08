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

  private final javax.inject.Provider<DeliveryApi> databaseProvider;

  private final javax.inject.Provider<MroCartApi> storeProvider;

  private final javax.inject.Provider<RequestHelper> priceHelperProvider;

  private final javax.inject.Provider<PreferenceStore> preferencesProvider;

  public CartRepositoryFactory(javax.inject.Provider<CartService> apiProvider,
      javax.inject.Provider<DeliveryApi> databaseProvider, javax.inject.Provider<MroCartApi> storeProvider,
      javax.inject.Provider<RequestHelper> priceHelperProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.storeProvider = storeProvider;
    this.priceHelperProvider = priceHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CartRepositoryFactory newInstance(javax.inject.Provider<CartService> apiProvider,
      javax.inject.Provider<DeliveryApi> databaseProvider, javax.inject.Provider<MroCartApi> storeProvider,
      javax.inject.Provider<RequestHelper> priceHelperProvider, javax.inject.Provider<PreferenceStore> preferencesProvider) {
    return new CartRepositoryFactory(apiProvider, databaseProvider, storeProvider, priceHelperProvider, preferencesProvider);
  }

  public static CartRepository provideInstance(CartService api, DeliveryApi database,
      MroCartApi store, RequestHelper priceHelper, PreferenceStore preferences) {
    // The arguments must follow CartRepository's constructor order: cart service, delivery API,
    // MRO cart API, request helper, preferences.
    return new CartRepository(api, database, store, priceHelper, preferences);
  }

  @Override
  public CartRepository get() {
    return provideInstance(apiProvider.get(), databaseProvider.get(), storeProvider.get(), priceHelperProvider.get(), preferencesProvider.get());
  }
}
