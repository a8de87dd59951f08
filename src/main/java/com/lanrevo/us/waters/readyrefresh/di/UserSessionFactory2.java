package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds an l.u from a j.d0, an f.b.c.f_2 and SharedPreferences.
 */
public final class UserSessionFactory2 implements Factory<l.u> {
  private final NetworkModule module;

  private final Provider<j.d0> apiClientProvider;

  private final Provider<f.b.c.f_2> secureStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public UserSessionFactory2(NetworkModule module, Provider<j.d0> apiClientProvider,
      Provider<f.b.c.f_2> secureStoreProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.secureStoreProvider = secureStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public l.u get() {
    // All three providers are resolved left to right before the module method runs. An exception
    // from any of them stops the build before NetworkModule is reached.
    return provideUserSession(module, apiClientProvider.get(), secureStoreProvider.get(), preferencesProvider.get());
  }

  public static UserSessionFactory2 create(NetworkModule module,
      Provider<j.d0> apiClientProvider, Provider<f.b.c.f_2> secureStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new UserSessionFactory2(module, apiClientProvider, secureStoreProvider, preferencesProvider);
  }

  /**
   * Argument order must match the module method; a null result throws NullPointerException.
   */
  public static l.u provideUserSession(NetworkModule instance, j.d0 apiClient,
      f.b.c.f_2 secureStore, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideRetrofitForPaymetric(apiClient, secureStore, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
