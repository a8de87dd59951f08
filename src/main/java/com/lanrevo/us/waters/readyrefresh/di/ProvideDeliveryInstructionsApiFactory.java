package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.deliveryinstructions.DeliveryInstructionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import l.u;

/**
 * Builds DeliveryInstructionsApi from a u on every get(). Nothing is cached in this class.
 */
public final class ProvideDeliveryInstructionsApiFactory implements Factory<DeliveryInstructionsApi> {

  private final NetworkModule module;

  private final Provider<u> sessionProvider;

  public ProvideDeliveryInstructionsApiFactory(NetworkModule module, Provider<u> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public DeliveryInstructionsApi get() {
    return provideDeliveryInstructionsApi(module, sessionProvider.get());
  }

  public static ProvideDeliveryInstructionsApiFactory create(NetworkModule module,
      Provider<u> sessionProvider) {
    return new ProvideDeliveryInstructionsApiFactory(module, sessionProvider);
  }

  /**
   * A null result from the module raises NullPointerException here instead of being injected.
   */
  public static DeliveryInstructionsApi provideDeliveryInstructionsApi(NetworkModule instance,
      u session) {
    return Preconditions.checkNotNull(
        instance.provideDeliveryTransactionsService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
