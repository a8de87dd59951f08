/*
 * Turns a Retrofit from sessionProvider into DeviceTokenApi through the module's
 * provideFcmTokenService; get() fetches the Retrofit first and then delegates to the static
 * provideDeviceTokenApi.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.devicetoken.DeviceTokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds DeviceTokenApi from a Retrofit on each get(). Nothing is held between calls.
 */
public final class ProvideDeviceTokenApiFactory implements Factory<DeviceTokenApi> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvideDeviceTokenApiFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public DeviceTokenApi get() {
    return provideDeviceTokenApi(module, sessionProvider.get());
  }

  public static ProvideDeviceTokenApiFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvideDeviceTokenApiFactory(module, sessionProvider);
  }

  /**
   * A null return from provideFcmTokenService becomes a NullPointerException carrying the fixed
   * message, so callers of get() never receive null and learn of the failure at the point of
   * provision.
   */
  public static DeviceTokenApi provideDeviceTokenApi(NetworkModule instance, Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideFcmTokenService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
