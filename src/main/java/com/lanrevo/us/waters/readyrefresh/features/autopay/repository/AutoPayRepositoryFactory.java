package com.lanrevo.us.waters.readyrefresh.features.autopay.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import g.b.d_2;
import h.a.a;

/**
 * Factory that builds AutoPayEnrollmentRepository from providers. The PaymentApi comes from
 * autoPayStore and the RequestHelper from autoPayApi, in that order.
 */
public final class AutoPayRepositoryFactory implements d_2<AutoPayEnrollmentRepository> {
  private final a<PaymentApi> autoPayStore;

  private final a<RequestHelper> autoPayApi;

  public AutoPayRepositoryFactory(a<PaymentApi> autoPayStore,
      a<RequestHelper> autoPayApi) {
    this.autoPayStore = autoPayStore;
    this.autoPayApi = autoPayApi;
  }

  public static AutoPayRepositoryFactory create(a<PaymentApi> autoPayStore,
      a<RequestHelper> autoPayApi) {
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
