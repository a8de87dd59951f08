/*
 * Builds InitialLoginViewModel instances for Dagger injection. Each get() call takes one
 * InitialLoginRepository and one BiometricRepository from the held providers and passes them, in
 * that order, to newInstance, which calls the view model constructor. The static create method is
 * another way to build the factory from the same two providers.
 */
package com.lanrevo.us.waters.readyrefresh.features.initiallogin.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.auth.repository.BiometricRepository;
import com.lanrevo.us.waters.readyrefresh.features.auth.repository.InitialLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialLoginViewModelFactory implements Factory<InitialLoginViewModel> {
    private final Provider<InitialLoginRepository> initialLoginRepositoryProvider;
    private final Provider<BiometricRepository> biometricRepositoryProvider;

    public InitialLoginViewModelFactory(Provider<InitialLoginRepository> initialLoginRepositoryProvider,
                                     Provider<BiometricRepository> biometricRepositoryProvider) {
        this.initialLoginRepositoryProvider = initialLoginRepositoryProvider;
        this.biometricRepositoryProvider = biometricRepositoryProvider;
    }

    @Override
    public InitialLoginViewModel get() {
        // Both providers are asked again on every call, so whether view models share a repository
        // depends on how each provider is scoped, not on this factory.
        return newInstance(initialLoginRepositoryProvider.get(), biometricRepositoryProvider.get());
    }

    public static InitialLoginViewModelFactory create(Provider<InitialLoginRepository> initialLoginRepositoryProvider, Provider<BiometricRepository> biometricRepositoryProvider) {
        return new InitialLoginViewModelFactory(initialLoginRepositoryProvider, biometricRepositoryProvider);
    }

    public static InitialLoginViewModel newInstance(InitialLoginRepository initialLoginRepository, BiometricRepository biometricRepository) {
        return new InitialLoginViewModel(initialLoginRepository, biometricRepository);
    }
}
