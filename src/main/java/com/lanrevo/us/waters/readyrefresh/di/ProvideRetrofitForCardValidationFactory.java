package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory for a Retrofit whose module method also takes SharedPreferences. Nothing is cached here,
 * so any scoping happens in the component.
 */
public final class ProvideRetrofitForCardValidationFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  private final Provider<OkHttpClient> dataProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProvideRetrofitForCardValidationFactory(NetworkModule module, Provider<OkHttpClient> dataProvider,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public Retrofit get() {
    // Java evaluates arguments left to right, so data, gson and preferences are resolved in that
    // order. A failing provider stops the ones after it.
    return provideRetrofitForCardValidation(module, dataProvider.get(), gsonProvider.get(), preferencesProvider.get());
  }

  public static ProvideRetrofitForCardValidationFactory create(NetworkModule module,
      Provider<OkHttpClient> dataProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ProvideRetrofitForCardValidationFactory(module, dataProvider, gsonProvider, preferencesProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Retrofit provideRetrofitForCardValidation(NetworkModule instance,
      OkHttpClient data, Gson gson, SharedPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideRetrofitForCardValidation(data, gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
