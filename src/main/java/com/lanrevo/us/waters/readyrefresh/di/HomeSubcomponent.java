/*
 * Declares an injector for HomeFragment, with a nested factory type creating an injector per
 * fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeFragment;
import dagger.android.AndroidInjector;

public interface HomeSubcomponent extends AndroidInjector<HomeFragment> {

  public interface Builder extends AndroidInjector.Factory<HomeFragment> {

  }
}
