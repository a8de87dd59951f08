/*
 * Declares the dagger.android injector for PaymentMethodsFragment, with a nested Builder acting as
 * the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view.PaymentMethodsFragment;
import dagger.android.AndroidInjector;

public interface PaymentMethodsFragmentInjector extends AndroidInjector<PaymentMethodsFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentMethodsFragment> {}
}
