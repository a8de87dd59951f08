package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepository;

import dagger.internal.Factory;

/**
 * Builds a ScheduleDeliveryViewModel. Note that scheduleModel holds a ScheduleDeliveryRepository
 * and deliveryApi holds a ScheduleBottlePickupRepository.
 */
public final class ScheduleDeliveryFactory implements Factory<ScheduleDeliveryViewModel> {
  private final Provider<ScheduleDeliveryRepository> scheduleModel;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<ScheduleBottlePickupRepository> deliveryApi;

  private final Provider<CartRepository> cartRepository;

  public ScheduleDeliveryFactory(
    Provider<ScheduleDeliveryRepository> scheduleModel,
    Provider<LoginRepository> loginRepository,
    Provider<ScheduleBottlePickupRepository> deliveryApi,
    Provider<CartRepository> cartRepository) {
    this.scheduleModel = scheduleModel;
    this.loginRepository = loginRepository;
    this.deliveryApi = deliveryApi;
    this.cartRepository = cartRepository;
  }

  public static ScheduleDeliveryFactory create(
    Provider<ScheduleDeliveryRepository> scheduleModel,
    Provider<LoginRepository> loginRepository,
    Provider<ScheduleBottlePickupRepository> deliveryApi,
    Provider<CartRepository> cartRepository) {
    return new ScheduleDeliveryFactory(scheduleModel, loginRepository, deliveryApi, cartRepository);
  }

  /**
   * The parameters follow the ScheduleDeliveryViewModel constructor: schedule, login, bottle
   * pickup, then cart.
   */
  public static ScheduleDeliveryViewModel newInstance(ScheduleDeliveryRepository scheduleModel,
      LoginRepository loginRepository, ScheduleBottlePickupRepository deliveryApi,
      CartRepository cartRepository) {
    return new ScheduleDeliveryViewModel(scheduleModel, loginRepository, deliveryApi, cartRepository);
  }

  @Override
  public ScheduleDeliveryViewModel get() {
    // Each call reads all four fields anew and returns a new ViewModel.
    return newInstance(scheduleModel.get(), loginRepository.get(), deliveryApi.get(), cartRepository.get());
  }
}
