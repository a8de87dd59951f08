/*
 * Wraps NetworkModule.providePaymentMethodService as a Factory whose product is a PaymentApi:
 * get() resolves a Retrofit from the provider and the static helper calls the module with it,
 * failing on a null result.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PaymentApi through NetworkModule from a single Retrofit.
 */
public final class ProvidePaymentMethodServiceFactory implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvidePaymentMethodServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PaymentApi get() {
    // Resolution happens per call; this factory stores only the module and the provider.
    return providePaymentMethodService(module, provider.get());
  }

  public static ProvidePaymentMethodServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvidePaymentMethodServiceFactory(module, provider);
  }

  public static PaymentApi providePaymentMethodService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentMethodService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
