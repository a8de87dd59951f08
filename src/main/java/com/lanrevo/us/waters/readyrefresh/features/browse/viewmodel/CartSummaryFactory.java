package com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;

import g.b.d_2;

/**
 * Builds a BrowseViewModel from six held fields. No ViewModel is stored here, so every get()
 * returns a new one.
 */
public final class CartSummaryFactory implements d_2<BrowseViewModel> {
  private final h.a.a<BrowseRepository> browseRepository;

  private final h.a.a<ProductsRepository> productRepository;

  private final h.a.a<LoginRepository> loginRepository;

  private final h.a.a<NextDeliveryRepository> homeRepository;

  private final h.a.a<CartRepository> cartRepository;

  private final h.a.a<RequestHelper> userProvider;

  public CartSummaryFactory(
    h.a.a<BrowseRepository> browseRepository,
    h.a.a<ProductsRepository> productRepository,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<CartRepository> cartRepository,
    h.a.a<RequestHelper> userProvider) {
    this.browseRepository = browseRepository;
    this.productRepository = productRepository;
    this.loginRepository = loginRepository;
    this.homeRepository = homeRepository;
    this.cartRepository = cartRepository;
    this.userProvider = userProvider;
  }

  /**
   * Same as the constructor. The six arguments go in the order the fields are declared.
   */
  public static CartSummaryFactory create(
    h.a.a<BrowseRepository> browseRepository,
    h.a.a<ProductsRepository> productRepository,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<CartRepository> cartRepository,
    h.a.a<RequestHelper> userProvider) {
    return new CartSummaryFactory(browseRepository, productRepository, loginRepository, homeRepository, cartRepository, userProvider);
  }

  /**
   * Works from repositories that are already built, so no held field is read. The arguments go to
   * BrowseViewModel in the same order.
   */
  public static BrowseViewModel newInstance(BrowseRepository browseRepository,
      ProductsRepository productRepository, LoginRepository loginRepository,
      NextDeliveryRepository homeRepository, CartRepository cartRepository,
      RequestHelper userProvider) {
    return new BrowseViewModel(browseRepository, productRepository, loginRepository, homeRepository, cartRepository, userProvider);
  }

  @Override
  public BrowseViewModel get() {
    // All six fields are read again on every call, in declaration order, before the ViewModel is
    // built.
    return newInstance(browseRepository.get(), productRepository.get(), loginRepository.get(), homeRepository.get(), cartRepository.get(), userProvider.get());
  }
}
