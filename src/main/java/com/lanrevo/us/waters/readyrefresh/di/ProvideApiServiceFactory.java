package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import f.b.c.f_2;

public final class ProvideApiServiceFactory implements Factory<f_2> {

  private final NetworkModule module;

  public ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public f_2 get() {
    return provideApiService(module);
  }

  public static ProvideApiServiceFactory create(NetworkModule module) {
    return new ProvideApiServiceFactory(module);
  }

  /**
   * Needs no other bindings. Each call asks the module again, and a null result throws
   * NullPointerException.
   */
  public static f_2 provideApiService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
