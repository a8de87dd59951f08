/*
 * Wires four dependencies into ScheduleDeliveryViewModel for Dagger. get resolves each stored
 * Provider once per call and hands the results to the static newInstance, the one place that
 * invokes the view model constructor. The static create method and the public constructor store
 * the same four providers without checks, so a null provider only shows up as a
 * NullPointerException when get runs.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepository;

import dagger.internal.Factory;

/**
 * Builds a ScheduleDeliveryViewModel from providers of the schedule delivery, login, bottle pickup
 * and cart repositories.
 */
public final class ScheduleDeliveryFactory implements Factory<ScheduleDeliveryViewModel> {
  private final Provider<ScheduleDeliveryRepository> scheduleDeliveryRepositoryProvider;

  private final Provider<LoginRepository> loginRepository;

  /**
   * The bottle pickup repository comes from another feature's package and is passed as the third
   * constructor argument, between login and cart.
   */
  private final Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider;

  private final Provider<CartRepository> cartRepository;

  public ScheduleDeliveryFactory(
    Provider<ScheduleDeliveryRepository> scheduleDeliveryRepositoryProvider,
    Provider<LoginRepository> loginRepository,
    Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider,
    Provider<CartRepository> cartRepository) {
    this.scheduleDeliveryRepositoryProvider = scheduleDeliveryRepositoryProvider;
    this.loginRepository = loginRepository;
    this.scheduleBottlePickupRepositoryProvider = scheduleBottlePickupRepositoryProvider;
    this.cartRepository = cartRepository;
  }

  public static ScheduleDeliveryFactory create(
    Provider<ScheduleDeliveryRepository> scheduleDeliveryRepositoryProvider,
    Provider<LoginRepository> loginRepository,
    Provider<ScheduleBottlePickupRepository> scheduleBottlePickupRepositoryProvider,
    Provider<CartRepository> cartRepository) {
    return new ScheduleDeliveryFactory(scheduleDeliveryRepositoryProvider, loginRepository, scheduleBottlePickupRepositoryProvider, cartRepository);
  }

  /**
   * Callers that already hold the four repositories can use this directly and skip the providers.
   * The argument order must match ScheduleDeliveryViewModel's constructor.
   */
  public static ScheduleDeliveryViewModel newInstance(ScheduleDeliveryRepository scheduleDeliveryRepository,
      LoginRepository loginRepository, ScheduleBottlePickupRepository scheduleBottlePickupRepository,
      CartRepository cartRepository) {
    return new ScheduleDeliveryViewModel(scheduleDeliveryRepository, loginRepository, scheduleBottlePickupRepository, cartRepository);
  }

  @Override
  public ScheduleDeliveryViewModel get() {
    // A new view model is built on each call, with providers queried left to right in the same
    // order as newInstance's parameters.
    return newInstance(scheduleDeliveryRepositoryProvider.get(), loginRepository.get(), scheduleBottlePickupRepositoryProvider.get(), cartRepository.get());
  }
}
