/*
 * Default home navigation callback that RecurringProductsAdapterDto substitutes under mask bit
 * 0x80; invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpHomeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpHomeAction INSTANCE = new NoOpHomeAction();

    NoOpHomeAction() {
        super(0);
    }

    public final void onHome() {
    }

    @Override
    public Unit invoke() {
        onHome();
        return Unit.INSTANCE;
    }
}
