package com.lanrevo.us.waters.readyrefresh.features.autopay.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds AutoPayEnrollmentRepository from providers. The PaymentApi comes from
 * autoPayStore and the RequestHelper from autoPayApi, in that order.
 */
public final class AutoPayRepositoryFactory implements Factory<AutoPayEnrollmentRepository> {
  private final Provider<PaymentApi> autoPayStore;

  private final Provider<RequestHelper> autoPayApi;

  public AutoPayRepositoryFactory(Provider<PaymentApi> autoPayStore,
      Provider<RequestHelper> autoPayApi) {
    this.autoPayStore = autoPayStore;
    this.autoPayApi = autoPayApi;
  }

  public static AutoPayRepositoryFactory create(Provider<PaymentApi> autoPayStore,
      Provider<RequestHelper> autoPayApi) {
    return new AutoPayRepositoryFactory(autoPayStore, autoPayApi);
  }

  public static AutoPayEnrollmentRepository newInstance(PaymentApi autoPayStore, RequestHelper autoPayApi) {
    return new AutoPayEnrollmentRepository(autoPayStore, autoPayApi);
  }

  @Override
  public AutoPayEnrollmentRepository get() {
    return newInstance(autoPayStore.get(), autoPayApi.get());
  }
}
