/*
 * Declares the dagger.android injector for CoolerProductDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory used to create that injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.CoolerProductDetailsFragment;
import dagger.android.AndroidInjector;

public interface CoolerProductDetailsFragmentInjector extends AndroidInjector<CoolerProductDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<CoolerProductDetailsFragment> {}
}
