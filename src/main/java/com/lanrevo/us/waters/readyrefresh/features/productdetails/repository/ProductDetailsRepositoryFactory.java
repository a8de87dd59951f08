/*
 * Dagger factory that builds a ProductDetailsRepository from a CoolerLimitsApi and a RequestHelper
 * taken from injected providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.repository;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.coolerlimits.CoolerLimitsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsRepositoryFactory implements Factory<ProductDetailsRepository> {
  private final Provider<CoolerLimitsApi> coolerLimitsApiProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public ProductDetailsRepositoryFactory(Provider<CoolerLimitsApi> coolerLimitsApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.coolerLimitsApiProvider = coolerLimitsApiProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public ProductDetailsRepository get() {
    // Asks each provider for a value on every call and constructs a new repository, so whether
    // dependencies are shared depends on the providers' scopes.
    return newInstance(coolerLimitsApiProvider.get(), requestHelperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is fetched until get is called.
   */
  public static ProductDetailsRepositoryFactory create(Provider<CoolerLimitsApi> coolerLimitsApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    return new ProductDetailsRepositoryFactory(coolerLimitsApiProvider, requestHelperProvider);
  }

  /**
   * Builds a repository directly from ready instances, without going through providers.
   */
  public static ProductDetailsRepository newInstance(CoolerLimitsApi coolerLimitsApi,
      RequestHelper requestHelper) {
    return new ProductDetailsRepository(coolerLimitsApi, requestHelper);
  }
}
