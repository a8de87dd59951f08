/*
 * Dagger injector for RecurringProductsFragment; the nested Builder serves as the
 * AndroidInjector.Factory whose create(fragment) returns the injector for that fragment.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsFragment;

public interface RecurringProductsComponent extends dagger.android.AndroidInjector<RecurringProductsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<RecurringProductsFragment> {
    }
}
