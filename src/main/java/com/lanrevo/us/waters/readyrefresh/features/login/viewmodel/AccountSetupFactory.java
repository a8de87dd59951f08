package com.lanrevo.us.waters.readyrefresh.features.login.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.fcm.repository.FcmTokenUpdateRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountRepository;

import g.b.d_2;
import h.a.a;

/**
 * Builds a LoginViewModel from five repository sources. The field names do not follow the types:
 * configProvider holds the KeepMeLoggedInRepository source, fcmTokenStore the
 * FcmTokenUpdateRepository one and sessionStore the BiometricRepository one.
 */
public final class AccountSetupFactory implements d_2<LoginViewModel> {
    private final a<KeepMeLoggedInRepository> configProvider;

    private final a<LoginRepository> loginRepository;

    private final a<SelectAccountRepository> selectAccountRepository;

    private final a<FcmTokenUpdateRepository> fcmTokenStore;

    private final a<BiometricRepository> sessionStore;

    public AccountSetupFactory(a<LoginRepository> loginRepositoryProvider, a<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, a<SelectAccountRepository> selectAccountRepositoryProvider, a<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, a<BiometricRepository> biometricRepositoryProvider) {
        loginRepository = loginRepositoryProvider;
        configProvider = keepMeLoggedInRepositoryProvider;
        selectAccountRepository = selectAccountRepositoryProvider;
        fcmTokenStore = fcmTokenUpdateRepositoryProvider;
        sessionStore = biometricRepositoryProvider;
    }

    public static AccountSetupFactory create(a<LoginRepository> loginRepositoryProvider, a<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, a<SelectAccountRepository> selectAccountRepositoryProvider, a<FcmTokenUpdateRepository> fcmTokenUpdateRepositoryProvider, a<BiometricRepository> biometricRepositoryProvider) {
        return new AccountSetupFactory(loginRepositoryProvider, keepMeLoggedInRepositoryProvider, selectAccountRepositoryProvider, fcmTokenUpdateRepositoryProvider, biometricRepositoryProvider);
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
        return newInstance(loginRepository.get(), configProvider.get(), selectAccountRepository.get(), fcmTokenStore.get(), sessionStore.get());
    }
}
