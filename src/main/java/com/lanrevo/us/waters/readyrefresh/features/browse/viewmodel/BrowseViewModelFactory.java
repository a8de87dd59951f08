/*
 * Builds BrowseViewModel instances for Dagger's Factory interface from six Provider fields, one
 * per dependency. The constructor or the static create method stores the providers. Each get call
 * asks every provider for its value and passes the six results to newInstance, which calls the
 * view model constructor directly. Because newInstance is public and static, a caller that already
 * holds the repositories can build the view model without any providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrowseViewModelFactory implements Factory<BrowseViewModel> {
  private final Provider<BrowseRepository> browseRepository;

  private final Provider<ProductsRepository> productRepository;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<NextDeliveryRepository> homeRepository;

  private final Provider<CartRepository> cartRepository;

  /**
   * The field named userProvider supplies a RequestHelper, which becomes the view model's last
   * constructor argument.
   */
  private final Provider<RequestHelper> userProvider;

  public BrowseViewModelFactory(
    Provider<BrowseRepository> browseRepository,
    Provider<ProductsRepository> productRepository,
    Provider<LoginRepository> loginRepository,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<CartRepository> cartRepository,
    Provider<RequestHelper> userProvider) {
    this.browseRepository = browseRepository;
    this.productRepository = productRepository;
    this.loginRepository = loginRepository;
    this.homeRepository = homeRepository;
    this.cartRepository = cartRepository;
    this.userProvider = userProvider;
  }

  /**
   * Has the same effect as calling the constructor, with no checks or caching, so a null provider
   * only fails with a NullPointerException when get dereferences it.
   */
  public static BrowseViewModelFactory create(
    Provider<BrowseRepository> browseRepository,
    Provider<ProductsRepository> productRepository,
    Provider<LoginRepository> loginRepository,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<CartRepository> cartRepository,
    Provider<RequestHelper> userProvider) {
    return new BrowseViewModelFactory(browseRepository, productRepository, loginRepository, homeRepository, cartRepository, userProvider);
  }

  public static BrowseViewModel newInstance(BrowseRepository browseRepository,
      ProductsRepository productRepository, LoginRepository loginRepository,
      NextDeliveryRepository homeRepository, CartRepository cartRepository,
      RequestHelper userProvider) {
    return new BrowseViewModel(browseRepository, productRepository, loginRepository, homeRepository, cartRepository, userProvider);
  }

  @Override
  public BrowseViewModel get() {
    // Each call creates a new BrowseViewModel, with providers queried left to right in the order
    // newInstance expects. Whether the repositories themselves are shared depends on the
    // providers.
    return newInstance(browseRepository.get(), productRepository.get(), loginRepository.get(), homeRepository.get(), cartRepository.get(), userProvider.get());
  }
}
