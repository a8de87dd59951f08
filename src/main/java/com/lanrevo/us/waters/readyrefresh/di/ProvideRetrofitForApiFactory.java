/*
 * Builds the Retrofit used for API calls. The constructor or create stores a NetworkModule and
 * three providers. get() resolves the client, Gson and preferences providers, and the static
 * provideRetrofitForApi passes them to the module and rejects a null result. Nothing is kept
 * between calls, so every get() asks the module again.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;

/**
 * Supplies an retrofit2.Retrofit from NetworkModule.provideRetrofitForApi. ProvideRetrofitForLoginFactory takes the same
 * three inputs but calls provideRetrofitForLogin instead.
 */
public final class ProvideRetrofitForApiFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
    private final NetworkModule module;
    /**
     * The providers are kept unresolved so that building this factory does not build an
     * OkHttpClient, Gson or SharedPreferences; they are read only in get().
     */
    private final javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    /**
     * References are stored without checks, so a null provider fails with NullPointerException
     * only on the first get().
     */
    public ProvideRetrofitForApiFactory(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        // The argument order okhttp3.OkHttpClient, com.google.gson.Gson, SharedPreferences must match provideRetrofitForApi.
        // All three providers are reread on every call.
        return provideRetrofitForApi(this.module, this.httpClientProvider.get(), this.gsonProvider.get(), this.preferencesProvider.get());
    }

    public static ProvideRetrofitForApiFactory create(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> httpClientProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new ProvideRetrofitForApiFactory(module, httpClientProvider, gsonProvider, preferencesProvider);
    }

    /**
     * Static so it can be called without a factory instance; checkNotNullFromProvides throws
     * NullPointerException when the module returns null.
     */
    public static retrofit2.Retrofit provideRetrofitForApi(NetworkModule module, okhttp3.OkHttpClient httpClient, com.google.gson.Gson converter, SharedPreferences preferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofitForApi(httpClient, converter, preferences));
    }
}
