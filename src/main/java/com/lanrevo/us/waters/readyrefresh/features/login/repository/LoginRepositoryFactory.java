package com.lanrevo.us.waters.readyrefresh.features.login.repository;

import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import g.b.d_2;

/**
 * Builds a LoginRepository. The fields hold a LoginApi and a PreferenceStore, passed in that
 * order.
 */
public final class LoginRepositoryFactory implements d_2<LoginRepository> {
  private final h.a.a<LoginApi> loginApiProvider;

  private final h.a.a<PreferenceStore> configProvider;

  public LoginRepositoryFactory(h.a.a<LoginApi> loginApiProvider,
      h.a.a<PreferenceStore> configProvider) {
    this.loginApiProvider = loginApiProvider;
    this.configProvider = configProvider;
  }

  public static LoginRepositoryFactory create(h.a.a<LoginApi> loginApiProvider,
      h.a.a<PreferenceStore> configProvider) {
    return new LoginRepositoryFactory(loginApiProvider, configProvider);
  }

  public static LoginRepository newInstance(LoginApi loginApiProvider,
      PreferenceStore configProvider) {
    return new LoginRepository(loginApiProvider, configProvider);
  }

  @Override
  public LoginRepository get() {
    // Each call reads both fields again and returns a new LoginRepository.
    return newInstance(loginApiProvider.get(), configProvider.get());
  }
}
