package com.lanrevo.us.waters.readyrefresh.features.cart.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository;

import g.b.d_2;

/**
 * Builds a CartViewModel from a cart, a product details and a next delivery repository plus a
 * RequestHelper. Nothing is kept between calls.
 */
public final class ProductDetailsFactory implements d_2<CartViewModel> {
  private final h.a.a<CartRepository> cartRepository;

  private final h.a.a<ProductDetailsRepository> productRepository;

  private final h.a.a<NextDeliveryRepository> homeRepository;

  private final h.a.a<RequestHelper> userProvider;

  public ProductDetailsFactory(
    h.a.a<CartRepository> cartRepository,
    h.a.a<ProductDetailsRepository> productRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<RequestHelper> userProvider) {
    this.cartRepository = cartRepository;
    this.productRepository = productRepository;
    this.homeRepository = homeRepository;
    this.userProvider = userProvider;
  }

  public static ProductDetailsFactory create(
    h.a.a<CartRepository> cartRepository,
    h.a.a<ProductDetailsRepository> productRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<RequestHelper> userProvider) {
    return new ProductDetailsFactory(cartRepository, productRepository, homeRepository, userProvider);
  }

  /**
   * Static builder over objects that are already built. No held field is read here.
   */
  public static CartViewModel newInstance(CartRepository cartRepository,
      ProductDetailsRepository productRepository, NextDeliveryRepository homeRepository,
      RequestHelper userProvider) {
    return new CartViewModel(cartRepository, productRepository, homeRepository, userProvider);
  }

  @Override
  public CartViewModel get() {
    // Every call reads all four fields again and returns a new CartViewModel.
    return newInstance(cartRepository.get(), productRepository.get(), homeRepository.get(), userProvider.get());
  }
}
