/*
 * Dagger factory that builds a ProcessingRepository from a provided TokenValidationApi. get() asks
 * the provider for the API on every call and wraps it in a new repository, so this factory itself
 * caches nothing. newInstance does the same construction for callers that already hold an API.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository;

import com.lanrevo.us.waters.readyrefresh.network.validation.TokenValidationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingRepositoryFactory implements Factory<ProcessingRepository> {
  private final Provider<TokenValidationApi> providerProvider;

  public ProcessingRepositoryFactory(Provider<TokenValidationApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ProcessingRepository get() {
    return newInstance(providerProvider.get());
  }

  public static ProcessingRepositoryFactory create(Provider<TokenValidationApi> providerProvider) {
    return new ProcessingRepositoryFactory(providerProvider);
  }

  public static ProcessingRepository newInstance(TokenValidationApi provider) {
    return new ProcessingRepository(provider);
  }
}
