/*
 * Declares the dagger.android injector for TermsAndConditionsDialogFragment; its nested Builder is
 * the AndroidInjector.Factory through which that injector is created.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions.TermsAndConditionsDialogFragment;
import dagger.android.AndroidInjector;

public interface TermsAndConditionsDialogFragmentInjector extends AndroidInjector<TermsAndConditionsDialogFragment> {
  interface Builder extends AndroidInjector.Factory<TermsAndConditionsDialogFragment> {}
}
