/*
 * Declares an injector for CCPaymentMethodFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view.CCPaymentMethodFragment;
import dagger.android.AndroidInjector;

public interface CCPaymentMethodSubcomponent extends AndroidInjector<CCPaymentMethodFragment> {

  public interface Builder extends AndroidInjector.Factory<CCPaymentMethodFragment> {
  }
}
