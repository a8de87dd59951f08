/*
 * A Dagger factory for TimeoutValuesViewModel. create() wraps the TimeoutValuesRepository
 * provider. get() resolves that provider and passes the result to newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with a repository already in
 * hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TimeoutValuesViewModel, built from a TimeoutValuesRepository.
 */
public final class TimeoutValuesViewModelFactory
  implements Factory<TimeoutValuesViewModel>
{
  /**
   * Whether view models share one repository depends on how this provider is scoped.
   */
  private final Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;
  
  public TimeoutValuesViewModelFactory(Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider)
  {
    this.timeoutValuesRepositoryProvider = timeoutValuesRepositoryProvider;
  }
  
  public static TimeoutValuesViewModelFactory create(Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider)
  {
    return new TimeoutValuesViewModelFactory(timeoutValuesRepositoryProvider);
  }
  
  public static TimeoutValuesViewModel newInstance(TimeoutValuesRepository timeoutValuesRepository)
  {
    // The view model's only constructor argument is the repository.
    return new TimeoutValuesViewModel(timeoutValuesRepository);
  }
  
  @Override
  public TimeoutValuesViewModel get()
  {
    // Each call resolves the repository provider and constructs a new view model.
    return newInstance(this.timeoutValuesRepositoryProvider.get());
  }
}
