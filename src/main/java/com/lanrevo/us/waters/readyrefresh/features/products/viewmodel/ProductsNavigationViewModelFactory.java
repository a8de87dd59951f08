/*
 * Dagger wiring for ProductsNavigationViewModel with one held provider. get() resolves it and
 * passes the repository to the static newInstance, which callers can also use directly.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductsNavigationViewModel, reading the repository source again every
 * time.
 */
public final class ProductsNavigationViewModelFactory implements Factory<ProductsNavigationViewModel> {
  private final Provider<ProductsRepository> productsRepositoryProvider;

  /**
   * Only stores the provider; it is not called until get().
   */
  public ProductsNavigationViewModelFactory(Provider<ProductsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  public static ProductsNavigationViewModelFactory create(Provider<ProductsRepository> productsRepositoryProvider) {
    return new ProductsNavigationViewModelFactory(productsRepositoryProvider);
  }

  public static ProductsNavigationViewModel newInstance(ProductsRepository productsRepository) {
    return new ProductsNavigationViewModel(productsRepository);
  }

  @Override
  public ProductsNavigationViewModel get() {
    // A failing provider call propagates out of get(), and no view model is built.
    return newInstance(productsRepositoryProvider.get());
  }
}
