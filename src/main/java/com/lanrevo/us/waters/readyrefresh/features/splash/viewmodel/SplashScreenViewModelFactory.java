/*
 * Wires a SplashScreenViewModel for dependency injection. The constructor or create keeps five
 * providers, and get pulls one value from each and passes them to newInstance, which calls the
 * view model constructor. Every get therefore returns a new view model. Nothing is cached here, so
 * whether repositories are shared between view models is up to the providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.splash.repository.SplashScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a SplashScreenViewModel from five repository providers. None is resolved at
 * construction, so a provider that cannot supply its value fails only once get runs.
 */
public final class SplashScreenViewModelFactory implements Factory<SplashScreenViewModel> {
  /**
   * The five provider fields are set once in the constructor and only read in get.
   */
  private final Provider<SplashScreenRepository> splashScreenRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SelectAccountRepository> selectAccountRepositoryProvider;

  private final Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider;

  /**
   * Each provider has a distinct type, so passing two of them in the wrong order fails to compile
   * rather than wiring the wrong repository.
   */
  public SplashScreenViewModelFactory(
      Provider<SplashScreenRepository> splashScreenRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectAccountRepository> selectAccountRepositoryProvider,
      Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider) {
    this.splashScreenRepositoryProvider = splashScreenRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.selectAccountRepositoryProvider = selectAccountRepositoryProvider;
    this.fcmTokenUpdateRepositoryProvider = fcmTokenUpdateRepositoryProvider;
  }

  /**
   * Static shortcut to the constructor, with the same argument order.
   */
  public static SplashScreenViewModelFactory create(
      Provider<SplashScreenRepository> splashScreenRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectAccountRepository> selectAccountRepositoryProvider,
      Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider) {
    return new SplashScreenViewModelFactory(splashScreenRepositoryProvider, biometricRepositoryProvider, loginRepositoryProvider, selectAccountRepositoryProvider, fcmTokenUpdateRepositoryProvider);
  }

  /**
   * Takes built repositories in the view model constructor's order: splash screen, biometric,
   * login, select account, FCM token update. The order here must keep following that constructor.
   */
  public static SplashScreenViewModel newInstance(SplashScreenRepository splashScreenRepository,
      BiometricRepository biometricRepository, LoginRepository loginRepository,
      SelectAccountRepository selectAccountRepository,
      FcmTokenUpdateRepository fcmTokenUpdateRepository) {
    // Builds a new view model on each call, and this factory keeps no reference to it.
    return new SplashScreenViewModel(splashScreenRepository, biometricRepository, loginRepository, selectAccountRepository, fcmTokenUpdateRepository);
  }

  @Override
  public SplashScreenViewModel get() {
    // Providers are asked in argument order, splash screen first and FCM token update last. If one
    // throws, the later ones are never asked and no view model is built.
    return newInstance(splashScreenRepositoryProvider.get(), biometricRepositoryProvider.get(), loginRepositoryProvider.get(), selectAccountRepositoryProvider.get(), fcmTokenUpdateRepositoryProvider.get());
  }
}
