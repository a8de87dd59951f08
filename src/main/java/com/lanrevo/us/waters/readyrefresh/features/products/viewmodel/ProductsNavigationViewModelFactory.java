package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new ProductsNavigationViewModel, reading the repository source again every
 * time.
 */
public final class ProductsNavigationViewModelFactory implements Factory<ProductsNavigationViewModel> {
  private final Provider<ProductsRepository> questionsRepository;

  public ProductsNavigationViewModelFactory(Provider<ProductsRepository> questionsRepository) {
    this.questionsRepository = questionsRepository;
  }

  public static ProductsNavigationViewModelFactory create(Provider<ProductsRepository> questionsRepository) {
    return new ProductsNavigationViewModelFactory(questionsRepository);
  }

  public static ProductsNavigationViewModel newInstance(ProductsRepository questionsRepository) {
    return new ProductsNavigationViewModel(questionsRepository);
  }

  @Override
  public ProductsNavigationViewModel get() {
    return newInstance(questionsRepository.get());
  }
}
