/*
 * Supplies PaymentHistoryRepository from two providers. get() asks the PaymentHistoryApi provider,
 * then the RequestHelper provider, and passes both results to newInstance, which calls the
 * repository constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import com.lanrevo.us.waters.readyrefresh.api.paymenthistory.PaymentHistoryApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentHistoryRepository. Nothing is cached, so each get() creates a new
 * repository.
 */
public final class PaymentHistoryRepositoryFactory implements Factory<PaymentHistoryRepository> {
  /**
   * summaryStoreProvider yields the PaymentHistoryApi, and sessionStoreProvider yields the
   * RequestHelper.
   */
  private final Provider<PaymentHistoryApi> summaryStoreProvider;

  private final Provider<RequestHelper> sessionStoreProvider;

  /**
   * Stores both providers without resolving them, so nothing is created until get() is called.
   */
  public PaymentHistoryRepositoryFactory(Provider<PaymentHistoryApi> summaryStoreProvider,
      Provider<RequestHelper> sessionStoreProvider) {
    this.summaryStoreProvider = summaryStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Equal to calling the constructor with the same two providers.
   */
  public static PaymentHistoryRepositoryFactory create(Provider<PaymentHistoryApi> summaryStoreProvider,
      Provider<RequestHelper> sessionStoreProvider) {
    return new PaymentHistoryRepositoryFactory(summaryStoreProvider, sessionStoreProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies.
   */
  public static PaymentHistoryRepository newInstance(PaymentHistoryApi summaryStore,
      RequestHelper sessionStore) {
    return new PaymentHistoryRepository(summaryStore, sessionStore);
  }

  @Override
  public PaymentHistoryRepository get() {
    // Both providers are queried anew on every call.
    return newInstance(summaryStoreProvider.get(), sessionStoreProvider.get());
  }
}
