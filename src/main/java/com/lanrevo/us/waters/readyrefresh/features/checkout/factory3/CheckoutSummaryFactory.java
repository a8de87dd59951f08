package com.lanrevo.us.waters.readyrefresh.features.checkout.factory3;

import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository;

import g.b.d_2;

/**
 * Builds a MakePaymentsViewModel, not a checkout-summary type. The three fields are read only
 * inside get().
 */
public final class CheckoutSummaryFactory implements d_2<MakePaymentsViewModel> {
  private final h.a.a<MakePaymentsRepository> makePaymentsRepository;

  private final h.a.a<AccountRepository> accountRepository;

  private final h.a.a<LoginRepository> loginRepository;

  public CheckoutSummaryFactory(h.a.a<MakePaymentsRepository> makePaymentsRepository,
      h.a.a<AccountRepository> accountRepository, h.a.a<LoginRepository> loginRepository) {
    this.makePaymentsRepository = makePaymentsRepository;
    this.accountRepository = accountRepository;
    this.loginRepository = loginRepository;
  }

  /**
   * Static twin of the constructor, taking the same argument order and adding no checks or
   * caching.
   */
  public static CheckoutSummaryFactory create(
      h.a.a<MakePaymentsRepository> makePaymentsRepository,
      h.a.a<AccountRepository> accountRepository, h.a.a<LoginRepository> loginRepository) {
    return new CheckoutSummaryFactory(makePaymentsRepository, accountRepository, loginRepository);
  }

  /**
   * Takes already-resolved repositories, so a caller can build the view model without going
   * through the h.a.a fields.
   */
  public static MakePaymentsViewModel newInstance(MakePaymentsRepository makePaymentsRepository,
      AccountRepository accountRepository, LoginRepository loginRepository) {
    return new MakePaymentsViewModel(makePaymentsRepository, accountRepository, loginRepository);
  }

  @Override
  public MakePaymentsViewModel get() {
    // Each call builds a new view model and calls get() on each field once, in constructor
    // argument order.
    return newInstance(makePaymentsRepository.get(), accountRepository.get(), loginRepository.get());
  }
}
