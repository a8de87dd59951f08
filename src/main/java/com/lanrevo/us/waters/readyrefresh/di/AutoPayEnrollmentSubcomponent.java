/*
 * Declares an injector for AutoPayEnrollmentFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.autopay.view.AutoPayEnrollmentFragment;
import dagger.android.AndroidInjector;

public interface AutoPayEnrollmentSubcomponent extends
    AndroidInjector<AutoPayEnrollmentFragment> {

  interface Builder extends AndroidInjector.Factory<AutoPayEnrollmentFragment> {
  }
}
