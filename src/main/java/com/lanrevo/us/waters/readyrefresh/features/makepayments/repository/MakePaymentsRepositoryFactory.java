package com.lanrevo.us.waters.readyrefresh.features.makepayments.repository;

import com.lanrevo.us.waters.readyrefresh.api.payment.PaymentApi;
import com.lanrevo.us.waters.readyrefresh.api.paymentbalance.AccountBalanceApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MakePaymentsRepository instances built from a PaymentApi, an AccountBalanceApi and a
 * RequestHelper.
 */
public final class MakePaymentsRepositoryFactory implements Factory<MakePaymentsRepository> {

  private final Provider<PaymentApi> cardDataSource;

  private final Provider<AccountBalanceApi> bankDataSource;

  private final Provider<RequestHelper> config;

  public MakePaymentsRepositoryFactory(
      Provider<PaymentApi> cardDataSourceProvider,
      Provider<AccountBalanceApi> bankDataSourceProvider,
      Provider<RequestHelper> configProvider) {
    this.cardDataSource = cardDataSourceProvider;
    this.bankDataSource = bankDataSourceProvider;
    this.config = configProvider;
  }

  public static MakePaymentsRepositoryFactory create(
      Provider<PaymentApi> cardDataSourceProvider,
      Provider<AccountBalanceApi> bankDataSourceProvider,
      Provider<RequestHelper> configProvider) {
    return new MakePaymentsRepositoryFactory(cardDataSourceProvider,
        bankDataSourceProvider,
        configProvider);
  }

  /**
   * The arguments reach the repository constructor in this order. The two API sources have
   * different types, so swapping them cannot compile.
   */
  public static MakePaymentsRepository newInstance(
      PaymentApi cardDataSource,
      AccountBalanceApi bankDataSource,
      RequestHelper config) {
    return new MakePaymentsRepository(cardDataSource, bankDataSource, config);
  }

  /**
   * Each call builds a new repository and asks each provider for its value only at that moment.
   */
  @Override
  public MakePaymentsRepository get() {
    return newInstance(
        cardDataSource.get(),
        bankDataSource.get(),
        config.get()
    );
  }
}
