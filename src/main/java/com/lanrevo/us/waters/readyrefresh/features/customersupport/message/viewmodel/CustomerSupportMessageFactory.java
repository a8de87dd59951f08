/*
 * Supplies CustomerSupportMessageViewModel instances to Dagger. The factory keeps three providers,
 * and each get() call asks every provider for a value. It hands the three results to newInstance,
 * which calls the view model constructor in the order repository, login repository, request
 * helper. create is a static wrapper around the constructor, and newInstance can be called
 * directly when the three objects are already at hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.message.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.repository.CustomerSupportMessageRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSupportMessageFactory implements Factory<CustomerSupportMessageViewModel> {
  /**
   * Held as providers, so no dependency is built until get() runs.
   */
  private final Provider<CustomerSupportMessageRepository> customerSupportMessageRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public CustomerSupportMessageFactory(
      Provider<CustomerSupportMessageRepository> customerSupportMessageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
    this.customerSupportMessageRepositoryProvider = customerSupportMessageRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static CustomerSupportMessageFactory create(
      Provider<CustomerSupportMessageRepository> customerSupportMessageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
    return new CustomerSupportMessageFactory(customerSupportMessageRepositoryProvider, loginRepositoryProvider, requestHelperProvider);
  }

  public static CustomerSupportMessageViewModel newInstance(
      CustomerSupportMessageRepository customerSupportMessageRepository,
      LoginRepository loginRepository, RequestHelper requestHelper) {
    return new CustomerSupportMessageViewModel(customerSupportMessageRepository, loginRepository, requestHelper);
  }

  @Override
  public CustomerSupportMessageViewModel get() {
    // Providers are asked on every call, so whether two view models share a repository depends on
    // how each provider is scoped, not on this class.
    return newInstance(customerSupportMessageRepositoryProvider.get(), loginRepositoryProvider.get(), requestHelperProvider.get());
  }
}
