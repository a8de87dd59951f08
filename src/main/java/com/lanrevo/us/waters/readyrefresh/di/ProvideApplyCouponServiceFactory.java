package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService;

/**
 * Supplies CouponService, and it comes from NetworkModule.provideApplyCouponService given an retrofit2.Retrofit
 * value.
 */
public final class ProvideApplyCouponServiceFactory implements dagger.internal.Factory<CouponService> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> provider;

    public ProvideApplyCouponServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CouponService get() {
        // Each get() rereads the retrofit2.Retrofit provider and calls the module again, with no result kept.
        return provideApplyCouponService(this.module, this.provider.get());
    }

    public static ProvideApplyCouponServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> provider) {
        return new ProvideApplyCouponServiceFactory(module, provider);
    }

    public static CouponService provideApplyCouponService(NetworkModule module, retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApplyCouponService(retrofit));
    }
}
