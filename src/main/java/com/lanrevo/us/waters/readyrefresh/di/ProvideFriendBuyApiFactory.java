/*
 * Turns a Retrofit from sessionProvider into FriendBuyApi through the module's
 * provideFriendBuyLinkService; get() resolves the Retrofit first and then delegates to the static
 * provideFriendBuyApi.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds FriendBuyApi from a Retrofit on every get(), with no caching here.
 */
public final class ProvideFriendBuyApiFactory implements Factory<FriendBuyApi> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvideFriendBuyApiFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public FriendBuyApi get() {
    return provideFriendBuyApi(module, sessionProvider.get());
  }

  public static ProvideFriendBuyApiFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvideFriendBuyApiFactory(module, sessionProvider);
  }

  /**
   * A null return from provideFriendBuyLinkService raises NullPointerException with the fixed
   * message, so get() never hands out null and the failure shows where the service is built.
   */
  public static FriendBuyApi provideFriendBuyApi(NetworkModule instance, Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyLinkService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
