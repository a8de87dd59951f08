package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.b.c.f_2;
import j.d0;
import javax.inject.Provider;
import l.u;

/**
 * A second u binding from d0 and f_2. The module method it calls differs from
 * ProvideRepositoryFactory's.
 */
public final class ProvideRepositoryBFactory implements Factory<u> {

  private final NetworkModule module;

  private final Provider<d0> dataProvider;

  private final Provider<f_2> apiProvider;

  public ProvideRepositoryBFactory(NetworkModule module, Provider<d0> dataProvider,
      Provider<f_2> apiProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
  }

  @Override public u get() {
    return provideRepositoryB(module, dataProvider.get(), apiProvider.get());
  }

  public static ProvideRepositoryBFactory create(NetworkModule module,
      Provider<d0> dataProvider, Provider<f_2> apiProvider) {
    return new ProvideRepositoryBFactory(module, dataProvider, apiProvider);
  }

  /**
   * Delegates to provideFriendBuyApiRetrofit. A null result throws NullPointerException.
   */
  public static u provideRepositoryB(NetworkModule instance, d0 data,
      f_2 api) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyApiRetrofit(data, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
