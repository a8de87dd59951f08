package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService;

/**
 * Supplies CouponService, and it comes from NetworkModule.provideApplyCouponService given an l.u
 * value.
 */
public final class OrderServiceFactory implements g.b.d_2<CouponService> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public OrderServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CouponService get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideOrderService(this.module, this.provider.get());
    }

    public static OrderServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new OrderServiceFactory(module, provider);
    }

    public static CouponService provideOrderService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideApplyCouponService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
