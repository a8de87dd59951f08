/*
 * Declares the dagger.android injector for NewPaymentMethodFragment; the nested Builder serves as
 * the AndroidInjector.Factory that produces that injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.NewPaymentMethodFragment;
import dagger.android.AndroidInjector;

public interface NewPaymentMethodFragmentInjector extends AndroidInjector<NewPaymentMethodFragment> {
  interface Builder extends AndroidInjector.Factory<NewPaymentMethodFragment> {}
}
