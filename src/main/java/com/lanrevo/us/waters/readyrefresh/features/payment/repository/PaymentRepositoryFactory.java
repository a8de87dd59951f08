/*
 * Dagger factory for PaymentRepository that holds providers for the account balance API, the
 * account API and the request helper. Each get call pulls one value from each provider and builds
 * a new repository through newInstance. Callers that already hold the three dependencies can call
 * newInstance directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<AccountBalanceApi> accountBalanceApiProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PaymentRepositoryFactory(Provider<AccountBalanceApi> accountBalanceApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RequestHelper> requestHelperProvider) {
    this.accountBalanceApiProvider = accountBalanceApiProvider;
    this.accountApiProvider = accountApiProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static PaymentRepositoryFactory create(Provider<AccountBalanceApi> accountBalanceApiProvider,
      Provider<AccountApi> accountApiProvider, Provider<RequestHelper> requestHelperProvider) {
    return new PaymentRepositoryFactory(accountBalanceApiProvider, accountApiProvider, requestHelperProvider);
  }

  public static PaymentRepository newInstance(AccountBalanceApi accountBalanceApi,
      AccountApi accountApi, RequestHelper requestHelper) {
    return new PaymentRepository(accountBalanceApi, accountApi, requestHelper);
  }

  @Override
  public PaymentRepository get() {
    // A fresh repository is built on every call. Whether its dependencies are shared depends on
    // the provider bindings.
    return newInstance(accountBalanceApiProvider.get(), accountApiProvider.get(), requestHelperProvider.get());
  }
}
