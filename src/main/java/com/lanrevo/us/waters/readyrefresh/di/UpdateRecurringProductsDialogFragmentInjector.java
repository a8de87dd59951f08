/*
 * Declares the dagger.android injector for UpdateRecurringProductsDialogFragment; the nested
 * Builder is the AndroidInjector.Factory through which that injector is created.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view.UpdateRecurringProductsDialogFragment;
import dagger.android.AndroidInjector;

public interface UpdateRecurringProductsDialogFragmentInjector extends AndroidInjector<UpdateRecurringProductsDialogFragment> {
  interface Builder extends AndroidInjector.Factory<UpdateRecurringProductsDialogFragment> {}
}
