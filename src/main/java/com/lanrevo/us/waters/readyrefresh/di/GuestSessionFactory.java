package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;

/**
 * Supplies an l.u from NetworkModule.provideRetrofitForApi. UserSessionFactory takes the same
 * three inputs but calls provideRetrofitForLogin instead.
 */
public final class GuestSessionFactory implements g.b.d_2<l.u> {
    private final NetworkModule module;
    private final h.a.a<j.d0> userProvider;
    private final h.a.a<f.b.c.f_2> sessionProvider;
    private final h.a.a<SharedPreferences> preferencesProvider;

    public GuestSessionFactory(NetworkModule module, h.a.a<j.d0> userProvider, h.a.a<f.b.c.f_2> sessionProvider, h.a.a<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public l.u get() {
        // The argument order j.d0, f.b.c.f_2, SharedPreferences must match provideGuestSession.
        // All three providers are reread on every call.
        return provideGuestSession(this.module, this.userProvider.get(), this.sessionProvider.get(), this.preferencesProvider.get());
    }

    public static GuestSessionFactory create(NetworkModule module, h.a.a<j.d0> userProvider, h.a.a<f.b.c.f_2> sessionProvider, h.a.a<SharedPreferences> preferencesProvider) {
        return new GuestSessionFactory(module, userProvider, sessionProvider, preferencesProvider);
    }

    public static l.u provideGuestSession(NetworkModule module, j.d0 httpClient, f.b.c.f_2 converter, SharedPreferences preferences) {
        return g.b.h_2.c(module.provideRetrofitForApi(httpClient, converter, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
