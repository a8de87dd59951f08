/*
 * Produces ApplyCouponViewModel instances from a CouponRepository and a RequestHelper, each
 * obtained through a Provider. create and the constructor only store the providers, and no
 * dependency is resolved until get runs. get then hands both values to newInstance and returns a
 * new view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.coupon.CouponRepository;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplyCouponViewModelFactory implements Factory<ApplyCouponViewModel> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public ApplyCouponViewModelFactory(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static ApplyCouponViewModelFactory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<RequestHelper> requestHelperProvider) {
    return new ApplyCouponViewModelFactory(couponRepositoryProvider, requestHelperProvider);
  }

  public static ApplyCouponViewModel newInstance(CouponRepository couponRepository,
      RequestHelper requestHelper) {
    return new ApplyCouponViewModel(couponRepository, requestHelper);
  }

  @Override
  public ApplyCouponViewModel get() {
    // Each call yields a separate view model, and whether the repository or helper is shared
    // between calls depends on what the providers return.
    return newInstance(couponRepositoryProvider.get(), requestHelperProvider.get());
  }
}
