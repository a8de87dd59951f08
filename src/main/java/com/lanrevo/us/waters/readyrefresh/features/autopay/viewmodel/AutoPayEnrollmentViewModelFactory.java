/*
 * Supplies AutoPayEnrollmentViewModel objects to Dagger from seven providers, one per argument of
 * the view model constructor. These include a BiometricRepository, a KeepMeLoggedInRepository, a
 * TimeoutValuesRepository and a PreferenceStore. The constructor and create only store the
 * providers. get resolves all seven and passes them through newInstance in one fixed order, which
 * is the field order.
 */
package com.lanrevo.us.waters.readyrefresh.features.autopay.viewmodel;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.KeepMeLoggedInRepository;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollmentRepository;
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValuesRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoPayEnrollmentViewModelFactory implements Factory<AutoPayEnrollmentViewModel> {
    private final Provider<AutoPayEnrollmentRepository> autopayRepository;
    private final Provider<PaymentMethodRepository> paymentMethodRepository;
    private final Provider<LoginRepository> loginRepository;
    private final Provider<BiometricRepository> biometricRepositoryProvider;
    private final Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider;
    private final Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider;
    /**
     * Held under the name dataSource, this is the PreferenceStore provider, and it stays the last
     * argument in the constructor, create, newInstance and get.
     */
    private final Provider<PreferenceStore> dataSource;

    public AutoPayEnrollmentViewModelFactory(Provider<AutoPayEnrollmentRepository> autopayRepository,
            Provider<PaymentMethodRepository> paymentMethodRepository,
            Provider<LoginRepository> loginRepository,
            Provider<BiometricRepository> biometricRepositoryProvider,
            Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider,
            Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider, Provider<PreferenceStore> dataSource) {
        this.autopayRepository = autopayRepository;
        this.paymentMethodRepository = paymentMethodRepository;
        this.loginRepository = loginRepository;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
        this.keepMeLoggedInRepositoryProvider = keepMeLoggedInRepositoryProvider;
        this.timeoutValuesRepositoryProvider = timeoutValuesRepositoryProvider;
        this.dataSource = dataSource;
    }

    /**
     * Takes the seven providers in the same order as the constructor and the field list, which is
     * also the order get uses when it passes resolved values to newInstance.
     */
    public static AutoPayEnrollmentViewModelFactory create(Provider<AutoPayEnrollmentRepository> autopayRepository,
            Provider<PaymentMethodRepository> paymentMethodRepository,
            Provider<LoginRepository> loginRepository,
            Provider<BiometricRepository> biometricRepositoryProvider,
            Provider<KeepMeLoggedInRepository> keepMeLoggedInRepositoryProvider,
            Provider<TimeoutValuesRepository> timeoutValuesRepositoryProvider, Provider<PreferenceStore> dataSource) {
        return new AutoPayEnrollmentViewModelFactory(autopayRepository, paymentMethodRepository, loginRepository,
                biometricRepositoryProvider, keepMeLoggedInRepositoryProvider, timeoutValuesRepositoryProvider, dataSource);
    }

    /**
     * Parameter names do not match their types: billingRepository receives the
     * BiometricRepository, billingAddressRepository the KeepMeLoggedInRepository and
     * hiddenRepository the TimeoutValuesRepository. Go by type and position when changing this
     * signature, because the values pass straight through to the view model in this order.
     */
    public static AutoPayEnrollmentViewModel newInstance(
            AutoPayEnrollmentRepository autopayRepository,
            PaymentMethodRepository paymentMethodRepository, LoginRepository loginRepository,
            BiometricRepository billingRepository, KeepMeLoggedInRepository billingAddressRepository,
            TimeoutValuesRepository hiddenRepository, PreferenceStore dataSource) {
        return new AutoPayEnrollmentViewModel(autopayRepository, paymentMethodRepository, loginRepository,
                billingRepository, billingAddressRepository, hiddenRepository, dataSource);
    }

    @Override
    public AutoPayEnrollmentViewModel get() {
        // All seven providers are asked in field order, left to right. If any of them throws, the
        // remaining ones are not asked and no view model is created; a later call asks them all
        // again.
        return newInstance(autopayRepository.get(), paymentMethodRepository.get(), loginRepository.get(),
                biometricRepositoryProvider.get(), keepMeLoggedInRepositoryProvider.get(), timeoutValuesRepositoryProvider.get(), dataSource.get());
    }
}
