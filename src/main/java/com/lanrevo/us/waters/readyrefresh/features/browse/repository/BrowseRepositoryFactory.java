package com.lanrevo.us.waters.readyrefresh.features.browse.repository;

import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;

import g.b.d_2;

/**
 * Builds a new BrowseRepository on every get() call. One value is taken from each provider at call
 * time and nothing is cached here, so two calls give two separate repositories.
 */
public final class BrowseRepositoryFactory implements d_2<BrowseRepository> {
  private final h.a.a<ProductsApi> repositoryProvider;

  private final h.a.a<RequestHelper> dataSourceProvider;

  private final h.a.a<ProductHelper> managerProvider;

  public BrowseRepositoryFactory(h.a.a<ProductsApi> repositoryProvider,
      h.a.a<RequestHelper> dataSourceProvider, h.a.a<ProductHelper> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  public static BrowseRepositoryFactory create(h.a.a<ProductsApi> repositoryProvider,
      h.a.a<RequestHelper> dataSourceProvider, h.a.a<ProductHelper> managerProvider) {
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
