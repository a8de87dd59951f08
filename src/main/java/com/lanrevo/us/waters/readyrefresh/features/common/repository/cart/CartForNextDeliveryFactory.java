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
public final class CartForNextDeliveryFactory implements g.b.d_2<CartRepository> {
  private final h.a.a<CartService> apiProvider;

  private final h.a.a<DeliveryApi> databaseProvider;

  private final h.a.a<MroCartApi> storeProvider;

  private final h.a.a<RequestHelper> priceHelperProvider;

  private final h.a.a<PreferenceStore> preferencesProvider;

  public CartForNextDeliveryFactory(h.a.a<CartService> apiProvider,
      h.a.a<DeliveryApi> databaseProvider, h.a.a<MroCartApi> storeProvider,
      h.a.a<RequestHelper> priceHelperProvider, h.a.a<PreferenceStore> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.storeProvider = storeProvider;
    this.priceHelperProvider = priceHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CartForNextDeliveryFactory newInstance(h.a.a<CartService> apiProvider,
      h.a.a<DeliveryApi> databaseProvider, h.a.a<MroCartApi> storeProvider,
      h.a.a<RequestHelper> priceHelperProvider, h.a.a<PreferenceStore> preferencesProvider) {
    return new CartForNextDeliveryFactory(apiProvider, databaseProvider, storeProvider, priceHelperProvider, preferencesProvider);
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
