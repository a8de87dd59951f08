package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import l.u;

/**
 * Builds CartService from a u. Every get() asks the module again, with no caching.
 */
public final class ProvideCartServiceFactory implements Factory<CartService> {

  private final NetworkModule module;

  private final Provider<u> sessionProvider;

  public ProvideCartServiceFactory(NetworkModule module, Provider<u> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public CartService get() {
    return provideCartService(module, sessionProvider.get());
  }

  public static ProvideCartServiceFactory create(NetworkModule module,
      Provider<u> sessionProvider) {
    return new ProvideCartServiceFactory(module, sessionProvider);
  }

  /**
   * Fails with NullPointerException if the module's provideCartService returns null.
   */
  public static CartService provideCartService(NetworkModule instance, u session) {
    return Preconditions.checkNotNull(
        instance.provideCartService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
