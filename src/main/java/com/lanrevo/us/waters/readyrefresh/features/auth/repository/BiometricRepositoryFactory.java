/*
 * Builds a BiometricRepository from a PreferenceStore and the Application, each drawn from its own
 * Provider when a repository is requested. create wraps the two providers, and get resolves them
 * and hands the pair to newInstance, which calls the repository constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.auth.repository;

import android.app.Application;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BiometricRepositoryFactory implements Factory<BiometricRepository> {
  private final Provider<PreferenceStore> storageProvider;

  private final Provider<Application> applicationProvider;

  public BiometricRepositoryFactory(
      Provider<PreferenceStore> storageProvider, Provider<Application> applicationProvider) {
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
  }

  public static BiometricRepositoryFactory create(
      Provider<PreferenceStore> storageProvider, Provider<Application> applicationProvider) {
    return new BiometricRepositoryFactory(storageProvider, applicationProvider);
  }

  public static BiometricRepository newInstance(
      PreferenceStore storage, Application application) {
    return new BiometricRepository(storage, application);
  }

  @Override
  public BiometricRepository get() {
    // Each call asks both providers afresh and constructs a new repository, with the storage
    // resolved before the application.
    return newInstance(storageProvider.get(), applicationProvider.get());
  }
}
