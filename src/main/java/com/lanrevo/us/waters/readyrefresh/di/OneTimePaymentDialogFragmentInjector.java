/*
 * Declares the dagger.android injector for OneTimePaymentDialogFragment; its nested Builder is the
 * AndroidInjector.Factory that creates the injector for it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view.OneTimePaymentDialogFragment;
import dagger.android.AndroidInjector;

public interface OneTimePaymentDialogFragmentInjector extends AndroidInjector<OneTimePaymentDialogFragment> {
  interface Builder extends AndroidInjector.Factory<OneTimePaymentDialogFragment> {}
}
