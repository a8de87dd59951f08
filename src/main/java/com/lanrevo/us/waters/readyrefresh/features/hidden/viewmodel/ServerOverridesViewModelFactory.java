/*
 * Supplies ServerOverridesViewModel instances to dependency injection by resolving a
 * ServerOverridesRepository provider and a LoginRepository provider. Both are passed, in that
 * order, to the view model constructor. create wraps the providers in a factory, and newInstance
 * builds a view model straight from repositories already at hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerOverridesViewModelFactory
  implements Factory<ServerOverridesViewModel>
{
  /**
   * Held as a provider so the server overrides repository is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository> serverOverridesRepositoryProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  
  public ServerOverridesViewModelFactory(Provider<com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository> serverOverridesRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
    this.serverOverridesRepositoryProvider = serverOverridesRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }
  
  public static ServerOverridesViewModelFactory create(Provider<com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository> serverOverridesRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
    return new ServerOverridesViewModelFactory(serverOverridesRepositoryProvider, loginRepositoryProvider);
  }
  
  public static ServerOverridesViewModel newInstance(com.lanrevo.us.waters.readyrefresh.features.hidden.repository.ServerOverridesRepository serverOverridesRepository, LoginRepository loginRepository)
  {
    return new ServerOverridesViewModel(serverOverridesRepository, loginRepository);
  }
  
  @Override
  public ServerOverridesViewModel get()
  {
    // A fresh view model is constructed on every call and is not cached here.
    return newInstance(this.serverOverridesRepositoryProvider.get(), this.loginRepositoryProvider.get());
  }
}
