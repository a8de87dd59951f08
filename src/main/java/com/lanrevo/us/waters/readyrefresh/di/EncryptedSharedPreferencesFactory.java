/*
 * Supplies the encrypted SharedPreferences to the dependency graph: each get() resolves the
 * Application from its provider and hands it to
 * PreferencesModule.provideEncryptedSharedPreferences, rejecting a null result.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {

  private final Provider<Application> applicationProvider;

  public EncryptedSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public SharedPreferences get() {
    return provideEncryptedSharedPreferences(applicationProvider.get());
  }

  public static EncryptedSharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new EncryptedSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Static entry usable without a factory instance; Preconditions.checkNotNull throws
   * NullPointerException with the given message if the module returns null, and an
   * IllegalStateException from the module passes through unchanged.
   */
  public static SharedPreferences provideEncryptedSharedPreferences(Application application) {
    return Preconditions.checkNotNull(
        PreferencesModule.provideEncryptedSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
