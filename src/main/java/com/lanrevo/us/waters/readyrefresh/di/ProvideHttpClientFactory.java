/*
 * Dagger factory for the main HTTP client. On each get() it resolves the Chuck interceptor, the
 * mock interceptor, the Application and the SharedPreferences from four separate providers, passes
 * them to NetworkModule.provideHttpClient and null-checks the result. Because nothing is cached,
 * every get() builds a new client, and each such client gets its own EcommerceCookieJar.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.readystatesoftware.chuck.ChuckInterceptor;
import android.app.Application;
import android.content.SharedPreferences;

import com.lanrevo.us.waters.readyrefresh.api.mock.MockClientInterceptor;

/**
 * Supplies the okhttp3.OkHttpClient built by NetworkModule.provideHttpClient from four inputs, each taken from its
 * own provider.
 */
public final class ProvideHttpClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
    /**
     * Module whose provideHttpClient does the building; the factory holds no state beyond these
     * references.
     */
    private final NetworkModule module;
    private final javax.inject.Provider<ChuckInterceptor> chuckInterceptorProvider;
    private final javax.inject.Provider<MockClientInterceptor> mockClientInterceptorProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    /**
     * Stores providers rather than values, so nothing is resolved until get() runs.
     */
    public ProvideHttpClientFactory(NetworkModule module, javax.inject.Provider<ChuckInterceptor> chuckInterceptorProvider, javax.inject.Provider<MockClientInterceptor> mockClientInterceptorProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.chuckInterceptorProvider = chuckInterceptorProvider;
        this.mockClientInterceptorProvider = mockClientInterceptorProvider;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // All four providers are read on every get(), in the same order as provideHttpClient's
        // parameters. No okhttp3.OkHttpClient is kept between calls.
        return provideHttpClient(this.module, this.chuckInterceptorProvider.get(), this.mockClientInterceptorProvider.get(), this.applicationProvider.get(), this.preferencesProvider.get());
    }

    /**
     * Static creator used by the component; it passes the five references straight to the
     * constructor.
     */
    public static ProvideHttpClientFactory create(NetworkModule module, javax.inject.Provider<ChuckInterceptor> chuckInterceptorProvider, javax.inject.Provider<MockClientInterceptor> mockClientInterceptorProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new ProvideHttpClientFactory(module, chuckInterceptorProvider, mockClientInterceptorProvider, applicationProvider, preferencesProvider);
    }

    /**
     * The static form takes already-resolved values, so callers can skip the providers entirely.
     */
    public static okhttp3.OkHttpClient provideHttpClient(NetworkModule module, ChuckInterceptor chuckInterceptor, MockClientInterceptor mockInterceptor, Application application, SharedPreferences preferences) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, since
        // provideHttpClient is not marked @Nullable.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHttpClient(chuckInterceptor, mockInterceptor, application, preferences));
    }
}
