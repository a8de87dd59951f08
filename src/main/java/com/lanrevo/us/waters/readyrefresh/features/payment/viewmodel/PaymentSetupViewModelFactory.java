package com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.InvoicesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryRepository;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentRepository;

import g.b.d_2;
import h.a.a;

/**
 * Factory that builds PaymentsViewModel from providers. The four providers are taken in
 * constructor order: payment, invoices, login, then payment history.
 */
public final class PaymentSetupViewModelFactory implements d_2<PaymentsViewModel> {
  private final a<PaymentRepository> paymentRepository;

  private final a<InvoicesRepository> invoiceRepository;

  private final a<LoginRepository> loginRepository;

  private final a<PaymentHistoryRepository> paymentPreferences;

  public PaymentSetupViewModelFactory(a<PaymentRepository> paymentRepository,
      a<InvoicesRepository> invoiceRepository,
      a<LoginRepository> loginRepository,
      a<PaymentHistoryRepository> paymentPreferences) {
    this.paymentRepository = paymentRepository;
    this.invoiceRepository = invoiceRepository;
    this.loginRepository = loginRepository;
    this.paymentPreferences = paymentPreferences;
  }

  public static PaymentSetupViewModelFactory create(a<PaymentRepository> paymentRepository,
      a<InvoicesRepository> invoiceRepository,
      a<LoginRepository> loginRepository,
      a<PaymentHistoryRepository> paymentPreferences) {
    return new PaymentSetupViewModelFactory(paymentRepository, invoiceRepository, loginRepository, paymentPreferences);
  }

  /**
   * Builds the view model from ready instances without going through the providers. The argument
   * order must match the PaymentsViewModel constructor.
   */
  public static PaymentsViewModel newInstance(PaymentRepository paymentRepository,
      InvoicesRepository invoiceRepository, LoginRepository loginRepository, PaymentHistoryRepository paymentPreferences) {
    return new PaymentsViewModel(paymentRepository, invoiceRepository, loginRepository, paymentPreferences);
  }

  @Override
  public PaymentsViewModel get() {
    // Each call asks every provider again, so each call yields a new PaymentsViewModel.
    return newInstance(paymentRepository.get(), invoiceRepository.get(), loginRepository.get(), paymentPreferences.get());
  }
}
