package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.viewmodel;

import com.lanrevo.us.waters.readyrefresh.features.bottlepickup.repository.ScheduleBottlePickupRepository;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.CartRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryRepository;

import g.b.d_2;

/**
 * Builds a ScheduleDeliveryViewModel. Note that scheduleModel holds a ScheduleDeliveryRepository
 * and deliveryApi holds a ScheduleBottlePickupRepository.
 */
public final class ScheduleDeliveryFactory implements d_2<ScheduleDeliveryViewModel> {
  private final h.a.a<ScheduleDeliveryRepository> scheduleModel;

  private final h.a.a<LoginRepository> loginRepository;

  private final h.a.a<ScheduleBottlePickupRepository> deliveryApi;

  private final h.a.a<CartRepository> cartRepository;

  public ScheduleDeliveryFactory(
    h.a.a<ScheduleDeliveryRepository> scheduleModel,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<ScheduleBottlePickupRepository> deliveryApi,
    h.a.a<CartRepository> cartRepository) {
    this.scheduleModel = scheduleModel;
    this.loginRepository = loginRepository;
    this.deliveryApi = deliveryApi;
    this.cartRepository = cartRepository;
  }

  public static ScheduleDeliveryFactory create(
    h.a.a<ScheduleDeliveryRepository> scheduleModel,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<ScheduleBottlePickupRepository> deliveryApi,
    h.a.a<CartRepository> cartRepository) {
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
