/*
 * Supplies MakePaymentsRepository instances. It keeps providers for the payment API, the account
 * balance API and a RequestHelper. Each get() pulls one value from each provider in that order and
 * passes them to newInstance, which forwards them to the repository constructor in the same
 * positions.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePaymentsRepositoryFactory implements Factory<MakePaymentsRepository> {

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<AccountBalanceApi> accountBalanceApiProvider;

  private final Provider<RequestHelper> config;

  public MakePaymentsRepositoryFactory(
      Provider<PaymentApi> paymentApiProvider,
      Provider<AccountBalanceApi> accountBalanceApiProvider,
      Provider<RequestHelper> configProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.accountBalanceApiProvider = accountBalanceApiProvider;
    this.config = configProvider;
  }

  public static MakePaymentsRepositoryFactory create(
      Provider<PaymentApi> paymentApiProvider,
      Provider<AccountBalanceApi> accountBalanceApiProvider,
      Provider<RequestHelper> configProvider) {
    return new MakePaymentsRepositoryFactory(paymentApiProvider,
        accountBalanceApiProvider,
        configProvider);
  }

  /**
   * The parameter names differ from the field names, but position decides: the first argument is
   * the PaymentApi and the second the AccountBalanceApi, matching the repository constructor
   * order.
   */
  public static MakePaymentsRepository newInstance(
      PaymentApi cardDataSource,
      AccountBalanceApi bankDataSource,
      RequestHelper config) {
    return new MakePaymentsRepository(cardDataSource, bankDataSource, config);
  }

  @Override
  public MakePaymentsRepository get() {
    return newInstance(
        paymentApiProvider.get(),
        accountBalanceApiProvider.get(),
        config.get()
    );
  }
}
