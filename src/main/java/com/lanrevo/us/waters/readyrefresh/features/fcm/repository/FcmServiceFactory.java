package com.lanrevo.us.waters.readyrefresh.features.fcm.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import g.b.d_2;

/**
 * Each get() builds a new FcmTokenUpdateRepository from the three held sources.
 */
public final class FcmServiceFactory implements d_2<FcmTokenUpdateRepository> {
  private final h.a.a<DeviceTokenApi> fcmRepository;

  private final h.a.a<PreferenceStore> deviceRepository;

  private final h.a.a<RequestHelper> sessionManager;

  public FcmServiceFactory(h.a.a<DeviceTokenApi> fcmRepository,
      h.a.a<PreferenceStore> deviceRepository, h.a.a<RequestHelper> sessionManager) {
    this.fcmRepository = fcmRepository;
    this.deviceRepository = deviceRepository;
    this.sessionManager = sessionManager;
  }

  public static FcmServiceFactory create(h.a.a<DeviceTokenApi> fcmRepository,
      h.a.a<PreferenceStore> deviceRepository, h.a.a<RequestHelper> sessionManager) {
    return new FcmServiceFactory(fcmRepository, deviceRepository, sessionManager);
  }

  public static FcmTokenUpdateRepository newInstance(DeviceTokenApi fcmRepository,
      PreferenceStore deviceRepository, RequestHelper sessionManager) {
    // Argument order matches the FcmTokenUpdateRepository constructor: token API, preference
    // store, then request helper.
    return new FcmTokenUpdateRepository(fcmRepository, deviceRepository, sessionManager);
  }

  @Override
  public FcmTokenUpdateRepository get() {
    return newInstance(fcmRepository.get(), deviceRepository.get(), sessionManager.get());
  }
}
