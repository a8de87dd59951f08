package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.cart.CartApi;

/**
 * Supplies CartApi, and it comes from NetworkModule.provideBottlePickupService given an retrofit2.Retrofit value.
 */
public final class ProvideBottlePickupServiceFactory implements dagger.internal.Factory<CartApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideBottlePickupServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CartApi get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideBottlePickupService(this.module, this.provider.get());
    }

    public static ProvideBottlePickupServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideBottlePickupServiceFactory(module, provider);
    }

    public static CartApi provideBottlePickupService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBottlePickupService(retrofit));
    }
}
