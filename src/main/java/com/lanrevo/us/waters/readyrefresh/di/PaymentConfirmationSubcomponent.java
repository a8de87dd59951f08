/*
 * Declares an injector for PaymentConfirmationFragment, with a nested factory type that creates an
 * injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.makepayments.view.PaymentConfirmationFragment;
import dagger.android.AndroidInjector;

public interface PaymentConfirmationSubcomponent
    extends AndroidInjector<PaymentConfirmationFragment> {

  public interface Builder
      extends AndroidInjector.Factory<PaymentConfirmationFragment> {

  }
}
