/*
 * Creates MainActivityViewModel for the injection graph from fifteen dependencies. They cover
 * login state, FCM token updates, deliveries, products, browsing, the account, payments, payment
 * history, invoices, the splash screen, developer support, payment methods, timeouts and request
 * handling. The constructor and create store one provider per dependency. get resolves them all
 * and hands them to newInstance, which forwards them by position to the view model constructor.
 * The same parameter order runs through the constructor, create, newInstance and get, so a change
 * to the dependency list has to be repeated in all four places. The factory keeps no state besides
 * the providers and holds no view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.main;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.DeveloperSupportRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.ProductsRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies MainActivityViewModel with fifteen dependencies. Each one is held as a provider, so
 * nothing is resolved until get() runs.
 */
public final class MainActivityViewModelFactory implements Factory<MainActivityViewModel> {
  /**
   * First in every parameter list, so get resolves it before any other provider.
   */
  private final Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;

  /**
   * Second in every parameter list. It is resolved right after the keep-me-logged-in provider and
   * before any delivery or product dependency.
   */
  private final Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider;

  /**
   * Named homeRepositoryProvider but typed NextDeliveryRepository. The type decides which binding
   * fills it, and it is always passed as the third view model argument.
   */
  private final Provider<NextDeliveryRepository> homeRepositoryProvider;

  /**
   * Carries ProductsRepository and is passed fourth. Browse comes fifth, so product and browse
   * sources stay adjacent in every list.
   */
  private final Provider<ProductsRepository> productRepositoryProvider;

  private final Provider<BrowseRepository> browseRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The payment, payment history and payment method providers are separate types and sit at
   * positions seven, eight and twelve. Confusing them cannot compile, but reordering the view
   * model constructor would require matching moves here.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider;

  private final Provider<InvoicesRepository> invoicesRepositoryProvider;

  private final Provider<SplashScreenRepository> splashScreenRepositoryProvider;

  /**
   * Named hiddenRepositoryProvider but typed DeveloperSupportRepository. It is passed eleventh to
   * the view model.
   */
  private final Provider<DeveloperSupportRepository> hiddenRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;

  /**
   * The only dependency that is not a repository. It is resolved fourteenth, just before the login
   * repository.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Last in every parameter list, so it is resolved after all the others and is not reached if any
   * earlier provider throws.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This only stores providers and creates no dependency. Every Provider type argument differs, so
   * swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public MainActivityViewModelFactory(
      Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider,
      Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider,
      Provider<BrowseRepository> browseRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SplashScreenRepository> splashScreenRepositoryProvider,
      Provider<DeveloperSupportRepository> hiddenRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Fields are assigned in parameter order, and get() reads them back in the same sequence.
    this.keepMeLoggedInRepositoryProvider = keepMeLoggedInRepositoryProvider;
    this.fcmTokenUpdateRepositoryProvider = fcmTokenUpdateRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.browseRepositoryProvider = browseRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentHistoryRepositoryProvider = paymentHistoryRepositoryProvider;
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    this.splashScreenRepositoryProvider = splashScreenRepositoryProvider;
    this.hiddenRepositoryProvider = hiddenRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.timeoutValuesRepositoryProvider = timeoutValuesRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Behaves like the constructor with the same parameter order. Each call returns a separate
   * factory, and nothing is shared between calls.
   */
  public static MainActivityViewModelFactory create(
      Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider,
      Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<ProductsRepository> productRepositoryProvider,
      Provider<BrowseRepository> browseRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentHistoryRepository> paymentHistoryRepositoryProvider,
      Provider<InvoicesRepository> invoicesRepositoryProvider,
      Provider<SplashScreenRepository> splashScreenRepositoryProvider,
      Provider<DeveloperSupportRepository> hiddenRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    // Each of the fifteen types appears once in this forwarding call, so a provider can only land
    // in the wrong slot through the caller of create binding the wrong object to a type.
    return new MainActivityViewModelFactory(keepMeLoggedInRepositoryProvider, fcmTokenUpdateRepositoryProvider, homeRepositoryProvider, productRepositoryProvider, browseRepositoryProvider, accountRepositoryProvider, paymentRepositoryProvider, paymentHistoryRepositoryProvider, invoicesRepositoryProvider, splashScreenRepositoryProvider, hiddenRepositoryProvider, paymentMethodRepositoryProvider, timeoutValuesRepositoryProvider, requestHelperProvider, loginRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, for callers that already hold them.
   * Arguments are passed on by position in this parameter order, so adding or moving a dependency
   * means changing the constructor call to match.
   */
  public static MainActivityViewModel newInstance(
      KeepMeLoggedInRepository keepMeLoggedInRepository, FcmTokenUpdateRepository fcmTokenUpdateRepository,
      NextDeliveryRepository homeRepository,
      ProductsRepository productRepository,
      BrowseRepository browseRepository,
      AccountRepository accountRepository,
      PaymentRepository paymentRepository,
      PaymentHistoryRepository paymentHistoryRepository,
      InvoicesRepository invoicesRepository,
      SplashScreenRepository splashScreenRepository,
      DeveloperSupportRepository hiddenRepository,
      PaymentMethodRepository paymentMethodRepository,
      TimeoutValuesRepository timeoutValuesRepository, RequestHelper requestHelper,
      LoginRepository loginRepository) {
    // The names homeRepository and hiddenRepository do not match their types. The view model
    // receives them by position, third and eleventh, not by name.
    return new MainActivityViewModel(keepMeLoggedInRepository, fcmTokenUpdateRepository, homeRepository, productRepository, browseRepository, accountRepository, paymentRepository, paymentHistoryRepository, invoicesRepository, splashScreenRepository, hiddenRepository, paymentMethodRepository, timeoutValuesRepository, requestHelper, loginRepository);
  }

  /**
   * Resolves all fifteen providers on every call, left to right, because Java evaluates arguments
   * in that order. If one throws, the later ones are never resolved and no view model is created.
   * Every successful call returns a new instance and keeps no reference to it.
   */
  @Override
  public MainActivityViewModel get() {
    // For example, if the ninth provider (invoices) throws, the first eight dependencies have
    // already been obtained but go unused by this call. The splash screen, developer support,
    // payment method, timeout, request helper and login providers are never asked.
    return newInstance(keepMeLoggedInRepositoryProvider.get(), fcmTokenUpdateRepositoryProvider.get(), homeRepositoryProvider.get(), productRepositoryProvider.get(), browseRepositoryProvider.get(), accountRepositoryProvider.get(), paymentRepositoryProvider.get(), paymentHistoryRepositoryProvider.get(), invoicesRepositoryProvider.get(), splashScreenRepositoryProvider.get(), hiddenRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), timeoutValuesRepositoryProvider.get(), requestHelperProvider.get(), loginRepositoryProvider.get());
  }
}
