/*
 * Default empty-recurring-products callback that RecurringProductsAdapterDto substitutes under
 * mask bit 0x10; invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpEmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpEmptyAction INSTANCE = new NoOpEmptyAction();

    NoOpEmptyAction() {
        super(0);
    }

    public final void onEmpty() {
    }

    @Override
    public Unit invoke() {
        onEmpty();
        return Unit.INSTANCE;
    }
}
