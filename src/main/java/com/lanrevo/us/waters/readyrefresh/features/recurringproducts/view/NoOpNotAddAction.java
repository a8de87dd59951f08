/*
 * Default decline callback that RecurringProductsAdapterDto substitutes under mask bit 0x40;
 * invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpNotAddAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpNotAddAction INSTANCE = new NoOpNotAddAction();

    NoOpNotAddAction() {
        super(0);
    }

    public final void onNotAdd() {
    }

    @Override
    public Unit invoke() {
        onNotAdd();
        return Unit.INSTANCE;
    }
}
