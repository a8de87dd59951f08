/*
 * Dagger wiring for CategoriesProductsViewModel. The factory instance only stores six providers,
 * and get() resolves them and hands the results to the static newInstance, which can also be
 * called with dependencies already resolved. No provider is called at construction, and nothing
 * resolved is kept between calls.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CategoriesProductsViewModel from six held sources. Each call to get() creates a new view
 * model instead of reusing one.
 */
public final class CategoriesProductsViewModelFactory implements Factory<CategoriesProductsViewModel> {
  /**
   * Despite its name, this field supplies the ProductsRepository, which is the first constructor
   * argument.
   */
  private final Provider<ProductsRepository> questionsRepository;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<CartRepository> cartRepository;

  private final Provider<BrowseRepository> browseRepository;

  /**
   * Supplies the NextDeliveryRepository, which is passed fifth.
   */
  private final Provider<NextDeliveryRepository> homeRepository;

  /**
   * Supplies the RequestHelper, which is passed last.
   */
  private final Provider<RequestHelper> sessionManager;

  /**
   * Only assigns the providers, so a null provider shows up later, as a NullPointerException in
   * get().
   */
  public CategoriesProductsViewModelFactory(Provider<ProductsRepository> questionsRepository,
      Provider<LoginRepository> loginRepository, Provider<CartRepository> cartRepository,
      Provider<BrowseRepository> browseRepository, Provider<NextDeliveryRepository> homeRepository,
      Provider<RequestHelper> sessionManager) {
    this.questionsRepository = questionsRepository;
    this.loginRepository = loginRepository;
    this.cartRepository = cartRepository;
    this.browseRepository = browseRepository;
    this.homeRepository = homeRepository;
    this.sessionManager = sessionManager;
  }

  /**
   * Static equivalent of the constructor, with no extra checks.
   */
  public static CategoriesProductsViewModelFactory create(Provider<ProductsRepository> questionsRepository,
      Provider<LoginRepository> loginRepository, Provider<CartRepository> cartRepository,
      Provider<BrowseRepository> browseRepository, Provider<NextDeliveryRepository> homeRepository,
      Provider<RequestHelper> sessionManager) {
    return new CategoriesProductsViewModelFactory(questionsRepository, loginRepository, cartRepository, browseRepository, homeRepository, sessionManager);
  }

  /**
   * Arguments are passed straight through in the CategoriesProductsViewModel constructor's order;
   * keep the two lists aligned when adding a dependency.
   */
  public static CategoriesProductsViewModel newInstance(ProductsRepository questionsRepository,
      LoginRepository loginRepository, CartRepository cartRepository,
      BrowseRepository browseRepository, NextDeliveryRepository homeRepository,
      RequestHelper sessionManager) {
    // No dependency is checked before the constructor receives it.
    return new CategoriesProductsViewModel(questionsRepository, loginRepository, cartRepository, browseRepository, homeRepository, sessionManager);
  }

  /**
   * If any provider throws, the later ones are not resolved and no view model is made.
   */
  @Override
  public CategoriesProductsViewModel get() {
    // Every source's get() is called on each request, in constructor order.
    return newInstance(questionsRepository.get(), loginRepository.get(), cartRepository.get(), browseRepository.get(), homeRepository.get(), sessionManager.get());
  }
}
