package com.lanrevo.us.waters.readyrefresh.features.browse.repository;

import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BrowseRepository on every get() call. One value is taken from each provider at call
 * time and nothing is cached here, so two calls give two separate repositories.
 */
public final class BrowseRepositoryFactory implements Factory<BrowseRepository> {
  private final Provider<ProductsApi> repositoryProvider;

  private final Provider<RequestHelper> dataSourceProvider;

  private final Provider<ProductHelper> managerProvider;

  public BrowseRepositoryFactory(Provider<ProductsApi> repositoryProvider,
      Provider<RequestHelper> dataSourceProvider, Provider<ProductHelper> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  public static BrowseRepositoryFactory create(Provider<ProductsApi> repositoryProvider,
      Provider<RequestHelper> dataSourceProvider, Provider<ProductHelper> managerProvider) {
    return new BrowseRepositoryFactory(repositoryProvider, dataSourceProvider, managerProvider);
  }

  public static BrowseRepository newInstance(ProductsApi repository, RequestHelper dataSource,
      ProductHelper manager) {
    return new BrowseRepository(repository, dataSource, manager);
  }

  @Override
  public BrowseRepository get() {
    // The argument order must match the BrowseRepository constructor: products API first, then the
    // request helper, then the product helper.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get(), managerProvider.get());
  }
}
