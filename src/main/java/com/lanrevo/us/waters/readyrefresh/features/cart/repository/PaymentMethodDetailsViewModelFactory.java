/*
 * Supplies PaymentMethodDetailsViewModel instances to Dagger by combining a payment-method
 * repository with the login repository. create wraps the two providers in a factory. get() asks
 * each provider for one value per call and passes both to newInstance. newInstance is also a
 * direct way to build the view model when the dependencies are already at hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.repository;

import com.lanrevo.us.waters.readyrefresh.features.cart.pricing.PaymentMethodDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodDetailsViewModelFactory implements Factory<PaymentMethodDetailsViewModel> {
  private final Provider<PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider;

  private final Provider<LoginRepository> loginProvider;

  public PaymentMethodDetailsViewModelFactory(Provider<PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider,
      Provider<LoginRepository> loginProvider) {
    this.paymentMethodDetailsRepositoryProvider = paymentMethodDetailsRepositoryProvider;
    this.loginProvider = loginProvider;
  }

  @Override
  public PaymentMethodDetailsViewModel get() {
    // The view model is built anew on every call, so two calls never return the same instance from
    // this factory itself.
    return newInstance(paymentMethodDetailsRepositoryProvider.get(), loginProvider.get());
  }

  public static PaymentMethodDetailsViewModelFactory create(
      Provider<PaymentMethodDetailsRepository> paymentMethodDetailsRepositoryProvider,
      Provider<LoginRepository> loginProvider) {
    return new PaymentMethodDetailsViewModelFactory(paymentMethodDetailsRepositoryProvider, loginProvider);
  }

  /**
   * The argument order matches the view model constructor: the payment repository first, the login
   * repository second.
   */
  public static PaymentMethodDetailsViewModel newInstance(
      PaymentMethodDetailsRepository paymentMethodDetailsRepository, LoginRepository loginRepository) {
    return new PaymentMethodDetailsViewModel(paymentMethodDetailsRepository, loginRepository);
  }
}
