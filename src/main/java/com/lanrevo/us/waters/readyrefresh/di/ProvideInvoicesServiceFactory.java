/*
 * Adapts NetworkModule.provideInvoicesService into a Factory: get() asks the provider for a
 * Retrofit and passes it with the module to the static helper, which returns the module's
 * InvoiceApi or throws when it is null.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds an InvoiceApi through NetworkModule from a single Retrofit.
 */
public final class ProvideInvoicesServiceFactory implements Factory<InvoiceApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvideInvoicesServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InvoiceApi get() {
    // No instance is cached here; every call resolves the provider and asks the module again.
    return provideInvoicesService(module, provider.get());
  }

  public static ProvideInvoicesServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvideInvoicesServiceFactory(module, provider);
  }

  public static InvoiceApi provideInvoicesService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    // checkNotNull makes a null module result fail at this point with the message shown.
    return Preconditions.checkNotNull(instance.provideInvoicesService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
