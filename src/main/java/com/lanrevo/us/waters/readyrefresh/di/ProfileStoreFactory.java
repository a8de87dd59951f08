package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.invoices.InvoiceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds an InvoiceApi through NetworkModule from a single Retrofit.
 */
public final class ProfileStoreFactory implements Factory<InvoiceApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProfileStoreFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InvoiceApi get() {
    // Every call asks the provider again and reruns the module method.
    return provideProfileStore(module, provider.get());
  }

  public static ProfileStoreFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProfileStoreFactory(module, provider);
  }

  /**
   * Callable without a factory instance; a null result throws NullPointerException.
   */
  public static InvoiceApi provideProfileStore(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    return Preconditions.checkNotNull(instance.provideInvoicesService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
