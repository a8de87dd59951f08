package com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepository;

import g.b.d_2;

/**
 * Builds a RescheduleDeliveryViewModel. No instance is kept, so every get() returns a new one.
 */
public final class RescheduleFactory implements d_2<RescheduleDeliveryViewModel> {
  private final h.a.a<RescheduleDeliveryRepository> rescheduleRepository;

  private final h.a.a<NextDeliveryRepository> homeRepository;

  private final h.a.a<LoginRepository> loginRepository;

  private final h.a.a<RequestHelper> userProvider;

  public RescheduleFactory(
    h.a.a<RescheduleDeliveryRepository> rescheduleRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<RequestHelper> userProvider) {
    this.rescheduleRepository = rescheduleRepository;
    this.homeRepository = homeRepository;
    this.loginRepository = loginRepository;
    this.userProvider = userProvider;
  }

  public static RescheduleFactory create(
    h.a.a<RescheduleDeliveryRepository> rescheduleRepository,
    h.a.a<NextDeliveryRepository> homeRepository,
    h.a.a<LoginRepository> loginRepository,
    h.a.a<RequestHelper> userProvider) {
    return new RescheduleFactory(rescheduleRepository, homeRepository, loginRepository, userProvider);
  }

  /**
   * Takes repositories that are already built, so no held field is read. The order matches the
   * RescheduleDeliveryViewModel constructor.
   */
  public static RescheduleDeliveryViewModel newInstance(
      RescheduleDeliveryRepository rescheduleRepository, NextDeliveryRepository homeRepository,
      LoginRepository loginRepository, RequestHelper userProvider) {
    return new RescheduleDeliveryViewModel(rescheduleRepository, homeRepository, loginRepository, userProvider);
  }

  @Override
  public RescheduleDeliveryViewModel get() {
    // All four fields are read again on each call, in the order the ViewModel constructor expects.
    return newInstance(rescheduleRepository.get(), homeRepository.get(), loginRepository.get(), userProvider.get());
  }
}
