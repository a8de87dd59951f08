package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

/**
 * Builds a new CustomerSupportRepository on every get call. Both dependencies are pulled from
 * their providers at that moment, not when this factory is constructed.
 */
public final class CustomerSupportRepositoryProvider implements g.b.d_2<CustomerSupportRepository> {
    private final h.a.a<CustomerSupportApi> dataSourceProvider;
    private final h.a.a<RequestHelper> serviceProvider;

    public CustomerSupportRepositoryProvider(h.a.a<CustomerSupportApi> dataSourceProvider, h.a.a<RequestHelper> serviceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
    }

    public static CustomerSupportRepositoryProvider create(h.a.a<CustomerSupportApi> dataSourceProvider, h.a.a<RequestHelper> serviceProvider) {
        return new CustomerSupportRepositoryProvider(dataSourceProvider, serviceProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the repository without going through
     * the providers.
     */
    public static CustomerSupportRepository newInstance(CustomerSupportApi customerSupportApi, RequestHelper requestHelper) {
        return new CustomerSupportRepository(customerSupportApi, requestHelper);
    }

    @Override
    public CustomerSupportRepository get() {
        return newInstance(this.dataSourceProvider.get(), this.serviceProvider.get());
    }
}
