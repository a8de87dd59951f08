package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.lanrevo.us.waters.readyrefresh.api.mock.MockClientInterceptor;

/**
 * Supplies the j.d0 built by NetworkModule.provideHttpClient from four inputs, each taken from its
 * own provider.
 */
public final class RepositoryFactory implements g.b.d_2<j.d0> {
    private final NetworkModule module;
    private final h.a.a<f.e.a.a> appProvider;
    private final h.a.a<MockClientInterceptor> serviceProvider;
    private final h.a.a<Application> applicationProvider;
    private final h.a.a<SharedPreferences> preferencesProvider;

    public RepositoryFactory(NetworkModule module, h.a.a<f.e.a.a> appProvider, h.a.a<MockClientInterceptor> serviceProvider, h.a.a<Application> applicationProvider, h.a.a<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public j.d0 get() {
        // All four providers are read on every get(), in the same order as provideHttpClient's
        // parameters. No j.d0 is kept between calls.
        return provideRepository(this.module, this.appProvider.get(), this.serviceProvider.get(), this.applicationProvider.get(), this.preferencesProvider.get());
    }

    public static RepositoryFactory create(NetworkModule module, h.a.a<f.e.a.a> appProvider, h.a.a<MockClientInterceptor> serviceProvider, h.a.a<Application> applicationProvider, h.a.a<SharedPreferences> preferencesProvider) {
        return new RepositoryFactory(module, appProvider, serviceProvider, applicationProvider, preferencesProvider);
    }

    /**
     * The static form takes already-resolved values, so callers can skip the providers entirely.
     */
    public static j.d0 provideRepository(NetworkModule module, f.e.a.a chuckInterceptor, MockClientInterceptor mockInterceptor, Application application, SharedPreferences preferences) {
        return g.b.h_2.c(module.provideHttpClient(chuckInterceptor, mockInterceptor, application, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
