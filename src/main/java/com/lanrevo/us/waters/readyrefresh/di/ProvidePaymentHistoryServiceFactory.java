/*
 * Adapts NetworkModule.providePaymentHistoryService into a Dagger Factory: get() takes a Retrofit
 * from the stored provider and hands it to the static helper, which returns the module's
 * PaymentHistoryApi and rejects null.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymenthistory.PaymentHistoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a PaymentHistoryApi through NetworkModule from a single Retrofit.
 */
public final class ProvidePaymentHistoryServiceFactory implements Factory<PaymentHistoryApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvidePaymentHistoryServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PaymentHistoryApi get() {
    // The provider is consulted on every call instead of its value being kept here.
    return providePaymentHistoryService(module, provider.get());
  }

  public static ProvidePaymentHistoryServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvidePaymentHistoryServiceFactory(module, provider);
  }

  public static PaymentHistoryApi providePaymentHistoryService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    // A null PaymentHistoryApi from the module stops here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providePaymentHistoryService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
