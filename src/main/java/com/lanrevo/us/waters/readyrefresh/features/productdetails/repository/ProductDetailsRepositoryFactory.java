package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ProductDetailsRepository from the providers' current values; nothing is
 * cached here.
 */
public final class ProductDetailsRepositoryFactory implements Factory<ProductDetailsRepository> {
  private final Provider<CoolerLimitsApi> cacheProvider;

  private final Provider<RequestHelper> repositoryProvider;

  public ProductDetailsRepositoryFactory(Provider<CoolerLimitsApi> cacheProvider,
      Provider<RequestHelper> repositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductDetailsRepository get() {
    // The CoolerLimitsApi is passed first and the RequestHelper second, matching the repository
    // constructor's parameter order.
    return newInstance(cacheProvider.get(), repositoryProvider.get());
  }

  public static ProductDetailsRepositoryFactory create(Provider<CoolerLimitsApi> cacheProvider,
      Provider<RequestHelper> repositoryProvider) {
    return new ProductDetailsRepositoryFactory(cacheProvider, repositoryProvider);
  }

  /**
   * Builds the repository directly, for callers that already hold both dependencies.
   */
  public static ProductDetailsRepository newInstance(CoolerLimitsApi cache,
      RequestHelper repository) {
    return new ProductDetailsRepository(cache, repository);
  }
}
