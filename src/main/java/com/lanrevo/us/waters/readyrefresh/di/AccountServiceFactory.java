package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.delivery.DeliveryService;

/**
 * Supplies DeliveryService, and it comes from NetworkModule.provideAllDeliveriesService given an
 * l.u value.
 */
public final class AccountServiceFactory implements g.b.d_2<DeliveryService> {
    private final NetworkModule module;
    private final h.a.a<l.u> provider;

    public AccountServiceFactory(NetworkModule module, h.a.a<l.u> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public DeliveryService get() {
        // Each get() rereads the l.u provider and calls the module again, with no result kept.
        return provideAccountService(this.module, this.provider.get());
    }

    public static AccountServiceFactory create(NetworkModule module, h.a.a<l.u> provider) {
        return new AccountServiceFactory(module, provider);
    }

    public static DeliveryService provideAccountService(NetworkModule module, l.u retrofit) {
        return g.b.h_2.c(module.provideAllDeliveriesService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
