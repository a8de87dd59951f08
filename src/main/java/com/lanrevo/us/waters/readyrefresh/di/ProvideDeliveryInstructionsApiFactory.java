/*
 * Turns a Retrofit from sessionProvider into DeliveryInstructionsApi by calling the module's
 * provideDeliveryTransactionsService; get() resolves the Retrofit first, so if that provider
 * fails, the module is never reached.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds DeliveryInstructionsApi from a Retrofit on every get(). Nothing is cached in this class.
 */
public final class ProvideDeliveryInstructionsApiFactory implements Factory<DeliveryInstructionsApi> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvideDeliveryInstructionsApiFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public DeliveryInstructionsApi get() {
    return provideDeliveryInstructionsApi(module, sessionProvider.get());
  }

  public static ProvideDeliveryInstructionsApiFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvideDeliveryInstructionsApiFactory(module, sessionProvider);
  }

  /**
   * Callable without a factory instance; the module result passes through
   * Preconditions.checkNotNull, so a null return surfaces at once as NullPointerException with the
   * fixed message instead of as a null field later.
   */
  public static DeliveryInstructionsApi provideDeliveryInstructionsApi(NetworkModule instance,
      Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideDeliveryTransactionsService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
