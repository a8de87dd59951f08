package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.cart.CartApi;

/**
 * Supplies CartApi, and it comes from NetworkModule.provideBottlePickupService given an l.u value.
 */
public final class NotificationServiceFactory implements g.b.d_2<CartApi> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public NotificationServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CartApi get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideNotificationService(this.module, this.provider.get());
    }

    public static NotificationServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new NotificationServiceFactory(module, provider);
    }

    public static CartApi provideNotificationService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideBottlePickupService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
