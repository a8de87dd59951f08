package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.referfriend.FriendBuyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import l.u;

/**
 * Builds FriendBuyApi from a u on every get(), with no caching here.
 */
public final class ProvideFriendBuyApiFactory implements Factory<FriendBuyApi> {

  private final NetworkModule module;

  private final Provider<u> sessionProvider;

  public ProvideFriendBuyApiFactory(NetworkModule module, Provider<u> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public FriendBuyApi get() {
    return provideFriendBuyApi(module, sessionProvider.get());
  }

  public static ProvideFriendBuyApiFactory create(NetworkModule module,
      Provider<u> sessionProvider) {
    return new ProvideFriendBuyApiFactory(module, sessionProvider);
  }

  /**
   * Delegates to provideFriendBuyLinkService. If it returns null, this throws
   * NullPointerException.
   */
  public static FriendBuyApi provideFriendBuyApi(NetworkModule instance, u session) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyLinkService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
