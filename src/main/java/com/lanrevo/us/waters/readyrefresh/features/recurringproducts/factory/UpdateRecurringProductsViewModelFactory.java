/*
 * Dagger factory for UpdateRecurringProductsViewModel, holding providers for the recurring
 * products repository, the login repository and the RequestHelper named sessionStore. get resolves
 * all three providers in that order and forwards them to newInstance, which calls the view model
 * constructor in the same order. create and the constructor also take the providers in that order.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.factory;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecurringProductsViewModelFactory implements Factory<UpdateRecurringProductsViewModel> {
  private final Provider<RecurringProductsRepository> recurringProductsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RequestHelper> sessionStoreProvider;

  /**
   * Providers are stored without being called, so creating the factory does not create any
   * repository or helper.
   */
  public UpdateRecurringProductsViewModelFactory(
      Provider<RecurringProductsRepository> recurringProductsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> sessionStoreProvider) {
    this.recurringProductsRepositoryProvider = recurringProductsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static UpdateRecurringProductsViewModelFactory create(
      Provider<RecurringProductsRepository> recurringProductsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<RequestHelper> sessionStoreProvider) {
    return new UpdateRecurringProductsViewModelFactory(recurringProductsRepositoryProvider, loginRepositoryProvider, sessionStoreProvider);
  }

  public static UpdateRecurringProductsViewModel newInstance(
      RecurringProductsRepository recurringProductsRepository, LoginRepository loginRepository,
      RequestHelper sessionStore) {
    return new UpdateRecurringProductsViewModel(recurringProductsRepository, loginRepository, sessionStore);
  }

  @Override
  public UpdateRecurringProductsViewModel get() {
    // Each call resolves the providers again and builds a new view model rather than returning a
    // cached one.
    return newInstance(recurringProductsRepositoryProvider.get(), loginRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
