/*
 * Dagger factory that builds a PaymentMethodRepository from a PaymentApi and a RequestHelper
 * supplied by providers. get reads both providers on every call and passes the values to
 * newInstance, so each call constructs a new repository rather than reusing one.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final Provider<PaymentApi> repositoryProvider;

  private final Provider<RequestHelper> settingsProvider;

  public PaymentMethodRepositoryFactory(Provider<PaymentApi> repositoryProvider,
      Provider<RequestHelper> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // Providers are read in constructor order: the API first, then the RequestHelper.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static PaymentMethodRepositoryFactory create(Provider<PaymentApi> repositoryProvider,
      Provider<RequestHelper> settingsProvider) {
    return new PaymentMethodRepositoryFactory(repositoryProvider, settingsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a repository without providers.
   */
  public static PaymentMethodRepository newInstance(PaymentApi repository,
      RequestHelper settings) {
    return new PaymentMethodRepository(repository, settings);
  }
}
