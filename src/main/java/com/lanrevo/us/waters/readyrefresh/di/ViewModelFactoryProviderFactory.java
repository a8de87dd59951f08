/*
 * Supplies a ViewModelFactory built from a map of ViewModel classes to their providers; each get()
 * resolves the map from mapProvider and wraps it in a new ViewModelFactory.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryProviderFactory implements Factory<ViewModelFactory> {

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  public ViewModelFactoryProviderFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override public ViewModelFactory get() {
    return provideViewModelFactory(mapProvider.get());
  }

  public static ViewModelFactoryProviderFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ViewModelFactoryProviderFactory(mapProvider);
  }

  /**
   * Unlike the other factories, there is no null check, since a constructor call cannot yield
   * null; each call makes a separate ViewModelFactory around the given map.
   */
  public static ViewModelFactory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creator) {
    return new ViewModelFactory(creator);
  }
}
