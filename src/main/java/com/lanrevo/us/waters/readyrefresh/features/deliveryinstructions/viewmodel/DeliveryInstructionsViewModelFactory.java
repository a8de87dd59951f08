/*
 * Creates DeliveryInstructionsViewModel objects for dependency injection from a
 * DeliveryInstructionsRepository provider and a LoginRepository provider.
 */
package com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryInstructionsViewModelFactory implements Factory<DeliveryInstructionsViewModel> {
  private final Provider<DeliveryInstructionsRepository> repositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public DeliveryInstructionsViewModelFactory(Provider<DeliveryInstructionsRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Reads both providers on each call and returns a new view model, so no instance is kept here;
   * any sharing of the repositories comes from the providers.
   */
  @Override
  public DeliveryInstructionsViewModel get() {
    return newInstance(repositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a factory without reading them; they are first queried by get().
   */
  public static DeliveryInstructionsViewModelFactory create(Provider<DeliveryInstructionsRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DeliveryInstructionsViewModelFactory(repositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers.
   */
  public static DeliveryInstructionsViewModel newInstance(DeliveryInstructionsRepository repository,
      LoginRepository loginRepository) {
    return new DeliveryInstructionsViewModel(repository, loginRepository);
  }
}
