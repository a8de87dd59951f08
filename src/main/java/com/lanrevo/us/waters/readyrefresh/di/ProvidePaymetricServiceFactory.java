package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricApi;

/**
 * Supplies the PaymetricApi that NetworkModule.providePaymetricService builds from an retrofit2.Retrofit value.
 */
public final class ProvidePaymetricServiceFactory implements dagger.internal.Factory<PaymetricApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvidePaymetricServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PaymetricApi get() {
        // Nothing is cached here: each get() pulls a new retrofit2.Retrofit and calls the module again.
        return providePaymetricService(this.module, this.provider.get());
    }

    public static ProvidePaymetricServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvidePaymetricServiceFactory(module, provider);
    }

    public static PaymetricApi providePaymetricService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePaymetricService(retrofit));
    }
}
