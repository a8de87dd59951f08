package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view.EmptyRecurringProductsSheet;

/**
 * Builder's type argument must stay EmptyRecurringProductsSheet, matching this interface.
 */
public interface EmptyRecurringProductsComponent extends g.a.b<EmptyRecurringProductsSheet> {
    interface Builder extends g.a.b.a<EmptyRecurringProductsSheet> {
    }
}
