/*
 * Creates ChangeUsernameViewModel objects for Dagger from two providers, one for account details
 * and one for login. get pulls a value from each provider and routes both through the static
 * newInstance, which can also be called directly with concrete repositories.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeUsernameViewModelFactory implements Factory<ChangeUsernameViewModel> {
  private final Provider<AccountDetailsRepository> accountDetailsRepository;

  private final Provider<LoginRepository> loginRepository;

  public ChangeUsernameViewModelFactory(
    Provider<AccountDetailsRepository> accountDetailsRepository,
    Provider<LoginRepository> loginRepository) {
    this.accountDetailsRepository = accountDetailsRepository;
    this.loginRepository = loginRepository;
  }

  public static ChangeUsernameViewModelFactory create(
    Provider<AccountDetailsRepository> accountDetailsRepository,
    Provider<LoginRepository> loginRepository) {
    return new ChangeUsernameViewModelFactory(accountDetailsRepository, loginRepository);
  }

  public static ChangeUsernameViewModel newInstance(
      AccountDetailsRepository accountDetailsRepository, LoginRepository loginRepository) {
    return new ChangeUsernameViewModel(accountDetailsRepository, loginRepository);
  }

  @Override
  public ChangeUsernameViewModel get() {
    // Providers are read in declaration order, account details first, matching the parameter order
    // of newInstance. Each call yields a new view model.
    return newInstance(accountDetailsRepository.get(), loginRepository.get());
  }
}
