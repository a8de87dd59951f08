package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.registration.OnlineRegistrationApi;

/**
 * Supplies OnlineRegistrationApi, and it comes from NetworkModule.provideUserAccessService given
 * an retrofit2.Retrofit value.
 */
public final class ProvideUserAccessServiceFactory implements dagger.internal.Factory<OnlineRegistrationApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideUserAccessServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public OnlineRegistrationApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideUserAccessService(this.module, this.provider.get());
    }

    public static ProvideUserAccessServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideUserAccessServiceFactory(module, provider);
    }

    public static OnlineRegistrationApi provideUserAccessService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserAccessService(retrofit));
    }
}
