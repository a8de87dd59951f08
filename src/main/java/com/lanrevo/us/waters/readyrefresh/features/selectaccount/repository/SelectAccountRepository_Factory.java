/*
 * Dagger factory that builds a SelectAccountRepository from an account API, a preference store and
 * a request helper. get asks each provider for a value at call time, in that fixed order, and
 * hands the three to newInstance. create only wraps the providers, and newInstance serves callers
 * that already hold the three dependencies.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAccountRepository_Factory implements Factory<SelectAccountRepository> {
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<PreferenceStore> dataSourceProvider;
    private final Provider<RequestHelper> networkProvider;

    public SelectAccountRepository_Factory(Provider<AccountApi> accountApiProvider, Provider<PreferenceStore> dataSourceProvider, Provider<RequestHelper> networkProvider) {
         this.accountApiProvider = accountApiProvider;
         this.dataSourceProvider = dataSourceProvider;
         this.networkProvider = networkProvider;
    }

    @Override
    public SelectAccountRepository get() {
        // The providers are read on every get, so each call yields a new repository; whether the
        // dependencies are shared depends on how those providers are scoped.
        return newInstance(accountApiProvider.get(), dataSourceProvider.get(), networkProvider.get());
    }

    public static SelectAccountRepository_Factory create(Provider <AccountApi> accountApiProvider,  Provider <PreferenceStore> dataSourceProvider, Provider <RequestHelper> networkProvider) {
        return new SelectAccountRepository_Factory(accountApiProvider, dataSourceProvider, networkProvider);
    }

    public static SelectAccountRepository newInstance(AccountApi accountApi, PreferenceStore dataSource, RequestHelper network) {
        return new SelectAccountRepository(accountApi, dataSource, network);
    }
}
