package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricApi;

/**
 * Supplies the PaymetricApi that NetworkModule.providePaymetricService builds from an l.u value.
 */
public final class AuthServiceFactory implements g.b.d_2<PaymetricApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public AuthServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PaymetricApi get() {
        // Nothing is cached here: each get() pulls a new l.u and calls the module again.
        return provideAuthService(this.module, this.provider.get());
    }

    public static AuthServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new AuthServiceFactory(module, provider);
    }

    public static PaymetricApi provideAuthService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.providePaymetricService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
