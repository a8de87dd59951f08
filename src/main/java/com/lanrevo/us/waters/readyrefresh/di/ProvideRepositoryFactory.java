package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.b.c.f_2;
import j.d0;
import javax.inject.Provider;
import l.u;

/**
 * Produces a u from d0 and f_2 without SharedPreferences, unlike ProvideUserRepositoryFactory.
 */
public final class ProvideRepositoryFactory implements Factory<u> {

  private final NetworkModule module;

  private final Provider<d0> dataProvider;

  private final Provider<f_2> apiProvider;

  public ProvideRepositoryFactory(NetworkModule module,
      Provider<d0> dataProvider,
      Provider<f_2> apiProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
  }

  @Override public u get() {
    return provideRepository(module, dataProvider.get(), apiProvider.get());
  }

  public static ProvideRepositoryFactory create(NetworkModule module,
      Provider<d0> dataProvider, Provider<f_2> apiProvider) {
    return new ProvideRepositoryFactory(module, dataProvider, apiProvider);
  }

  /**
   * Delegates to provideFriendBuyRetrofit. A null result throws NullPointerException.
   */
  public static u provideRepository(NetworkModule instance, d0 data, f_2 api) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyRetrofit(data, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
