/*
 * Dagger factory that produces AutoPayEnrollmentRepository instances. create wraps the two
 * providers, and get resolves both on each call and hands them to newInstance, which calls the
 * repository constructor directly. No instance is cached here, so whether callers share one
 * repository depends on the providers and on the component that uses this factory.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds AutoPayEnrollmentRepository from providers. The PaymentApi comes from
 * paymentApiProvider and the RequestHelper from requestHelperProvider, in that order.
 */
public final class AutoPayRepositoryFactory implements Factory<AutoPayEnrollmentRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  public AutoPayRepositoryFactory(Provider<PaymentApi> paymentApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static AutoPayRepositoryFactory create(Provider<PaymentApi> paymentApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    return new AutoPayRepositoryFactory(paymentApiProvider, requestHelperProvider);
  }

  public static AutoPayEnrollmentRepository newInstance(PaymentApi paymentApi, RequestHelper requestHelper) {
    return new AutoPayEnrollmentRepository(paymentApi, requestHelper);
  }

  @Override
  public AutoPayEnrollmentRepository get() {
    // Each call asks both providers afresh and builds a new repository; the argument order must
    // match the AutoPayEnrollmentRepository constructor.
    return newInstance(paymentApiProvider.get(), requestHelperProvider.get());
  }
}
