/*
 * Declares the dagger.android injector for CustomerSupportMessageFragment, whose nested Builder
 * serves as the AndroidInjector.Factory that creates that injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageFragment;
import dagger.android.AndroidInjector;

public interface CustomerSupportMessageFragmentInjector extends AndroidInjector<CustomerSupportMessageFragment> {
  interface Builder extends AndroidInjector.Factory<CustomerSupportMessageFragment> {}
}
