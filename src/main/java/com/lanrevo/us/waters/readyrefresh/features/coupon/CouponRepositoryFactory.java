/*
 * Wires a CouponRepository from a CouponService and a RequestHelper, keeping one provider for
 * each. get resolves both and passes them to newInstance, which only calls the constructor, so
 * code that already holds the two objects can use newInstance without the providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.coupon;

import com.lanrevo.us.waters.readyrefresh.network.api.coupon.CouponService;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponRepositoryFactory implements Factory<CouponRepository> {
  private final Provider<CouponService> couponServiceProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public CouponRepositoryFactory(
      Provider<CouponService> couponServiceProvider, Provider<RequestHelper> requestHelperProvider) {
    this.couponServiceProvider = couponServiceProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static CouponRepositoryFactory create(
      Provider<CouponService> couponServiceProvider, Provider<RequestHelper> requestHelperProvider) {
    return new CouponRepositoryFactory(couponServiceProvider, requestHelperProvider);
  }

  public static CouponRepository newInstance(
      CouponService couponService, RequestHelper requestHelper) {
    return new CouponRepository(couponService, requestHelper);
  }

  @Override
  public CouponRepository get() {
    // The argument order matches the repository constructor, with the service first and the
    // request helper second, and both providers are asked on each call.
    return newInstance(couponServiceProvider.get(), requestHelperProvider.get());
  }
}
