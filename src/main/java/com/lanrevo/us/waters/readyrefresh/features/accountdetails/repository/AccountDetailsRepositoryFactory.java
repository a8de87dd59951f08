/*
 * Builds AccountDetailsRepository instances for Dagger. The three providers are held from
 * construction, and each get() call pulls one value from every provider and hands them to the
 * repository constructor in the order account API, request helper, preference store.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsRepositoryFactory implements Factory<AccountDetailsRepository> {
  private final Provider<AccountApi> accountApi;

  private final Provider<RequestHelper> session;

  private final Provider<PreferenceStore> cache;

  public AccountDetailsRepositoryFactory(Provider<AccountApi> accountApi,
      Provider<RequestHelper> session, Provider<PreferenceStore> cache) {
    this.accountApi = accountApi;
    this.session = session;
    this.cache = cache;
  }

  @Override
  public AccountDetailsRepository get() {
    // All three providers are resolved on every call rather than once at construction, so each
    // repository receives whatever instance that binding's scope yields at that moment.
    return newAccountDetailsRepository(accountApi.get(), session.get(), cache.get());
  }

  public static AccountDetailsRepositoryFactory create(Provider<AccountApi> accountApi,
      Provider<RequestHelper> session, Provider<PreferenceStore> cache) {
    return new AccountDetailsRepositoryFactory(accountApi, session, cache);
  }

  /**
   * Builds the repository directly from dependencies the caller has already resolved, with no
   * providers involved.
   */
  public static AccountDetailsRepository newAccountDetailsRepository(AccountApi accountApi,
      RequestHelper session, PreferenceStore cache) {
    return new AccountDetailsRepository(accountApi, session, cache);
  }
}
