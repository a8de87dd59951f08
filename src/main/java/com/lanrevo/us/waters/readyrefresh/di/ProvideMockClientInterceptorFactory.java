/*
 * Exposes NetworkModule.provideMockClientInterceptor as a Dagger Factory for
 * MockClientInterceptor: get() fetches the Application from its Provider and passes it, with the
 * module, to the static helper, which throws if the module returns null.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import com.lanrevo.us.waters.readyrefresh.api.mock.MockClientInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMockClientInterceptorFactory implements Factory<MockClientInterceptor> {
  private final NetworkModule module;

  private final Provider<Application> provider;

  public ProvideMockClientInterceptorFactory(NetworkModule module, Provider<Application> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MockClientInterceptor get() {
    // The Application is looked up on every call; this class keeps no interceptor of its own.
    return provideMockClientInterceptor(module, provider.get());
  }

  public static ProvideMockClientInterceptorFactory create(NetworkModule module,
      Provider<Application> provider) {
    return new ProvideMockClientInterceptorFactory(module, provider);
  }

  public static MockClientInterceptor provideMockClientInterceptor(NetworkModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideMockClientInterceptor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
