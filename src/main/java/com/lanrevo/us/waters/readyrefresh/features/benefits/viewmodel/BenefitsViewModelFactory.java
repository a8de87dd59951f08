/*
 * Holds two providers and resolves neither until `get()`, which passes both results to
 * `newInstance` and so to the view model constructor. `create` is a static wrapper over the
 * constructor with the same argument order.
 */
package com.lanrevo.us.waters.readyrefresh.features.benefits.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BenefitsViewModel from a RequestHelper and a CustomerSupportRepository. Every get()
 * returns a new instance.
 */
public final class BenefitsViewModelFactory implements Factory<BenefitsViewModel> {
    /**
     * Despite its name, this supplies the `RequestHelper`, which goes into the first constructor
     * slot.
     */
    private final Provider<RequestHelper> sessionProvider;

    private final Provider<CustomerSupportRepository> customerSupportRepositoryProvider;

    public BenefitsViewModelFactory(Provider<RequestHelper> sessionProvider, Provider<CustomerSupportRepository> customerSupportRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.customerSupportRepositoryProvider = customerSupportRepositoryProvider;
    }

    public static BenefitsViewModelFactory create(Provider<RequestHelper> sessionProvider, Provider<CustomerSupportRepository> customerSupportRepositoryProvider) {
        return new BenefitsViewModelFactory(sessionProvider, customerSupportRepositoryProvider);
    }

    /**
     * The session comes first, matching the BenefitsViewModel constructor.
     */
    public static BenefitsViewModel newInstance(RequestHelper session, CustomerSupportRepository customerSupportRepository) {
        return new BenefitsViewModel(session, customerSupportRepository);
    }

    @Override
    public BenefitsViewModel get() {
        // The `RequestHelper` is resolved before the repository. If that first call throws, the
        // repository provider is never asked.
        return newInstance(sessionProvider.get(), customerSupportRepositoryProvider.get());
    }
}
