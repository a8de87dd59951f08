/*
 * Supplies CustomerSupportViewModel instances to Dagger. Each of the three stored providers is
 * asked for a value on every get() call, and the values go to newInstance. newInstance passes them
 * to the view model constructor in the order support repository, login repository, request helper,
 * and create only wraps the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSupportFactory implements Factory<CustomerSupportViewModel> {
  private final Provider<CustomerSupportRepository> customerSupportRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public CustomerSupportFactory(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
    this.customerSupportRepositoryProvider = customerSupportRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static CustomerSupportFactory create(
      Provider<CustomerSupportRepository> customerSupportRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> requestHelperProvider) {
    return new CustomerSupportFactory(customerSupportRepositoryProvider, loginRepositoryProvider, requestHelperProvider);
  }

  /**
   * Usable without providers when a caller already holds the three objects; the argument order
   * must stay matched to the view model constructor.
   */
  public static CustomerSupportViewModel newInstance(
      CustomerSupportRepository customerSupportRepository,
      LoginRepository loginRepository, RequestHelper requestHelper) {
    return new CustomerSupportViewModel(customerSupportRepository, loginRepository, requestHelper);
  }

  @Override
  public CustomerSupportViewModel get() {
    // A new view model is built on each call; no instance is cached here.
    return newInstance(customerSupportRepositoryProvider.get(), loginRepositoryProvider.get(), requestHelperProvider.get());
  }
}
