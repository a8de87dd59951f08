/*
 * Declares an injector for GeneralTermsAndConditionsDialogFragment, with a nested factory type
 * that creates an injector for each dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.about.view.GeneralTermsAndConditionsDialogFragment;
import dagger.android.AndroidInjector;

public interface GeneralTermsAndConditionsSubcomponent extends
    AndroidInjector<GeneralTermsAndConditionsDialogFragment> {

  interface Builder extends AndroidInjector.Factory<GeneralTermsAndConditionsDialogFragment> {
  }
}
