/*
 * A Dagger factory that builds an FcmTokenUpdateRepository from three dependencies. create() wraps
 * the three providers. get() resolves them in the order DeviceTokenApi, PreferenceStore,
 * RequestHelper and hands the results to newInstance. newInstance can also be called directly when
 * the dependencies are already at hand.
 */
package com.lanrevo.us.waters.readyrefresh.features.fcm.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new FcmTokenUpdateRepository from the three held sources.
 */
public final class FcmTokenUpdateRepositoryFactory implements Factory<FcmTokenUpdateRepository> {
  /**
   * Supplies the DeviceTokenApi, the repository's first constructor argument.
   */
  private final Provider<DeviceTokenApi> fcmRepository;

  /**
   * Supplies the PreferenceStore, passed second.
   */
  private final Provider<PreferenceStore> deviceRepository;

  /**
   * Supplies the RequestHelper, passed third.
   */
  private final Provider<RequestHelper> sessionManager;

  public FcmTokenUpdateRepositoryFactory(Provider<DeviceTokenApi> fcmRepository,
      Provider<PreferenceStore> deviceRepository, Provider<RequestHelper> sessionManager) {
    this.fcmRepository = fcmRepository;
    this.deviceRepository = deviceRepository;
    this.sessionManager = sessionManager;
  }

  public static FcmTokenUpdateRepositoryFactory create(Provider<DeviceTokenApi> fcmRepository,
      Provider<PreferenceStore> deviceRepository, Provider<RequestHelper> sessionManager) {
    return new FcmTokenUpdateRepositoryFactory(fcmRepository, deviceRepository, sessionManager);
  }

  public static FcmTokenUpdateRepository newInstance(DeviceTokenApi fcmRepository,
      PreferenceStore deviceRepository, RequestHelper sessionManager) {
    // Argument order matches the FcmTokenUpdateRepository constructor: token API, preference
    // store, then request helper.
    return new FcmTokenUpdateRepository(fcmRepository, deviceRepository, sessionManager);
  }

  @Override
  public FcmTokenUpdateRepository get() {
    // Any sharing of the three dependencies comes from how their providers are scoped.
    return newInstance(fcmRepository.get(), deviceRepository.get(), sessionManager.get());
  }
}
