/*
 * Builds AccountRepository instances for Dagger injection. The factory holds providers for the API
 * and the request helper. Each get() call pulls one value from each provider and passes them to
 * newInstance, which constructs a new repository. The static create and newInstance methods offer
 * the same wiring without an instance.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFactory implements Factory<AccountRepository> {
  private final Provider<AccountApi> apiProvider;

  private final Provider<RequestHelper> helperProvider;

  public AccountFactory(Provider<AccountApi> apiProvider,
      Provider<RequestHelper> helperProvider) {
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(apiProvider.get(), helperProvider.get());
  }

  public static AccountFactory create(Provider<AccountApi> apiProvider,
      Provider<RequestHelper> helperProvider) {
    return new AccountFactory(apiProvider, helperProvider);
  }

  public static AccountRepository newInstance(AccountApi api, RequestHelper helper) {
    return new AccountRepository(api, helper);
  }
}
