/*
 * Builds a MakePaymentsViewModel from providers of the payments, account and login repositories,
 * in Dagger factory form. The providers are held unresolved until get is called. Each get resolves
 * all three and passes them through newInstance, the one place here that calls the view model
 * constructor. A change to that constructor's parameters therefore has to be matched in the
 * fields, create and newInstance.
 */
package com.lanrevo.us.waters.readyrefresh.features.checkout.factory3;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.MakePaymentsRepository;

import dagger.internal.Factory;

public final class MakePaymentsViewModelFactory implements Factory<MakePaymentsViewModel> {
  private final Provider<MakePaymentsRepository> makePaymentsRepository;

  private final Provider<AccountRepository> accountRepository;

  private final Provider<LoginRepository> loginRepository;

  public MakePaymentsViewModelFactory(Provider<MakePaymentsRepository> makePaymentsRepository,
      Provider<AccountRepository> accountRepository, Provider<LoginRepository> loginRepository) {
    this.makePaymentsRepository = makePaymentsRepository;
    this.accountRepository = accountRepository;
    this.loginRepository = loginRepository;
  }

  /**
   * A static entry point equivalent to the constructor; it stores the providers without resolving
   * them.
   */
  public static MakePaymentsViewModelFactory create(
      Provider<MakePaymentsRepository> makePaymentsRepository,
      Provider<AccountRepository> accountRepository, Provider<LoginRepository> loginRepository) {
    return new MakePaymentsViewModelFactory(makePaymentsRepository, accountRepository, loginRepository);
  }

  /**
   * Takes already-resolved repositories, so a caller can build the view model without going
   * through the Provider fields.
   */
  public static MakePaymentsViewModel newInstance(MakePaymentsRepository makePaymentsRepository,
      AccountRepository accountRepository, LoginRepository loginRepository) {
    return new MakePaymentsViewModel(makePaymentsRepository, accountRepository, loginRepository);
  }

  @Override
  public MakePaymentsViewModel get() {
    // Constructs a new view model on every call. Whether the repositories are shared between calls
    // depends on what each Provider returns.
    return newInstance(makePaymentsRepository.get(), accountRepository.get(), loginRepository.get());
  }
}
