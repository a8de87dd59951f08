/*
 * Default cart navigation callback that RecurringProductsAdapterDto substitutes under mask bit 8;
 * invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCartAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCartAction INSTANCE = new NoOpCartAction();

    NoOpCartAction() {
        super(0);
    }

    public final void onCart() {
    }

    @Override
    public Unit invoke() {
        onCart();
        return Unit.INSTANCE;
    }
}
