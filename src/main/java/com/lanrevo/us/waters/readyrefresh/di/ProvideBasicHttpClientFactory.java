/*
 * Turns NetworkModule's HTTP client method into a Dagger Factory: get() pulls a ChuckInterceptor
 * from its Provider and hands it, with the module, to the static provideBasicHttpClient, which
 * calls the module and rejects a null client.
 */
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

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  public ProvideBasicHttpClientFactory(NetworkModule module,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    this.module = module;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The interceptor is looked up anew on every call, so whether clients share one interceptor
    // depends on how that Provider is scoped.
    return provideBasicHttpClient(module, chuckInterceptorProvider.get());
  }

  public static ProvideBasicHttpClientFactory create(NetworkModule module,
      Provider<ChuckInterceptor> chuckInterceptorProvider) {
    return new ProvideBasicHttpClientFactory(module, chuckInterceptorProvider);
  }

  public static okhttp3.OkHttpClient provideBasicHttpClient(NetworkModule instance, ChuckInterceptor chuckInterceptor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideBasicHttpClient(chuckInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
