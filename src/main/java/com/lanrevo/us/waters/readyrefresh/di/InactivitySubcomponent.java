/*
 * Declares an injector for InactivityFragment, with a nested factory type that creates an injector
 * per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.inactivity.view.InactivityFragment;
import dagger.android.AndroidInjector;

public interface InactivitySubcomponent extends AndroidInjector<InactivityFragment> {

  public interface Builder extends AndroidInjector.Factory<InactivityFragment> {

  }
}
