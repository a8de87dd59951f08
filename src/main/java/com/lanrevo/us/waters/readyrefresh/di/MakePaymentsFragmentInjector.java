/*
 * Declares the dagger.android injector for MakePaymentsFragment, whose nested Builder acts as the
 * AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.MakePaymentsFragment;
import dagger.android.AndroidInjector;

public interface MakePaymentsFragmentInjector extends AndroidInjector<MakePaymentsFragment> {
  interface Builder extends AndroidInjector.Factory<MakePaymentsFragment> {}
}
