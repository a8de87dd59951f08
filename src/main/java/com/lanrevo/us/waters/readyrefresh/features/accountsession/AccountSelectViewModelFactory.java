/*
 * Builds AccountSelectViewModel instances on demand. The factory holds one Provider per
 * dependency, and each get() call asks both providers for a SelectAccountRepository and a
 * LoginRepository and passes them to newInstance, which calls the view model constructor. The
 * static create and newInstance let callers build the factory, or a view model, without calling
 * get().
 */
package com.lanrevo.us.waters.readyrefresh.features.accountsession;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSelectViewModelFactory implements Factory<AccountSelectViewModel> {

  private final Provider<SelectAccountRepository> selectAccountRepository;

  private final Provider<LoginRepository> loginRepository;

  public AccountSelectViewModelFactory(
      Provider<SelectAccountRepository> selectAccountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.selectAccountRepository = selectAccountRepositoryProvider;
    this.loginRepository = loginRepositoryProvider;
  }

  public static AccountSelectViewModelFactory create(
      Provider<SelectAccountRepository> selectAccountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AccountSelectViewModelFactory(selectAccountRepositoryProvider, loginRepositoryProvider);
  }

  public static AccountSelectViewModel newInstance(
      SelectAccountRepository selectAccountRepository, LoginRepository loginRepository) {
    return new AccountSelectViewModel(selectAccountRepository, loginRepository);
  }

  /**
   * Both providers are queried on every call, so whether repeated calls share repository instances
   * is up to the providers, not this class.
   */
  @Override
  public AccountSelectViewModel get() {
    return newInstance(
        selectAccountRepository.get(),
        loginRepository.get()
    );
  }
}
