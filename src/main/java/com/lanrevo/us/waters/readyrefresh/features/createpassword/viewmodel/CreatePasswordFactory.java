/*
 * Builds CreatePasswordViewModel instances for dependency injection. It takes one
 * CreatePasswordRepository, LoginRepository, FcmTokenUpdateRepository, SelectAccountRepository and
 * KeepMeLoggedInRepository from the five stored providers and passes them to the view model
 * constructor. The injector gets the factory through create, then calls get whenever it needs a
 * view model. Callers that already hold the five repositories can use newInstance to build one
 * directly. The factory keeps no state beyond the providers, so get constructs a new view model on
 * every call.
 */
package com.lanrevo.us.waters.readyrefresh.features.createpassword.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.CreatePasswordRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreatePasswordFactory
  implements Factory<CreatePasswordViewModel>
{
  /**
   * The five providers are held rather than resolved in the constructor, so no repository is
   * fetched until get runs.
   */
  private final Provider<CreatePasswordRepository> createPasswordRepositoryProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider;
  private final Provider<SelectAccountRepository> selectAccountRepositoryProvider;
  private final Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;
  
  /**
   * Stores the providers as given with no null check, so a null provider only fails later, when
   * get dereferences it.
   */
  public CreatePasswordFactory(Provider<CreatePasswordRepository> createPasswordRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, Provider<SelectAccountRepository> selectAccountRepositoryProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider)
  {
    this.createPasswordRepositoryProvider = createPasswordRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.fcmTokenUpdateRepositoryProvider = fcmTokenUpdateRepositoryProvider;
    this.selectAccountRepositoryProvider = selectAccountRepositoryProvider;
    this.keepMeLoggedInRepositoryProvider = keepMeLoggedInRepositoryProvider;
  }
  
  public static CreatePasswordFactory create(Provider<CreatePasswordRepository> createPasswordRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, Provider<SelectAccountRepository> selectAccountRepositoryProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider)
  {
    return new CreatePasswordFactory(createPasswordRepositoryProvider, loginRepositoryProvider, fcmTokenUpdateRepositoryProvider, selectAccountRepositoryProvider, keepMeLoggedInRepositoryProvider);
  }
  
  /**
   * The argument order matches the view model constructor. All five parameters are distinct
   * repository types, so the compiler rejects a swapped pair.
   */
  public static CreatePasswordViewModel newInstance(CreatePasswordRepository createPasswordRepository, LoginRepository loginRepository, FcmTokenUpdateRepository fcmTokenUpdateRepository, SelectAccountRepository selectAccountRepository, KeepMeLoggedInRepository keepMeLoggedInRepository)
  {
    return new CreatePasswordViewModel(createPasswordRepository, loginRepository, fcmTokenUpdateRepository, selectAccountRepository, keepMeLoggedInRepository);
  }
  
  @Override
  public CreatePasswordViewModel get()
  {
    // Each provider is asked again on every call. Whether view models share repositories depends
    // on how those providers are bound, not on this factory.
    return newInstance(this.createPasswordRepositoryProvider.get(), this.loginRepositoryProvider.get(), this.fcmTokenUpdateRepositoryProvider.get(), this.selectAccountRepositoryProvider.get(), this.keepMeLoggedInRepositoryProvider.get());
  }
}
