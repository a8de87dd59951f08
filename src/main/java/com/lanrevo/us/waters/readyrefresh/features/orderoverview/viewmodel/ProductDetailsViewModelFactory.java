/*
 * Supplies ProductDetailsViewModel instances. The constructor or create stores six providers
 * without resolving them, and each get() resolves all six and hands the results to newInstance,
 * which forwards them unchanged to the view model's constructor. The factory keeps no instance
 * between calls, so any sharing of repositories depends only on what each provider returns.
 */
package com.lanrevo.us.waters.readyrefresh.features.orderoverview.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the class name, this factory produces ProductDetailsViewModel and needs all six
 * dependencies.
 */
public final class ProductDetailsViewModelFactory implements Factory<ProductDetailsViewModel> {
  /**
   * The provider fields are final, set once in the constructor, and read only in get().
   */
  private final Provider<ProductDetailsRepository> productDetailsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Named homeRepositoryProvider but typed as NextDeliveryRepository; it fills the fourth slot of
   * newInstance and of the view model constructor.
   */
  private final Provider<NextDeliveryRepository> homeRepositoryProvider;

  private final Provider<RecurringProductsRepository> recurringProductsRepositoryProvider;

  /**
   * The field named sessionStoreProvider supplies a RequestHelper.
   */
  private final Provider<RequestHelper> sessionStoreProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs. Parameters come in
   * the same order as create and newInstance, and callers pass them positionally.
   */
  public ProductDetailsViewModelFactory(
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RecurringProductsRepository> recurringProductsRepositoryProvider,
      Provider<RequestHelper> sessionStoreProvider) {
    // Each assignment pairs a parameter with the field of the same name, so the order of these
    // lines has no effect.
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.recurringProductsRepositoryProvider = recurringProductsRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Every call resolves all six providers and builds a fresh view model. The argument order must
    // follow the ProductDetailsViewModel constructor: product details, login, cart, next delivery,
    // recurring products, then RequestHelper.
    return newInstance(productDetailsRepositoryProvider.get(), loginRepositoryProvider.get(), cartRepositoryProvider.get(), homeRepositoryProvider.get(), recurringProductsRepositoryProvider.get(), sessionStoreProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same six providers in the same
   * order. It adds no checks or caching.
   */
  public static ProductDetailsViewModelFactory create(
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RecurringProductsRepository> recurringProductsRepositoryProvider,
      Provider<RequestHelper> sessionStoreProvider) {
    // Arguments pass through in parameter order, so the instance matches one built with the
    // constructor directly.
    return new ProductDetailsViewModelFactory(productDetailsRepositoryProvider, loginRepositoryProvider, cartRepositoryProvider, homeRepositoryProvider, recurringProductsRepositoryProvider, sessionStoreProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static ProductDetailsViewModel newInstance(
      ProductDetailsRepository productDetailsRepository, LoginRepository loginRepository,
      CartRepository cartRepository, NextDeliveryRepository homeRepository,
      RecurringProductsRepository recurringProductsRepository, RequestHelper sessionStore) {
    // All six values go to the view model constructor unchanged and in parameter order. Nothing is
    // cached or checked here.
    return new ProductDetailsViewModel(productDetailsRepository, loginRepository, cartRepository, homeRepository, recurringProductsRepository, sessionStore);
  }
}
