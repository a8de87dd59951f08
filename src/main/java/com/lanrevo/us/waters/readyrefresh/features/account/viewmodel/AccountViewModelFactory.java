/*
 * Builds AccountViewModel instances for Dagger from seven injected providers. Each call to get()
 * resolves every provider once and passes the results, in constructor order, to newInstance.
 * newInstance then calls the AccountViewModel constructor directly. create wraps a set of
 * providers in a new factory, and newInstance lets callers that already hold the dependencies skip
 * providers entirely.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<AccountViewModel> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get() runs, and
   * it is resolved again on each call. Whether that yields a fresh or a shared object depends on
   * how each provider is bound.
   */
  private final Provider<AccountRepository> accountRepository;

  private final Provider<KeepMeLoggedInRepository> preferences;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<BiometricRepository> session;

  private final Provider<NextDeliveryRepository> homeRepository;

  private final Provider<CartRepository> cartRepository;

  private final Provider<RequestHelper> pricing;

  public AccountViewModelFactory(Provider<AccountRepository> accountRepository,
      Provider<KeepMeLoggedInRepository> preferences,
      Provider<LoginRepository> loginRepository,
      Provider<BiometricRepository> session,
      Provider<NextDeliveryRepository> homeRepository,
      Provider<CartRepository> cartRepository, Provider<RequestHelper> pricing) {
    this.accountRepository = accountRepository;
    this.preferences = preferences;
    this.loginRepository = loginRepository;
    this.session = session;
    this.homeRepository = homeRepository;
    this.cartRepository = cartRepository;
    this.pricing = pricing;
  }

  @Override
  public AccountViewModel get() {
    // Each call builds a new AccountViewModel, so repeated get() calls do not share a view model.
    // The seven parameter types are all distinct, so putting these arguments in the wrong order
    // would fail to compile rather than silently cross-wire dependencies.
    return newInstance(accountRepository.get(), preferences.get(), loginRepository.get(), session.get(), homeRepository.get(), cartRepository.get(), pricing.get());
  }

  public static AccountViewModelFactory create(
      Provider<AccountRepository> accountRepository,
      Provider<KeepMeLoggedInRepository> preferences,
      Provider<LoginRepository> loginRepository,
      Provider<BiometricRepository> session,
      Provider<NextDeliveryRepository> homeRepository,
      Provider<CartRepository> cartRepository, Provider<RequestHelper> pricing) {
    // Only stores the providers; no dependency is resolved here, so an unresolvable binding shows
    // up at the first get() rather than at creation.
    return new AccountViewModelFactory(accountRepository, preferences, loginRepository, session, homeRepository, cartRepository, pricing);
  }

  public static AccountViewModel newInstance(AccountRepository accountRepository,
      KeepMeLoggedInRepository preferences,
      LoginRepository loginRepository,
      BiometricRepository session,
      NextDeliveryRepository homeRepository,
      CartRepository cartRepository, RequestHelper pricing) {
    // Takes ready-made dependencies and calls the constructor with no provider lookups. This is
    // the only place the factory names AccountViewModel's constructor, so a change to that
    // constructor's parameters must be mirrored here, in get() and in create.
    return new AccountViewModel(accountRepository, preferences, loginRepository, session, homeRepository, cartRepository, pricing);
  }
}
