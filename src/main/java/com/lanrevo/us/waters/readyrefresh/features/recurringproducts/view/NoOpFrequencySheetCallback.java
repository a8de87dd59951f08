/*
 * Default frequency-sheet callback for RecurringProductsAdapterDto under mask bit 4; it accepts
 * the recurring items and a Boolean, and does nothing with either.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpFrequencySheetCallback extends Lambda<Unit> implements Function2<RecurringItems, Boolean, Unit> {
    public static final NoOpFrequencySheetCallback INSTANCE = new NoOpFrequencySheetCallback();

    NoOpFrequencySheetCallback() {
        super(2);
    }

    public final void onFrequencySheet(RecurringItems items, boolean enabled) {
        // A null items argument is still rejected, with an exception that names the anonymous
        // first parameter.
        Intrinsics.checkNotNullParameter(items, "<anonymous parameter 0>");
    }

    @Override
    public Unit invoke(RecurringItems recurringItems, Boolean bool) {
        // The Boolean is unboxed while the arguments are evaluated, so a null flag fails here
        // before the items check runs.
        onFrequencySheet(recurringItems, bool.booleanValue());
        return Unit.INSTANCE;
    }
}
