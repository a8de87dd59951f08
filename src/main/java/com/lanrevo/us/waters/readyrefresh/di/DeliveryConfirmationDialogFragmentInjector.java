/*
 * Declares the dagger.android injector for DeliveryConfirmationDialogFragment, with a nested
 * Builder serving as the AndroidInjector.Factory that creates it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.cart.view.DeliveryConfirmationDialogFragment;
import dagger.android.AndroidInjector;

public interface DeliveryConfirmationDialogFragmentInjector extends AndroidInjector<DeliveryConfirmationDialogFragment> {
  interface Builder extends AndroidInjector.Factory<DeliveryConfirmationDialogFragment> {}
}
