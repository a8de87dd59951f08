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

  private final NetworkModule module;

  private final Provider<OkHttpClient> dataProvider;

  private final Provider<Gson> apiProvider;

  public ProvideFriendBuyRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> dataProvider,
      Provider<Gson> apiProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.apiProvider = apiProvider;
  }

  @Override public Retrofit get() {
    return provideFriendBuyRetrofit(module, dataProvider.get(), apiProvider.get());
  }

  public static ProvideFriendBuyRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> dataProvider, Provider<Gson> apiProvider) {
    return new ProvideFriendBuyRetrofitFactory(module, dataProvider, apiProvider);
  }

  /**
   * Delegates to provideFriendBuyRetrofit. A null result throws NullPointerException.
   */
  public static Retrofit provideFriendBuyRetrofit(NetworkModule instance, OkHttpClient data, Gson api) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyRetrofit(data, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
