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
public final class QuestionsViewModelFactory implements Factory<CategoriesProductsViewModel> {
  private final a<ProductsRepository> questionsRepository;

  private final a<LoginRepository> loginRepository;

  private final a<CartRepository> cartRepository;

  private final a<BrowseRepository> browseRepository;

  private final a<NextDeliveryRepository> homeRepository;

  private final a<RequestHelper> sessionManager;

  public QuestionsViewModelFactory(a<ProductsRepository> questionsRepository,
      a<LoginRepository> loginRepository, a<CartRepository> cartRepository,
      a<BrowseRepository> browseRepository, a<NextDeliveryRepository> homeRepository,
      a<RequestHelper> sessionManager) {
    this.questionsRepository = questionsRepository;
    this.loginRepository = loginRepository;
    this.cartRepository = cartRepository;
    this.browseRepository = browseRepository;
    this.homeRepository = homeRepository;
    this.sessionManager = sessionManager;
  }

  public static QuestionsViewModelFactory create(a<ProductsRepository> questionsRepository,
      a<LoginRepository> loginRepository, a<CartRepository> cartRepository,
      a<BrowseRepository> browseRepository, a<NextDeliveryRepository> homeRepository,
      a<RequestHelper> sessionManager) {
    return new QuestionsViewModelFactory(questionsRepository, loginRepository, cartRepository, browseRepository, homeRepository, sessionManager);
  }

  /**
   * Arguments are passed straight through in the CategoriesProductsViewModel constructor's order;
   * keep the two lists aligned when adding a dependency.
   */
  public static CategoriesProductsViewModel newInstance(ProductsRepository questionsRepository,
      LoginRepository loginRepository, CartRepository cartRepository,
      BrowseRepository browseRepository, NextDeliveryRepository homeRepository,
      RequestHelper sessionManager) {
    return new CategoriesProductsViewModel(questionsRepository, loginRepository, cartRepository, browseRepository, homeRepository, sessionManager);
  }

  @Override
  public CategoriesProductsViewModel get() {
    // Every source's get() is called on each request, in constructor order.
    return newInstance(questionsRepository.get(), loginRepository.get(), cartRepository.get(), browseRepository.get(), homeRepository.get(), sessionManager.get());
  }
}
