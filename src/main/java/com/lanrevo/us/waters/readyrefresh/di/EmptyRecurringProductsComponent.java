/*
 * Dagger injector for the EmptyRecurringProductsSheet, with a nested Builder serving as the
 * AndroidInjector.Factory that creates an injector for that sheet.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.EmptyRecurringProductsSheet;

public interface EmptyRecurringProductsComponent extends dagger.android.AndroidInjector<EmptyRecurringProductsSheet> {
    interface Builder extends dagger.android.AndroidInjector.Factory<EmptyRecurringProductsSheet> {
    }
}
