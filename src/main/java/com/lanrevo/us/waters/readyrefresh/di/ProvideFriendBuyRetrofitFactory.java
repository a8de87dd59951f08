/*
 * Dagger factory that pulls an OkHttpClient and Gson from its providers and hands them to
 * NetworkModule.provideFriendBuyRetrofit. It returns the resulting Retrofit, which uses the same
 * converter setup as every other base in the module.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Produces a Retrofit from OkHttpClient and Gson without SharedPreferences, unlike ProvideRetrofitForCardValidationFactory.
 */
public final class ProvideFriendBuyRetrofitFactory implements Factory<Retrofit> {

  /**
   * The module supplies both the building method and, through its stored Application, the
   * preferences that this base's URL is read from.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient> dataProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideFriendBuyRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> dataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Client first, then Gson, each read fresh; no instance is cached, so any reuse has to come from
   * the providers or the component.
   */
  @Override public Retrofit get() {
    return provideFriendBuyRetrofit(module, dataProvider.get(), gsonProvider.get());
  }

  public static ProvideFriendBuyRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> dataProvider, Provider<Gson> gsonProvider) {
    // Wraps the constructor only; no provider is read until get().
    return new ProvideFriendBuyRetrofitFactory(module, dataProvider, gsonProvider);
  }

  /**
   * Delegates to provideFriendBuyRetrofit. A null result throws NullPointerException.
   */
  public static Retrofit provideFriendBuyRetrofit(NetworkModule instance, OkHttpClient data, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyRetrofit(data, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
