/*
 * Default add-items navigation callback that RecurringProductsAdapterDto substitutes under mask
 * bit 0x100; invoking it does nothing and returns Unit, and one shared instance covers every use.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAddItemsAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAddItemsAction INSTANCE = new NoOpAddItemsAction();

    NoOpAddItemsAction() {
        super(0);
    }

    public final void onAddItems() {
    }

    @Override
    public Unit invoke() {
        onAddItems();
        return Unit.INSTANCE;
    }
}
