/*
 * Declares a dagger.android injector for AddItemsToRecurringProductsFragment, plus a nested
 * factory type that creates an injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.AddItemsToRecurringProductsFragment;
import dagger.android.AndroidInjector;

public interface AddItemsToRecurringProductsSubcomponent extends AndroidInjector<AddItemsToRecurringProductsFragment> {

  public interface Builder extends AndroidInjector.Factory<AddItemsToRecurringProductsFragment> {
  }
}
