package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentRepository. Each get() builds a new repository from the current
 * provider values.
 */
public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
  /**
   * The balance API provider comes first and the account API provider second, matching
   * PaymentRepository's constructor.
   */
  private final Provider<AccountBalanceApi> accountStoreProvider;

  private final Provider<AccountApi> balanceStoreProvider;

  private final Provider<RequestHelper> sessionStoreProvider;

  public PaymentRepositoryFactory(Provider<AccountBalanceApi> accountStoreProvider,
      Provider<AccountApi> balanceStoreProvider, Provider<RequestHelper> sessionStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static PaymentRepositoryFactory create(Provider<AccountBalanceApi> accountStoreProvider,
      Provider<AccountApi> balanceStoreProvider, Provider<RequestHelper> sessionStoreProvider) {
    return new PaymentRepositoryFactory(accountStoreProvider, balanceStoreProvider, sessionStoreProvider);
  }

  /**
   * Builds the repository from resolved dependencies, skipping the providers.
   */
  public static PaymentRepository newInstance(AccountBalanceApi accountStore,
      AccountApi balanceStore, RequestHelper sessionStore) {
    return new PaymentRepository(accountStore, balanceStore, sessionStore);
  }

  @Override
  public PaymentRepository get() {
    return newInstance(accountStoreProvider.get(), balanceStoreProvider.get(), sessionStoreProvider.get());
  }
}
