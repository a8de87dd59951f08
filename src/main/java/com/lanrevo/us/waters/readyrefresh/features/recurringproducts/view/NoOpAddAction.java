/*
 * Default add-to-recurring-products callback that RecurringProductsAdapterDto substitutes when
 * mask bit 0x20 is set; invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAddAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAddAction INSTANCE = new NoOpAddAction();

    NoOpAddAction() {
        super(0);
    }

    public final void onAdd() {
    }

    @Override
    public Unit invoke() {
        onAdd();
        return Unit.INSTANCE;
    }
}
