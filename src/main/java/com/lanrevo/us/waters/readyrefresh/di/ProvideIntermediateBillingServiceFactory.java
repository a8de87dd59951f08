/*
 * Exposes NetworkModule.provideIntermediateBillingService as a Dagger Factory for
 * TokenValidationApi: get() resolves a Retrofit from the stored provider, then the static helper
 * calls the module with it and refuses a null result.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.validation.TokenValidationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a TokenValidationApi through NetworkModule from a single Retrofit.
 */
public final class ProvideIntermediateBillingServiceFactory implements Factory<TokenValidationApi> {
  private final NetworkModule module;

  private final Provider<retrofit2.Retrofit> provider;

  public ProvideIntermediateBillingServiceFactory(NetworkModule module, Provider<retrofit2.Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TokenValidationApi get() {
    // The Retrofit is requested from the provider on each call rather than held by this factory.
    return provideIntermediateBillingService(module, provider.get());
  }

  public static ProvideIntermediateBillingServiceFactory create(NetworkModule module,
      Provider<retrofit2.Retrofit> provider) {
    return new ProvideIntermediateBillingServiceFactory(module, provider);
  }

  public static TokenValidationApi provideIntermediateBillingService(NetworkModule instance,
      retrofit2.Retrofit userSession) {
    // A null TokenValidationApi from the module raises a NullPointerException with the message
    // below instead of being returned.
    return Preconditions.checkNotNull(instance.provideIntermediateBillingService(userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
