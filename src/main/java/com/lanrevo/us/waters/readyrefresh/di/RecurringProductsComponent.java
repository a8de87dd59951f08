package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.RecurringProductsFragment;

/**
 * Builder's type argument must stay RecurringProductsFragment, matching this interface.
 */
public interface RecurringProductsComponent extends g.a.b<RecurringProductsFragment> {
    interface Builder extends g.a.b.a<RecurringProductsFragment> {
    }
}
