package com.lanrevo.us.waters.readyrefresh.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a okhttp3.OkHttpClient through NetworkModule from one ChuckInterceptor.
 */
public final class ProvideBasicHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final NetworkModule module;

  private final Provider<ChuckInterceptor> serverConfigProvider;

  public ProvideBasicHttpClientFactory(NetworkModule module,
      Provider<ChuckInterceptor> serverConfigProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Every call asks the provider again and reruns the module method.
    return provideApiClient(module, serverConfigProvider.get());
  }

  public static ProvideBasicHttpClientFactory create(NetworkModule module,
      Provider<ChuckInterceptor> serverConfigProvider) {
    return new ProvideBasicHttpClientFactory(module, serverConfigProvider);
  }

  /**
   * Callable without a factory instance; a null result throws NullPointerException.
   */
  public static okhttp3.OkHttpClient provideApiClient(NetworkModule instance, ChuckInterceptor serverConfig) {
    return Preconditions.checkNotNull(instance.provideBasicHttpClient(serverConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
