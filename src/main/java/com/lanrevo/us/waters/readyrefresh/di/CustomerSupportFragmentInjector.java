/*
 * Declares the dagger.android injector for CustomerSupportFragment; the nested Builder is the
 * AndroidInjector.Factory that creates one per fragment.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportFragment;
import dagger.android.AndroidInjector;

public interface CustomerSupportFragmentInjector extends AndroidInjector<CustomerSupportFragment> {
  interface Builder extends AndroidInjector.Factory<CustomerSupportFragment> {}
}
