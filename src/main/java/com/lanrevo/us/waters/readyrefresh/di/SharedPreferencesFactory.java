/*
 * Supplies the plain SharedPreferences: each get() resolves the Application from its provider and
 * calls PreferencesModule.provideSharedPreferences, which opens the private readyrefreshappprefs
 * file.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(applicationProvider);
  }

  /**
   * Static path usable without a factory instance; a null result from the module raises
   * NullPointerException with the fixed message, so callers of get() never receive null
   * preferences.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNull(
        PreferencesModule.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
