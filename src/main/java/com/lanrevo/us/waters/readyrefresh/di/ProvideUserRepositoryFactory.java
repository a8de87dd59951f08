package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.b.c.f_2;
import j.d0;
import javax.inject.Provider;
import l.u;

/**
 * Dagger factory for a u whose module method also takes SharedPreferences. Nothing is cached here,
 * so any scoping happens in the component.
 */
public final class ProvideUserRepositoryFactory implements Factory<u> {

  private final NetworkModule module;

  private final Provider<d0> dataProvider;

  private final Provider<f_2> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProvideUserRepositoryFactory(NetworkModule module, Provider<d0> dataProvider,
      Provider<f_2> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public u get() {
    // Java evaluates arguments left to right, so data, api and preferences are resolved in that
    // order. A failing provider stops the ones after it.
    return provideUserRepository(module, dataProvider.get(), apiProvider.get(), preferencesProvider.get());
  }

  public static ProvideUserRepositoryFactory create(NetworkModule module,
      Provider<d0> dataProvider, Provider<f_2> apiProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ProvideUserRepositoryFactory(module, dataProvider, apiProvider, preferencesProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static u provideUserRepository(NetworkModule instance,
      d0 data, f_2 api, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitForCardValidation(data, api, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
