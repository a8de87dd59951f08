package com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ApplyCouponViewModel from a CouponRepository and a RequestHelper, resolved only when
 * get() runs.
 */
public final class ApplyCouponViewModelFactory implements Factory<ApplyCouponViewModel> {
  private final Provider<CouponRepository> sessionStoreProvider;

  private final Provider<RequestHelper> executorsProvider;

  public ApplyCouponViewModelFactory(
      Provider<CouponRepository> sessionStoreProvider,
      Provider<RequestHelper> executorsProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.executorsProvider = executorsProvider;
  }

  public static ApplyCouponViewModelFactory create(
      Provider<CouponRepository> sessionStoreProvider,
      Provider<RequestHelper> executorsProvider) {
    return new ApplyCouponViewModelFactory(sessionStoreProvider, executorsProvider);
  }

  public static ApplyCouponViewModel newInstance(CouponRepository sessionStore,
      RequestHelper executors) {
    return new ApplyCouponViewModel(sessionStore, executors);
  }

  /**
   * Each call resolves the repository, then the helper, and builds a new view model; nothing is
   * cached.
   */
  @Override
  public ApplyCouponViewModel get() {
    return newInstance(sessionStoreProvider.get(), executorsProvider.get());
  }
}
