/*
 * Supplies RegisterForOnlineAccessViewModel instances to dependency injection from a single
 * RegisterForOnlineAccessRepository provider. get resolves the provider and passes the repository
 * to newInstance, which calls the view model constructor. create wraps the provider in a new
 * factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository.RegisterForOnlineAccessRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterForOnlineAccessViewModelFactory
  implements Factory<RegisterForOnlineAccessViewModel>
{
  /**
   * Stored unresolved, so the repository is fetched only when get runs.
   */
  private final Provider<RegisterForOnlineAccessRepository> registerForOnlineAccessRepositoryProvider;
  
  public RegisterForOnlineAccessViewModelFactory(Provider<RegisterForOnlineAccessRepository> registerForOnlineAccessRepositoryProvider)
  {
    this.registerForOnlineAccessRepositoryProvider = registerForOnlineAccessRepositoryProvider;
  }
  
  public static RegisterForOnlineAccessViewModelFactory create(Provider<RegisterForOnlineAccessRepository> registerForOnlineAccessRepositoryProvider)
  {
    return new RegisterForOnlineAccessViewModelFactory(registerForOnlineAccessRepositoryProvider);
  }
  
  public static RegisterForOnlineAccessViewModel newInstance(RegisterForOnlineAccessRepository registerForOnlineAccessRepository)
  {
    return new RegisterForOnlineAccessViewModel(registerForOnlineAccessRepository);
  }
  
  @Override
  public RegisterForOnlineAccessViewModel get()
  {
    // Every call builds a new view model from the repository the provider returns at that moment.
    return newInstance(this.registerForOnlineAccessRepositoryProvider.get());
  }
}
