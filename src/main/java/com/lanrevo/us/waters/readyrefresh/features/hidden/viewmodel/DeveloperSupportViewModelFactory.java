/*
 * A Dagger factory for DeveloperSupportViewModel. create() wraps the DeveloperSupportRepository
 * provider. get() resolves that provider and passes the result to newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with a repository already in
 * hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DeveloperSupportViewModel, built from a DeveloperSupportRepository.
 */
public final class DeveloperSupportViewModelFactory
  implements Factory<DeveloperSupportViewModel>
{
  /**
   * Whether view models share one repository depends on how this provider is scoped.
   */
  private final Provider<DeveloperSupportRepository> developerSupportRepositoryProvider;
  
  public DeveloperSupportViewModelFactory(Provider<DeveloperSupportRepository> developerSupportRepositoryProvider)
  {
    this.developerSupportRepositoryProvider = developerSupportRepositoryProvider;
  }
  
  public static DeveloperSupportViewModelFactory create(Provider<DeveloperSupportRepository> developerSupportRepositoryProvider)
  {
    return new DeveloperSupportViewModelFactory(developerSupportRepositoryProvider);
  }
  
  public static DeveloperSupportViewModel newInstance(DeveloperSupportRepository developerSupportRepository)
  {
    // The view model's only constructor argument is the repository.
    return new DeveloperSupportViewModel(developerSupportRepository);
  }
  
  @Override
  public DeveloperSupportViewModel get()
  {
    // Resolves the repository provider on every call and returns a new view model each time.
    return newInstance(this.developerSupportRepositoryProvider.get());
  }
}
