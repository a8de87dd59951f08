/*
 * Builds BrowseRepository instances for dependency injection from three providers: one for
 * ProductsApi, one for RequestHelper and one for ProductHelper. Callers either wrap the providers
 * with create and call get, or pass ready objects straight to newInstance.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.repository;

import com.lanrevo.us.waters.readyrefresh.util.ProductHelper;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.api.products.ProductsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowseRepositoryFactory implements Factory<BrowseRepository> {
  private final Provider<ProductsApi> productsApiProvider;

  private final Provider<RequestHelper> dataSourceProvider;

  private final Provider<ProductHelper> managerProvider;

  public BrowseRepositoryFactory(Provider<ProductsApi> productsApiProvider,
      Provider<RequestHelper> dataSourceProvider, Provider<ProductHelper> managerProvider) {
    this.productsApiProvider = productsApiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  public static BrowseRepositoryFactory create(Provider<ProductsApi> productsApiProvider,
      Provider<RequestHelper> dataSourceProvider, Provider<ProductHelper> managerProvider) {
    return new BrowseRepositoryFactory(productsApiProvider, dataSourceProvider, managerProvider);
  }

  /**
   * Builds the repository directly from ready objects, with no providers involved.
   */
  public static BrowseRepository newInstance(ProductsApi productsApi, RequestHelper dataSource,
      ProductHelper manager) {
    return new BrowseRepository(productsApi, dataSource, manager);
  }

  @Override
  public BrowseRepository get() {
    // Each call asks all three providers for a value and then constructs a new BrowseRepository.
    // Whether those dependencies are shared between calls depends on the providers, not on this
    // factory.
    return newInstance(productsApiProvider.get(), dataSourceProvider.get(), managerProvider.get());
  }
}
