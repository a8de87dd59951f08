/*
 * Builds CustomerSupportMessageRepository instances for dependency injection from two Providers,
 * one for CustomerSupportApi and one for RequestHelper. get asks each provider for a value at the
 * moment of the call and passes both to newInstance, so every get call constructs a new
 * repository. create only wraps the providers, while newInstance builds straight from concrete
 * values without any provider.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository;

import com.lanrevo.us.waters.readyrefresh.customersupport.CustomerSupportApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerSupportMessageRepositoryFactory implements Factory<CustomerSupportMessageRepository> {
  private final Provider<CustomerSupportApi> api;

  private final Provider<RequestHelper> requestHelper;

  public CustomerSupportMessageRepositoryFactory(Provider<CustomerSupportApi> api,
      Provider<RequestHelper> requestHelper) {
    this.api = api;
    this.requestHelper = requestHelper;
  }

  @Override
  public CustomerSupportMessageRepository get() {
    // Providers are resolved on each call rather than at construction, so the providers themselves
    // decide whether the api and helper are shared between repositories.
    return newInstance(api.get(), requestHelper.get());
  }

  public static CustomerSupportMessageRepositoryFactory create(Provider<CustomerSupportApi> api,
      Provider<RequestHelper> requestHelper) {
    return new CustomerSupportMessageRepositoryFactory(api, requestHelper);
  }

  public static CustomerSupportMessageRepository newInstance(CustomerSupportApi api, RequestHelper requestHelper) {
    return new CustomerSupportMessageRepository(api, requestHelper);
  }
}
