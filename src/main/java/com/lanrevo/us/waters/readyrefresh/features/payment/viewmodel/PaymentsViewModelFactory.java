/*
 * Dagger factory for PaymentsViewModel, which needs four repositories. The fields hold providers,
 * not repositories. get resolves all four on every call and passes them to newInstance in the
 * order payment, invoices, login, payment history, which must match the PaymentsViewModel
 * constructor. create and newInstance are the static entry points: the first wraps providers, and
 * the second builds a view model from ready instances.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentsViewModelFactory implements Factory<PaymentsViewModel> {
  private final Provider<PaymentRepository> paymentRepository;

  private final Provider<InvoicesRepository> invoiceRepository;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<PaymentHistoryRepository> paymentHistoryRepository;

  public PaymentsViewModelFactory(Provider<PaymentRepository> paymentRepository,
      Provider<InvoicesRepository> invoiceRepository,
      Provider<LoginRepository> loginRepository,
      Provider<PaymentHistoryRepository> paymentHistoryRepository) {
    this.paymentRepository = paymentRepository;
    this.invoiceRepository = invoiceRepository;
    this.loginRepository = loginRepository;
    this.paymentHistoryRepository = paymentHistoryRepository;
  }

  public static PaymentsViewModelFactory create(Provider<PaymentRepository> paymentRepository,
      Provider<InvoicesRepository> invoiceRepository,
      Provider<LoginRepository> loginRepository,
      Provider<PaymentHistoryRepository> paymentHistoryRepository) {
    return new PaymentsViewModelFactory(paymentRepository, invoiceRepository, loginRepository, paymentHistoryRepository);
  }

  /**
   * Bypasses providers entirely, so it can build a view model from instances a caller already
   * holds.
   */
  public static PaymentsViewModel newInstance(PaymentRepository paymentRepository,
      InvoicesRepository invoiceRepository, LoginRepository loginRepository, PaymentHistoryRepository paymentHistoryRepository) {
    return new PaymentsViewModel(paymentRepository, invoiceRepository, loginRepository, paymentHistoryRepository);
  }

  @Override
  public PaymentsViewModel get() {
    // No instance is kept, so each get yields a new PaymentsViewModel; whether the repositories
    // passed in are shared depends on their providers.
    return newInstance(paymentRepository.get(), invoiceRepository.get(), loginRepository.get(), paymentHistoryRepository.get());
  }
}
