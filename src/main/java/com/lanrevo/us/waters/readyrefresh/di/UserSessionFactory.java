package com.lanrevo.us.waters.readyrefresh.di;

import android.content.SharedPreferences;

/**
 * Supplies an l.u from NetworkModule.provideRetrofitForLogin. GuestSessionFactory takes the same
 * three inputs but calls provideRetrofitForApi instead.
 */
public final class UserSessionFactory implements g.b.d_2<l.u> {
    private final NetworkModule module;
    private final h.a.a<j.d0> userProvider;
    private final h.a.a<f.b.c.f_2> sessionProvider;
    private final h.a.a<SharedPreferences> preferencesProvider;

    public UserSessionFactory(NetworkModule module, h.a.a<j.d0> userProvider, h.a.a<f.b.c.f_2> sessionProvider, h.a.a<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public l.u get() {
        // The argument order j.d0, f.b.c.f_2, SharedPreferences must match provideUserSession. All
        // three providers are reread on every call.
        return provideUserSession(this.module, this.userProvider.get(), this.sessionProvider.get(), this.preferencesProvider.get());
    }

    public static UserSessionFactory create(NetworkModule module, h.a.a<j.d0> userProvider, h.a.a<f.b.c.f_2> sessionProvider, h.a.a<SharedPreferences> preferencesProvider) {
        return new UserSessionFactory(module, userProvider, sessionProvider, preferencesProvider);
    }

    public static l.u provideUserSession(NetworkModule module, j.d0 httpClient, f.b.c.f_2 converter, SharedPreferences preferences) {
        return g.b.h_2.c(module.provideRetrofitForLogin(httpClient, converter, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
