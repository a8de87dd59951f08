/*
 * Wires InvoicesViewModel into the injection graph. The constructor or create stores providers for
 * InvoicesRepository and LoginRepository. get resolves both, invoices first, and hands them to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an InvoicesViewModel, not a repository, from the two repository sources it holds.
 */
public final class InvoicesViewModelFactory implements Factory<InvoicesViewModel> {
    /**
     * Holds a Provider, not a resolved repository, and is asked for a value only inside get.
     */
    private final Provider<InvoicesRepository> invoicesRepository;

    private final Provider<LoginRepository> loginRepository;

    public InvoicesViewModelFactory(Provider<InvoicesRepository> invoicesRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        invoicesRepository = invoicesRepositoryProvider;
        loginRepository = loginRepositoryProvider;
    }

    public static InvoicesViewModelFactory create(Provider<InvoicesRepository> invoicesRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new InvoicesViewModelFactory(invoicesRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Argument order matches the InvoicesViewModel constructor, so callers that hold resolved
     * repositories can use this without a factory.
     */
    public static InvoicesViewModel newInstance(InvoicesRepository invoicesRepository, LoginRepository loginRepository) {
        return new InvoicesViewModel(invoicesRepository, loginRepository);
    }

    /**
     * Each call fetches both repositories again and returns a new view model; nothing is cached
     * here.
     */
    @Override
    public InvoicesViewModel get() {
        return newInstance(invoicesRepository.get(), loginRepository.get());
    }
}
