/*
 * Wires NewPaymentMethodRepository into the injection graph. The constructor or create keeps four
 * providers. get resolves the PaymentApi, PaymetricApi, PaymetricValidationApi and RequestHelper
 * providers in that order and passes them to newInstance, which calls the repository constructor.
 * The factory holds no state besides the providers and keeps no reference to the repositories it
 * returns.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricApi;
import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricValidationApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a NewPaymentMethodRepository from the payment API, the two Paymetric APIs and a request
 * helper. Every get call resolves the providers again.
 */
public final class NewPaymentMethodRepositoryFactory implements Factory<NewPaymentMethodRepository> {
  private final Provider<PaymentApi> paymentApiProvider;

  /**
   * PaymetricApi and PaymetricValidationApi are distinct types, so the constructor cannot be
   * handed the two in swapped order.
   */
  private final Provider<PaymetricApi> paymetricApiProvider;

  private final Provider<PaymetricValidationApi> paymetricValidationApiProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Only stores the four providers. No API object is requested until get runs.
   */
  public NewPaymentMethodRepositoryFactory(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymetricApi> paymetricApiProvider,
      Provider<PaymetricValidationApi> paymetricValidationApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    this.paymentApiProvider = paymentApiProvider;
    this.paymetricApiProvider = paymetricApiProvider;
    this.paymetricValidationApiProvider = paymetricValidationApiProvider;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static NewPaymentMethodRepositoryFactory create(Provider<PaymentApi> paymentApiProvider,
      Provider<PaymetricApi> paymetricApiProvider,
      Provider<PaymetricValidationApi> paymetricValidationApiProvider,
      Provider<RequestHelper> requestHelperProvider) {
    return new NewPaymentMethodRepositoryFactory(paymentApiProvider, paymetricApiProvider, paymetricValidationApiProvider, requestHelperProvider);
  }

  /**
   * Direct construction from resolved dependencies. Argument order must match the
   * NewPaymentMethodRepository constructor.
   */
  public static NewPaymentMethodRepository newInstance(PaymentApi paymentApi,
      PaymetricApi paymetricApi, PaymetricValidationApi paymetricValidationApi,
      RequestHelper requestHelper) {
    return new NewPaymentMethodRepository(paymentApi, paymetricApi, paymetricValidationApi, requestHelper);
  }

  @Override
  public NewPaymentMethodRepository get() {
    // The arguments are evaluated left to right. If a provider throws, the ones after it are not
    // asked and no repository is created. For example, a failure in the PaymetricApi provider
    // leaves the validation API and the RequestHelper unrequested.
    return newInstance(paymentApiProvider.get(), paymetricApiProvider.get(), paymetricValidationApiProvider.get(), requestHelperProvider.get());
  }
}
