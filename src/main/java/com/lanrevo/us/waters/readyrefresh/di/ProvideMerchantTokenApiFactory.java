/*
 * Turns a Retrofit from sessionProvider into MerchantTokenApi through the module's
 * provideFriendBuyNetworkService; get() resolves the Retrofit first and then delegates to the
 * static provideMerchantTokenApi.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.referfriend.MerchantTokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds MerchantTokenApi from a Retrofit each time get() runs. Nothing is cached.
 */
public final class ProvideMerchantTokenApiFactory implements Factory<MerchantTokenApi> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvideMerchantTokenApiFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public MerchantTokenApi get() {
    return provideMerchantTokenApi(module, sessionProvider.get());
  }

  public static ProvideMerchantTokenApiFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvideMerchantTokenApiFactory(module, sessionProvider);
  }

  /**
   * A null return from provideFriendBuyNetworkService raises NullPointerException with the fixed
   * message, so get() never returns null and the failure appears at provision time rather than at
   * first use.
   */
  public static MerchantTokenApi provideMerchantTokenApi(NetworkModule instance, Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideFriendBuyNetworkService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
