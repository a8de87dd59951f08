/*
 * Builds a PaymentMethodsViewModel on demand from seven providers: account, payment method, login,
 * keep-me-logged-in, biometric, timeout values and preferences. The constructor and create only
 * store the providers. get() resolves each one in newInstance's parameter order and passes the
 * results straight to the view model's constructor. The seven final provider fields are the only
 * state.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.viewmodel;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.features.account.repository.AccountRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PaymentMethodsViewModel. Each get call builds a new one from seven providers; nothing
 * is cached here.
 */
public final class PaymentMethodsViewModelFactory implements Factory<PaymentMethodsViewModel> {
    /**
     * Field declaration order differs from the constructor's parameter order. Only the named
     * assignments in the constructor link each parameter to its field.
     */
    private final Provider<AccountRepository> accountProvider;
    private final Provider<PreferenceStore> configProvider;
    private final Provider<BiometricRepository> biometricRepositoryProvider;
    private final Provider<LoginRepository> loginProvider;
    /**
     * paymentProvider supplies the PaymentMethodRepository that becomes newInstance's second
     * argument.
     */
    private final Provider<PaymentMethodRepository> paymentProvider;
    private final Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;
    /**
     * The timeout values provider is declared last here but is sixth in the constructor, in
     * newInstance and in get().
     */
    private final Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;

    /**
     * Field names do not all match the types they hold: configProvider supplies PreferenceStore.
     * Go by the type when editing.
     */
    public PaymentMethodsViewModelFactory(Provider<AccountRepository> accountProvider, Provider<PaymentMethodRepository> paymentProvider, Provider<LoginRepository> loginProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, Provider<BiometricRepository> biometricRepositoryProvider, Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider, Provider<PreferenceStore> configProvider) {
        // Each line assigns by name, so reordering these lines changes nothing. Reordering the
        // parameters would change which provider callers must pass in each position.
        this.accountProvider = accountProvider;
        this.paymentProvider = paymentProvider;
        this.loginProvider = loginProvider;
        this.keepMeLoggedInRepositoryProvider = keepMeLoggedInRepositoryProvider;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
        this.timeoutValuesRepositoryProvider = timeoutValuesRepositoryProvider;
        // configProvider is the last parameter, which matches its last place in newInstance and in
        // the view model constructor.
        this.configProvider = configProvider;
    }

    /**
     * Static counterpart of the constructor with identical parameters in the same order. It adds
     * no checks or caching.
     */
    public static PaymentMethodsViewModelFactory create(Provider<AccountRepository> accountProvider, Provider<PaymentMethodRepository> paymentProvider, Provider<LoginRepository> loginProvider, Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider, Provider<BiometricRepository> biometricRepositoryProvider, Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider, Provider<PreferenceStore> configProvider) {
        return new PaymentMethodsViewModelFactory(accountProvider, paymentProvider, loginProvider, keepMeLoggedInRepositoryProvider, biometricRepositoryProvider, timeoutValuesRepositoryProvider, configProvider);
    }

    /**
     * Takes dependencies that are already resolved, so code holding instances can build the view
     * model without providers. Parameter order matches the view model constructor it forwards to.
     */
    public static PaymentMethodsViewModel newInstance(AccountRepository accountRepository, PaymentMethodRepository paymentMethodRepository, LoginRepository loginRepository, KeepMeLoggedInRepository keepMeLoggedInRepository, BiometricRepository biometricRepository, TimeoutValuesRepository timeoutValuesRepository, PreferenceStore preferenceStore) {
        return new PaymentMethodsViewModel(accountRepository, paymentMethodRepository, loginRepository, keepMeLoggedInRepository, biometricRepository, timeoutValuesRepository, preferenceStore);
    }

    /**
     * Each call resolves all seven providers afresh and returns a new view model, so two calls
     * never share an instance through this factory.
     */
    @Override
    public PaymentMethodsViewModel get() {
        // Arguments must follow newInstance's order: account, payment, login, keep-me-logged-in,
        // biometric, timeout values, preferences. All seven types differ, so a swap fails to
        // compile rather than mis-wiring silently.
        return newInstance(this.accountProvider.get(), this.paymentProvider.get(), this.loginProvider.get(), this.keepMeLoggedInRepositoryProvider.get(), this.biometricRepositoryProvider.get(), this.timeoutValuesRepositoryProvider.get(), this.configProvider.get());
    }
}
