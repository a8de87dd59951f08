/*
 * Declares the dagger.android injector for DeliveryDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory through which that injector is created.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.view.DeliveryDetailsFragment;
import dagger.android.AndroidInjector;

public interface DeliveryDetailsFragmentInjector extends AndroidInjector<DeliveryDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<DeliveryDetailsFragment> {}
}
