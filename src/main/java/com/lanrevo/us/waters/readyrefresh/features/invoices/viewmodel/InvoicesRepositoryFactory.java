package com.lanrevo.us.waters.readyrefresh.features.invoices.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import g.b.d_2;
import h.a.a;

/**
 * Builds an InvoicesViewModel, not a repository, from the two repository sources it holds.
 */
public final class InvoicesRepositoryFactory implements d_2<InvoicesViewModel> {
    private final a<InvoicesRepository> invoicesRepository;

    private final a<LoginRepository> loginRepository;

    public InvoicesRepositoryFactory(a<InvoicesRepository> invoicesRepositoryProvider, a<LoginRepository> loginRepositoryProvider) {
        invoicesRepository = invoicesRepositoryProvider;
        loginRepository = loginRepositoryProvider;
    }

    public static InvoicesRepositoryFactory create(a<InvoicesRepository> invoicesRepositoryProvider, a<LoginRepository> loginRepositoryProvider) {
        return new InvoicesRepositoryFactory(invoicesRepositoryProvider, loginRepositoryProvider);
    }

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
