/*
 * Dagger factory for a Retrofit that it builds from an OkHttpClient and Gson by calling
 * NetworkModule.provideFriendBuyApiRetrofit. That method takes its base URL from the module's own
 * preferences lookup, so none is injected.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * A second Retrofit binding from OkHttpClient and Gson. The module method it calls differs from
 * ProvideFriendBuyRetrofitFactory's.
 */
public final class ProvideFriendBuyApiRetrofitFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  /**
   * Source of the client passed to the module as its first argument.
   */
  private final Provider<OkHttpClient> dataProvider;

  private final Provider<Gson> gsonProvider;

  public ProvideFriendBuyApiRetrofitFactory(NetworkModule module, Provider<OkHttpClient> dataProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Both providers are read on every get(), client before Gson, and nothing is kept, so each call
   * yields a new Retrofit.
   */
  @Override public Retrofit get() {
    return provideFriendBuyApiRetrofit(module, dataProvider.get(), gsonProvider.get());
  }

  /**
   * Static creator that only wraps the constructor, keeping the three references as given.
   */
  public static ProvideFriendBuyApiRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> dataProvider, Provider<Gson> gsonProvider) {
    return new ProvideFriendBuyApiRetrofitFactory(module, dataProvider, gsonProvider);
  }

  /**
   * Delegates to provideFriendBuyApiRetrofit. A null result throws NullPointerException.
   */
  public static Retrofit provideFriendBuyApiRetrofit(NetworkModule instance, OkHttpClient data,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyApiRetrofit(data, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
