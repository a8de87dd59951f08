/*
 * Declares the dagger.android injector for PaymentHistoryFragment, whose nested Builder serves as
 * the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view.PaymentHistoryFragment;
import dagger.android.AndroidInjector;

public interface PaymentHistoryFragmentInjector extends AndroidInjector<PaymentHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<PaymentHistoryFragment> {}
}
