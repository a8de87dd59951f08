/*
 * Lets the injection graph build LoginViewModel. The constructor or create stores five providers.
 * get resolves each one and passes the results to newInstance, which calls the view model
 * constructor. No state besides the providers is kept, and nothing is cached between calls.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoginViewModel from five repository sources.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters. The parameter
     * order is what get follows: login, keep-me-logged-in, select-account, FCM token, biometric.
     */
    private final Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;

    /**
     * Holds a provider even though the name has no Provider suffix. It is read only in get.
     */
    private final Provider<LoginRepository> loginRepository;

    private final Provider<SelectAccountRepository> selectAccountRepository;

    private final Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider;

    private final Provider<BiometricRepository> biometricRepositoryProvider;

    /**
     * Only stores the providers. No repository is constructed while the factory is built.
     */
    public LoginViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, Provider<SelectAccountRepository> selectAccountRepositoryProvider, Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, Provider<BiometricRepository> biometricRepositoryProvider) {
        loginRepository = loginRepositoryProvider;
        this.keepMeLoggedInRepositoryProvider = keepMeLoggedInRepositoryProvider;
        selectAccountRepository = selectAccountRepositoryProvider;
        this.fcmTokenUpdateRepositoryProvider = fcmTokenUpdateRepositoryProvider;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
    }

    /**
     * Uses the same parameter order as the constructor. Each call returns a separate factory
     * around the given providers.
     */
    public static LoginViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, Provider<SelectAccountRepository> selectAccountRepositoryProvider, Provider<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, Provider<BiometricRepository> biometricRepositoryProvider) {
        return new LoginViewModelFactory(loginRepositoryProvider, keepMeLoggedInRepositoryProvider, selectAccountRepositoryProvider, fcmTokenUpdateRepositoryProvider, biometricRepositoryProvider);
    }

    /**
     * Arguments reach LoginViewModel in exactly this order. The constructor, create and get use
     * the same order, so reorder them together.
     */
    public static LoginViewModel newInstance(LoginRepository loginRepository, KeepMeLoggedInRepository keepMeLoggedInRepository, SelectAccountRepository selectAccountRepository, FcmTokenUpdateRepository fcmTokenUpdateRepository, BiometricRepository biometricRepository) {
        return new LoginViewModel(loginRepository, keepMeLoggedInRepository, selectAccountRepository, fcmTokenUpdateRepository, biometricRepository);
    }

    /**
     * Every call builds a new view model from the values fetched at that moment.
     */
    @Override
    public LoginViewModel get() {
        // Java evaluates these get calls left to right, so the login repository is resolved first.
        // If any provider throws, the later ones are not asked and no view model is built. For
        // example, a failure in the select-account provider leaves the FCM token and biometric
        // providers untouched.
        return newInstance(loginRepository.get(), keepMeLoggedInRepositoryProvider.get(), selectAccountRepository.get(), fcmTokenUpdateRepositoryProvider.get(), biometricRepositoryProvider.get());
    }
}
