/*
 * Builds a Retrofit through NetworkModule.provideRetrofitForPaymetric from three injected
 * dependencies: get() resolves the client, Gson and SharedPreferences providers in that order and
 * hands them, with the module, to the static helper, which turns a null result into a
 * NullPointerException.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds an retrofit2.Retrofit from a okhttp3.OkHttpClient, an com.google.gson.Gson and SharedPreferences.
 */
public final class ProvideRetrofitForPaymetricFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkModule module;

  /**
   * Each of the three providers maps to one parameter of provideRetrofitForPaymetric by position;
   * the constructor and create keep the same order.
   */
  private final Provider<okhttp3.OkHttpClient> apiClientProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ProvideRetrofitForPaymetricFactory(NetworkModule module, Provider<okhttp3.OkHttpClient> apiClientProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // Nothing is cached: every call resolves all three providers again and asks the module again.
    return provideRetrofitForPaymetric(module, apiClientProvider.get(), gsonProvider.get(), preferencesProvider.get());
  }

  public static ProvideRetrofitForPaymetricFactory create(NetworkModule module,
      Provider<okhttp3.OkHttpClient> apiClientProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ProvideRetrofitForPaymetricFactory(module, apiClientProvider, gsonProvider, preferencesProvider);
  }

  /**
   * Lets code that already holds the three values obtain the Retrofit without a factory instance.
   */
  public static retrofit2.Retrofit provideRetrofitForPaymetric(NetworkModule instance, okhttp3.OkHttpClient apiClient,
      com.google.gson.Gson gson, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideRetrofitForPaymetric(apiClient, gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
