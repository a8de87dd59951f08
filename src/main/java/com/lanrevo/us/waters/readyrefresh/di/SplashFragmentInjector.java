/*
 * Declares the dagger.android injector for SplashFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.splash.view.SplashFragment;
import dagger.android.AndroidInjector;

public interface SplashFragmentInjector extends AndroidInjector<SplashFragment> {
  interface Builder extends AndroidInjector.Factory<SplashFragment> {}
}
