/*
 * Supplies PaymentMethodDetailsRepository instances to Dagger: the factory keeps one provider for
 * the payment API and one for the request helper, and each get() call asks both for a value and
 * builds a fresh repository through newInstance.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.pricing;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodDetailsRepositoryFactory implements Factory<PaymentMethodDetailsRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  /**
   * Supplies the RequestHelper that becomes the repository's second constructor argument.
   */
  private final Provider<RequestHelper> priceProvider;

  public PaymentMethodDetailsRepositoryFactory(Provider<PaymentApi> paymentApiProvider,
      Provider<RequestHelper> priceProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.priceProvider = priceProvider;
  }

  @Override
  public PaymentMethodDetailsRepository get() {
    // Nothing is cached here, so every call builds a new repository, and whether the dependencies
    // are shared depends on the providers.
    return newInstance(paymentApiProvider.get(), priceProvider.get());
  }

  public static PaymentMethodDetailsRepositoryFactory create(Provider<PaymentApi> paymentApiProvider,
      Provider<RequestHelper> priceProvider) {
    return new PaymentMethodDetailsRepositoryFactory(paymentApiProvider, priceProvider);
  }

  public static PaymentMethodDetailsRepository newInstance(PaymentApi paymentApi, RequestHelper price) {
    return new PaymentMethodDetailsRepository(paymentApi, price);
  }
}
