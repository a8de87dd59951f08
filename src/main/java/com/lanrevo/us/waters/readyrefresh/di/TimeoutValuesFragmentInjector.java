/*
 * Declares the dagger.android injector for TimeoutValuesFragment, whose nested Builder serves as
 * the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.hidden.view.TimeoutValuesFragment;
import dagger.android.AndroidInjector;

public interface TimeoutValuesFragmentInjector extends AndroidInjector<TimeoutValuesFragment> {
  interface Builder extends AndroidInjector.Factory<TimeoutValuesFragment> {}
}
