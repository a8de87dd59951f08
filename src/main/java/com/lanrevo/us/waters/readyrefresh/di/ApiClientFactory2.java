package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a okhttp3.OkHttpClient through NetworkModule from one f.e.a.a.
 */
public final class ApiClientFactory2 implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;

  private final Provider<f.e.a.a> serverConfigProvider;

  public ApiClientFactory2(NetworkModule module,
      Provider<f.e.a.a> serverConfigProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Every call asks the provider again and reruns the module method.
    return provideApiClient(module, serverConfigProvider.get());
  }

  public static ApiClientFactory2 create(NetworkModule module,
      Provider<f.e.a.a> serverConfigProvider) {
    return new ApiClientFactory2(module, serverConfigProvider);
  }

  /**
   * Callable without a factory instance; a null result throws NullPointerException.
   */
  public static okhttp3.OkHttpClient provideApiClient(NetworkModule instance, f.e.a.a serverConfig) {
    return Preconditions.checkNotNull(instance.provideBasicHttpClient(serverConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
