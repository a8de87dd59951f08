/*
 * Declares the dagger.android injector for CustomerSupportSubtopicsFragment; its nested Builder is
 * the AndroidInjector.Factory that creates the injector for it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.view.CustomerSupportSubtopicsFragment;
import dagger.android.AndroidInjector;

public interface CustomerSupportSubtopicsFragmentInjector extends AndroidInjector<CustomerSupportSubtopicsFragment> {
  interface Builder extends AndroidInjector.Factory<CustomerSupportSubtopicsFragment> {}
}
