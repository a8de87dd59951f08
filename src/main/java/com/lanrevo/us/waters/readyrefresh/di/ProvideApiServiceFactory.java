package com.lanrevo.us.waters.readyrefresh.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class ProvideApiServiceFactory implements Factory<Gson> {

  private final NetworkModule module;

  public ProvideApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public Gson get() {
    return provideApiService(module);
  }

  public static ProvideApiServiceFactory create(NetworkModule module) {
    return new ProvideApiServiceFactory(module);
  }

  /**
   * Needs no other bindings. Each call asks the module again, and a null result throws
   * NullPointerException.
   */
  public static Gson provideApiService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
