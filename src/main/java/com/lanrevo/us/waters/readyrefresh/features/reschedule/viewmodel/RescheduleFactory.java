/*
 * Builds RescheduleDeliveryViewModel objects for Dagger's Factory interface from four stored
 * providers: reschedule delivery, next delivery, login and request helper. get resolves them and
 * passes the values in that order to the static newInstance, which alone calls the view model
 * constructor. The static create method and the public constructor do the same job.
 */
package com.lanrevo.us.waters.readyrefresh.features.reschedule.viewmodel;

import javax.inject.Provider;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryRepository;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.RescheduleDeliveryRepository;

import dagger.internal.Factory;

public final class RescheduleFactory implements Factory<RescheduleDeliveryViewModel> {
  private final Provider<RescheduleDeliveryRepository> rescheduleRepository;

  /**
   * Named homeRepository but typed as NextDeliveryRepository, this value becomes the view model's
   * second constructor argument.
   */
  private final Provider<NextDeliveryRepository> homeRepository;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<RequestHelper> requestHelperProvider;

  public RescheduleFactory(
    Provider<RescheduleDeliveryRepository> rescheduleRepository,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<LoginRepository> loginRepository,
    Provider<RequestHelper> requestHelperProvider) {
    this.rescheduleRepository = rescheduleRepository;
    this.homeRepository = homeRepository;
    this.loginRepository = loginRepository;
    this.requestHelperProvider = requestHelperProvider;
  }

  public static RescheduleFactory create(
    Provider<RescheduleDeliveryRepository> rescheduleRepository,
    Provider<NextDeliveryRepository> homeRepository,
    Provider<LoginRepository> loginRepository,
    Provider<RequestHelper> requestHelperProvider) {
    return new RescheduleFactory(rescheduleRepository, homeRepository, loginRepository, requestHelperProvider);
  }

  public static RescheduleDeliveryViewModel newInstance(
      RescheduleDeliveryRepository rescheduleRepository, NextDeliveryRepository homeRepository,
      LoginRepository loginRepository, RequestHelper requestHelper) {
    return new RescheduleDeliveryViewModel(rescheduleRepository, homeRepository, loginRepository, requestHelper);
  }

  @Override
  public RescheduleDeliveryViewModel get() {
    // Every call returns a new view model. If any provider throws, the providers after it in the
    // argument list are not queried and no view model is built.
    return newInstance(rescheduleRepository.get(), homeRepository.get(), loginRepository.get(), requestHelperProvider.get());
  }
}
