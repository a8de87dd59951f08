/*
 * Supplies CustomerSupportRepository instances to Dagger. get reads a CustomerSupportApi and a
 * RequestHelper from the two providers and passes them to newInstance, so each call builds a new
 * repository. create wraps ready providers, and newInstance builds directly from ready objects
 * without any provider.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

public final class CustomerSupportRepositoryFactory implements Factory<CustomerSupportRepository> {
    private final Provider<CustomerSupportApi> dataSourceProvider;
    private final Provider<RequestHelper> serviceProvider;

    public CustomerSupportRepositoryFactory(Provider<CustomerSupportApi> dataSourceProvider, Provider<RequestHelper> serviceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CustomerSupportRepositoryFactory create(Provider<CustomerSupportApi> dataSourceProvider, Provider<RequestHelper> serviceProvider) {
        return new CustomerSupportRepositoryFactory(dataSourceProvider, serviceProvider);
    }

    public static CustomerSupportRepository newInstance(CustomerSupportApi customerSupportApi, RequestHelper requestHelper) {
        return new CustomerSupportRepository(customerSupportApi, requestHelper);
    }

    @Override
    public CustomerSupportRepository get() {
        // Both providers are read when get runs, not when the factory is built, so their own
        // scoping decides whether the dependencies are shared between repositories.
        return newInstance(this.dataSourceProvider.get(), this.serviceProvider.get());
    }
}
