/*
 * Declares the dagger.android injector for PaymentMethodDetailsFragment; the nested Builder is the
 * AndroidInjector.Factory through which that injector is created.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethoddetails.view.PaymentMethodDetailsFragment;
import dagger.android.AndroidInjector;

public interface PaymentMethodDetailsFragmentInjector extends AndroidInjector<PaymentMethodDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentMethodDetailsFragment> {}
}
