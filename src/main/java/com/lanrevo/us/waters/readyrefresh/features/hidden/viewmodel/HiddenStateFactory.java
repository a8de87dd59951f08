package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TimeoutValuesViewModel, built from a TimeoutValuesRepository.
 */
public final class HiddenStateFactory
  implements Factory<TimeoutValuesViewModel>
{
  private final Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;
  
  public HiddenStateFactory(Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider)
  {
    this.timeoutValuesRepositoryProvider = timeoutValuesRepositoryProvider;
  }
  
  public static HiddenStateFactory create(Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider)
  {
    return new HiddenStateFactory(timeoutValuesRepositoryProvider);
  }
  
  public static TimeoutValuesViewModel newInstance(TimeoutValuesRepository timeoutValuesRepository)
  {
    return new TimeoutValuesViewModel(timeoutValuesRepository);
  }
  
  @Override
  public TimeoutValuesViewModel get()
  {
    // Each call resolves the repository provider and constructs a new view model.
    return newInstance(this.timeoutValuesRepositoryProvider.get());
  }
}
