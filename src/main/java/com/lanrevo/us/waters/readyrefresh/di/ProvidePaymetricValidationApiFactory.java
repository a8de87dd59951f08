/*
 * Turns a Retrofit from sessionProvider into PaymetricValidationApi through the module's
 * provideValidateCardService; get() resolves the Retrofit first, so a failing provider stops the
 * call before the module is asked for anything.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.api.paymetric.PaymetricValidationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds PaymetricValidationApi from a Retrofit each time get() is called. There is no caching here.
 */
public final class ProvidePaymetricValidationApiFactory implements Factory<PaymetricValidationApi> {

  private final NetworkModule module;

  private final Provider<Retrofit> sessionProvider;

  public ProvidePaymetricValidationApiFactory(NetworkModule module, Provider<Retrofit> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override public PaymetricValidationApi get() {
    return providePaymetricValidationApi(module, sessionProvider.get());
  }

  public static ProvidePaymetricValidationApiFactory create(NetworkModule module,
      Provider<Retrofit> sessionProvider) {
    return new ProvidePaymetricValidationApiFactory(module, sessionProvider);
  }

  /**
   * Callable without a factory instance; a null result from provideValidateCardService raises
   * NullPointerException with the fixed message, so get() never returns null and the failure shows
   * where the service is built instead of at its first use.
   */
  public static PaymetricValidationApi providePaymetricValidationApi(NetworkModule instance,
      Retrofit session) {
    return Preconditions.checkNotNull(
        instance.provideValidateCardService(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
