/*
 * Supplies DeliverySummaryViewModel instances through Dagger's Factory contract. The six providers
 * passed to create or the constructor are held, and each get call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. Callers that
 * already hold the six dependencies can call the static newInstance directly, without providers.
 * The argument order is the same in create, the constructor, newInstance and the view model
 * constructor, and the held providers are the only state.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySummaryViewModelFactory implements Factory<DeliverySummaryViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<NextDeliveryRepository> homeRepositoryProvider;

  private final Provider<RequestHelper> sessionStoreProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<NotificationPreferencesRepository> notificationPrefsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs. None is
   * checked for null here, so a null provider only fails when get calls it.
   */
  public DeliverySummaryViewModelFactory(Provider<CartRepository> cartRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RequestHelper> sessionStoreProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPrefsRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.notificationPrefsRepositoryProvider = notificationPrefsRepositoryProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; it does nothing beyond
   * calling it.
   */
  public static DeliverySummaryViewModelFactory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<NextDeliveryRepository> homeRepositoryProvider,
      Provider<RequestHelper> sessionStoreProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<NotificationPreferencesRepository> notificationPrefsRepositoryProvider) {
    return new DeliverySummaryViewModelFactory(cartRepositoryProvider, couponRepositoryProvider, homeRepositoryProvider, sessionStoreProvider, paymentMethodRepositoryProvider, notificationPrefsRepositoryProvider);
  }

  public static DeliverySummaryViewModel newInstance(CartRepository cartRepository,
      CouponRepository couponRepository, NextDeliveryRepository homeRepository,
      RequestHelper sessionStore, PaymentMethodRepository paymentMethodRepository,
      NotificationPreferencesRepository notificationPrefsRepository) {
    return new DeliverySummaryViewModel(cartRepository, couponRepository, homeRepository, sessionStore, paymentMethodRepository, notificationPrefsRepository);
  }

  @Override
  public DeliverySummaryViewModel get() {
    // Each call asks every provider again and builds a new view model, so two get calls yield two
    // distinct instances. Whether they share repositories depends on how each provider is bound.
    return newInstance(cartRepositoryProvider.get(), couponRepositoryProvider.get(), homeRepositoryProvider.get(), sessionStoreProvider.get(), paymentMethodRepositoryProvider.get(), notificationPrefsRepositoryProvider.get());
  }
}
