package com.lanrevo.us.waters.readyrefresh.features.cart.pricing;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentMethodDetailsRepository. Each get() builds a new repository from
 * whatever the PaymentApi and RequestHelper providers return at that moment.
 */
public final class PaymentMethodDetailsRepositoryFactory implements Factory<PaymentMethodDetailsRepository> {
  private final Provider<PaymentApi> cartProvider;

  private final Provider<RequestHelper> priceProvider;

  public PaymentMethodDetailsRepositoryFactory(Provider<PaymentApi> cartProvider,
      Provider<RequestHelper> priceProvider) {
    this.cartProvider = cartProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public PaymentMethodDetailsRepository get() {
    return newInstance(cartProvider.get(), priceProvider.get());
  }

  public static PaymentMethodDetailsRepositoryFactory create(Provider<PaymentApi> cartProvider,
      Provider<RequestHelper> priceProvider) {
    return new PaymentMethodDetailsRepositoryFactory(cartProvider, priceProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and don't need providers.
   */
  public static PaymentMethodDetailsRepository newInstance(PaymentApi cart, RequestHelper price) {
    return new PaymentMethodDetailsRepository(cart, price);
  }
}
