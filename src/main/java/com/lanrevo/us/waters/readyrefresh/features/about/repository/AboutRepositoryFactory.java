/*
 * Supplies AboutRepository instances for dependency injection through Dagger's Factory interface.
 * get() pulls an AccountApi from repositoryProvider and a RequestHelper from serviceProvider and
 * passes both to newInstance, which calls the AboutRepository constructor; create() only wraps the
 * two providers in a new factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.repository;

import com.lanrevo.us.waters.readyrefresh.api.account.AccountApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutRepositoryFactory implements Factory<AboutRepository> {
    private final Provider<AccountApi> repositoryProvider;
    private final Provider<RequestHelper> serviceProvider;

    public AboutRepositoryFactory(Provider<AccountApi> repositoryProvider, Provider<RequestHelper> serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    public static AboutRepositoryFactory create(Provider<AccountApi> repositoryProvider, Provider<RequestHelper> serviceProvider) {
        return new AboutRepositoryFactory(repositoryProvider, serviceProvider);
    }

    public static AboutRepository newInstance(AccountApi accountApi, RequestHelper requestHelper) {
        return new AboutRepository(accountApi, requestHelper);
    }

    @Override
    public AboutRepository get() {
        // Nothing is cached here: every call asks both providers again and builds a new
        // AboutRepository.
        return newInstance(this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
