/*
 * Supplies AccountDetailsViewModel instances to an injection graph built on Dagger's Factory and
 * javax Provider. Each get call pulls a repository from the stored provider and hands it to
 * newInstance, so every call builds a new view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDetailsViewModelFactory implements Factory<AccountDetailsViewModel> {
  private final Provider<AccountDetailsRepository> repositoryProvider;

  public AccountDetailsViewModelFactory(Provider<AccountDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // The repository is fetched on each call rather than once in the constructor, so whatever the
    // provider returns at that moment is used.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailsViewModelFactory create(
      Provider<AccountDetailsRepository> repositoryProvider) {
    return new AccountDetailsViewModelFactory(repositoryProvider);
  }

  public static AccountDetailsViewModel newInstance(AccountDetailsRepository repository) {
    return new AccountDetailsViewModel(repository);
  }
}
