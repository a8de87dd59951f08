/*
 * Builds AccountAlertsRepository instances for Dagger from an account API provider and a
 * request-helper provider. Both are resolved on every get() and passed to the repository
 * constructor in that order.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAlertsRepositoryFactory implements Factory<AccountAlertsRepository> {
  private final Provider<AccountApi> accountApi;

  private final Provider<RequestHelper> session;

  public AccountAlertsRepositoryFactory(Provider<AccountApi> accountApi,
      Provider<RequestHelper> session) {
    this.accountApi = accountApi;
    this.session = session;
  }

  @Override
  public AccountAlertsRepository get() {
    // Both providers are resolved anew on each call, so each binding's own scope decides whether
    // instances are shared.
    return newAccountAlertsRepository(accountApi.get(), session.get());
  }

  public static AccountAlertsRepositoryFactory create(Provider<AccountApi> accountApi,
      Provider<RequestHelper> session) {
    return new AccountAlertsRepositoryFactory(accountApi, session);
  }

  /**
   * Builds the repository from dependencies the caller has already resolved.
   */
  public static AccountAlertsRepository newAccountAlertsRepository(AccountApi accountApi,
      RequestHelper session) {
    return new AccountAlertsRepository(accountApi, session);
  }
}
