/*
 * Produces LoginRepository objects for Dagger from a LoginApi provider and a PreferenceStore
 * provider. On each get it resolves both and passes them to the static newInstance, which calls
 * the repository constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.repository;

import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
  private final Provider<LoginApi> loginApiProvider;

  /**
   * Despite its name, this provider supplies the PreferenceStore that becomes the repository's
   * second constructor argument.
   */
  private final Provider<PreferenceStore> configProvider;

  public LoginRepositoryFactory(Provider<LoginApi> loginApiProvider,
      Provider<PreferenceStore> configProvider) {
    this.loginApiProvider = loginApiProvider;
    this.configProvider = configProvider;
  }

  public static LoginRepositoryFactory create(Provider<LoginApi> loginApiProvider,
      Provider<PreferenceStore> configProvider) {
    return new LoginRepositoryFactory(loginApiProvider, configProvider);
  }

  public static LoginRepository newInstance(LoginApi loginApiProvider,
      PreferenceStore configProvider) {
    return new LoginRepository(loginApiProvider, configProvider);
  }

  @Override
  public LoginRepository get() {
    // A new LoginRepository is constructed on every call.
    return newInstance(loginApiProvider.get(), configProvider.get());
  }
}
