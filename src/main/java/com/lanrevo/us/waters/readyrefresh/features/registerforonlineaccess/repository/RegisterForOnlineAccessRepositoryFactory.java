/*
 * Supplies RegisterForOnlineAccessRepository instances to Dagger. The provider is stored at
 * construction and is only queried in get(), which hands its OnlineRegistrationApi to newInstance.
 * create and the public constructor give the same factory. newInstance lets a caller that already
 * holds an API build the repository without any provider.
 */
package com.lanrevo.us.waters.readyrefresh.features.registerforonlineaccess.repository;

import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a RegisterForOnlineAccessRepository around an OnlineRegistrationApi.
 */
public final class RegisterForOnlineAccessRepositoryFactory
  implements Factory<RegisterForOnlineAccessRepository>
{
  private final Provider<OnlineRegistrationApi> onlineRegistrationApiProvider;
  
  public RegisterForOnlineAccessRepositoryFactory(Provider<OnlineRegistrationApi> onlineRegistrationApiProvider)
  {
    this.onlineRegistrationApiProvider = onlineRegistrationApiProvider;
  }
  
  public static RegisterForOnlineAccessRepositoryFactory create(Provider<OnlineRegistrationApi> onlineRegistrationApiProvider)
  {
    return new RegisterForOnlineAccessRepositoryFactory(onlineRegistrationApiProvider);
  }
  
  /**
   * There is no null check here, so whatever API is passed goes straight into the repository
   * constructor.
   */
  public static RegisterForOnlineAccessRepository newInstance(OnlineRegistrationApi onlineRegistrationApi)
  {
    return new RegisterForOnlineAccessRepository(onlineRegistrationApi);
  }
  
  @Override
  public RegisterForOnlineAccessRepository get()
  {
    // Every call resolves the API provider again and returns a new repository.
    return newInstance(this.onlineRegistrationApiProvider.get());
  }
}
