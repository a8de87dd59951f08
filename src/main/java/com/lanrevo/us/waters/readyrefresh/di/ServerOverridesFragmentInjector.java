/*
 * Declares the dagger.android injector for ServerOverridesFragment, whose nested Builder acts as
 * the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.hidden.view.ServerOverridesFragment;
import dagger.android.AndroidInjector;

public interface ServerOverridesFragmentInjector extends AndroidInjector<ServerOverridesFragment> {
  interface Builder extends AndroidInjector.Factory<ServerOverridesFragment> {}
}
