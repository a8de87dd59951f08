/*
 * Default browse callback for RecurringProductsAdapterDto under mask bit 1; it takes one Boolean,
 * ignores it and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBrowseCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpBrowseCallback INSTANCE = new NoOpBrowseCallback();

    NoOpBrowseCallback() {
        super(1);
    }

    public final void onBrowse(boolean it) {
    }

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing throws NullPointerException on a null argument before the empty body runs.
        onBrowse(bool.booleanValue());
        return Unit.INSTANCE;
    }
}
