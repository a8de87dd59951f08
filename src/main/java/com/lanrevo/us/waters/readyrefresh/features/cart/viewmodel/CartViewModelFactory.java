/*
 * Supplies CartViewModel objects through Dagger's Factory interface, holding one Provider for each
 * dependency: cart, product details, next delivery and request helper. get resolves the four
 * providers and hands the values to the static newInstance, the single place that calls the
 * CartViewModel constructor. The static create method does the same as the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository;

import dagger.internal.Factory;

public final class CartViewModelFactory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepository;

  /**
   * Passed to newInstance as its parameter named productRepository, so the view model receives a
   * ProductDetailsRepository under that name.
   */
  private final Provider<ProductDetailsRepository> productDetailsRepositoryProvider;

  private final Provider<NextDeliveryRepository> homeRepository;

  private final Provider<RequestHelper> requestHelperProvider;

  public CartViewModelFactory(
    Provider<CartRepository> cartRepository,
    Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<RequestHelper> requestHelperProvider) {
    this.cartRepository = cartRepository;
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
    this.homeRepository = homeRepository;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static CartViewModelFactory create(
    Provider<CartRepository> cartRepository,
    Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<RequestHelper> requestHelperProvider) {
    return new CartViewModelFactory(cartRepository, productDetailsRepositoryProvider, homeRepository, requestHelperProvider);
  }

  public static CartViewModel newInstance(CartRepository cartRepository,
      ProductDetailsRepository productRepository, NextDeliveryRepository homeRepository,
      RequestHelper requestHelper) {
    return new CartViewModel(cartRepository, productRepository, homeRepository, requestHelper);
  }

  @Override
  public CartViewModel get() {
    // A new CartViewModel is built on every call and nothing is cached here. If a provider throws,
    // the providers after it are not queried and no view model is built.
    return newInstance(cartRepository.get(), productDetailsRepositoryProvider.get(), homeRepository.get(), requestHelperProvider.get());
  }
}
