/*
 * Supplies CartService by taking a Retrofit from sessionProvider on each get() and passing it to
 * NetworkModule.provideCartService; the static create and provideCartService methods let callers
 * build the factory or the service without calling the constructor.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.network.api.cart.CartService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideCartServiceFactory implements Factory<CartService> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvideCartServiceFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public CartService get() {
    return provideCartService(module, sessionProvider.get());
  }

  public static ProvideCartServiceFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvideCartServiceFactory(module, sessionProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so a null
   * service never reaches an injection site.
   */
  public static CartService provideCartService(NetworkModule instance, Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideCartService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
