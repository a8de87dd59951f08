/*
 * Adapts NetworkModule.provideLoginService into a Factory needing two Retrofit instances: get()
 * resolves both providers and forwards them, in order, to the static helper, which calls the
 * module and rejects a null LoginApi.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a LoginApi from two retrofit2.Retrofit values.
 */
public final class ProvideLoginServiceFactory implements Factory<LoginApi> {
  private final NetworkModule module;

  /**
   * Supplies the value passed as apiRetrofit, while secondProvider supplies loginRetrofit, so
   * swapping the constructor arguments would give the module the wrong Retrofit for each role.
   */
  private final Provider<retrofit2.Retrofit> firstProvider;

  private final Provider<retrofit2.Retrofit> secondProvider;

  public ProvideLoginServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> firstProvider,
      Provider<retrofit2.Retrofit> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public LoginApi get() {
    // Java evaluates arguments left to right, so firstProvider is queried before secondProvider.
    return provideLoginService(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideLoginServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> firstProvider, Provider<retrofit2.Retrofit> secondProvider) {
    return new ProvideLoginServiceFactory(module, firstProvider, secondProvider);
  }

  public static LoginApi provideLoginService(NetworkModule instance, retrofit2.Retrofit apiRetrofit,
      retrofit2.Retrofit loginRetrofit) {
    return Preconditions.checkNotNull(instance.provideLoginService(apiRetrofit, loginRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
