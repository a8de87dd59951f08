package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;

/**
 * Supplies OnlineRegistrationApi, and it comes from NetworkModule.provideUserAccessService given
 * an l.u value.
 */
public final class SettingsServiceFactory implements g.b.d_2<OnlineRegistrationApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public SettingsServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public OnlineRegistrationApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideSettingsService(this.module, this.provider.get());
    }

    public static SettingsServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new SettingsServiceFactory(module, provider);
    }

    public static OnlineRegistrationApi provideSettingsService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideUserAccessService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
