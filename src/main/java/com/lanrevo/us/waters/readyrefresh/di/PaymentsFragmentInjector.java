/*
 * Declares the dagger.android injector for PaymentsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.payment.view.PaymentsFragment;
import dagger.android.AndroidInjector;

public interface PaymentsFragmentInjector extends AndroidInjector<PaymentsFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentsFragment> {}
}
