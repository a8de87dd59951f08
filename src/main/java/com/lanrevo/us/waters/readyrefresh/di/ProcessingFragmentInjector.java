/*
 * Declares the dagger.android injector for ProcessingFragment, whose nested Builder serves as the
 * AndroidInjector.Factory that produces that injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view.ProcessingFragment;
import dagger.android.AndroidInjector;

public interface ProcessingFragmentInjector extends AndroidInjector<ProcessingFragment> {
  interface Builder extends AndroidInjector.Factory<ProcessingFragment> {}
}
