/*
 * Declares an injector for BAPaymentMethodFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.BAPaymentMethodFragment;
import dagger.android.AndroidInjector;

public interface BAPaymentMethodSubcomponent extends AndroidInjector<BAPaymentMethodFragment> {

  public interface Builder extends AndroidInjector.Factory<BAPaymentMethodFragment> {
  }
}
