/*
 * Assembles a QuickAddViewModel from five dependencies, each held behind its own Provider: the
 * login, cart, recurring products and next delivery repositories, plus a RequestHelper. create and
 * the constructor only store the providers. get resolves all five and passes them by position to
 * newInstance, which calls the view model constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.quickadd;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuickAddViewModelFactory implements Factory<QuickAddViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<RecurringProductsRepository> recurringRepositoryProvider;

  /**
   * Supplies the NextDeliveryRepository, which is passed as the fourth argument and which
   * newInstance receives as homeRepository.
   */
  private final Provider<NextDeliveryRepository> homeRepositoryProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public QuickAddViewModelFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecurringProductsRepository> recurringRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.recurringRepositoryProvider = recurringRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static QuickAddViewModelFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<RecurringProductsRepository> recurringRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider) {
    // Shorthand for the constructor, taking the providers in the same order.
    return new QuickAddViewModelFactory(loginRepositoryProvider, cartRepositoryProvider, recurringRepositoryProvider, homeRepositoryProvider, requestHelperProvider);
  }

  /**
   * The parameter order must follow the QuickAddViewModel constructor. Because all five types
   * differ, a mismatch fails to compile rather than swapping dependencies silently.
   */
  public static QuickAddViewModel newInstance(
      LoginRepository loginRepository, CartRepository cartRepository,
      RecurringProductsRepository recurringProductsRepository,
      NextDeliveryRepository homeRepository, RequestHelper requestHelper) {
    return new QuickAddViewModel(loginRepository, cartRepository, recurringProductsRepository, homeRepository, requestHelper);
  }

  @Override
  public QuickAddViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order login, cart,
    // recurring, delivery, then request helper. Every call produces a new view model.
    return newInstance(loginRepositoryProvider.get(), cartRepositoryProvider.get(), recurringRepositoryProvider.get(), homeRepositoryProvider.get(), requestHelperProvider.get());
  }
}
