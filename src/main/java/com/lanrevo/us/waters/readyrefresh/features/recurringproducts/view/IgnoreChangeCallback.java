/*
 * A shared two-argument callback that takes a RecurringItems and a flag and does nothing beyond
 * rejecting a null first argument; ProductRecurringItems returns it as its navigation.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreChangeCallback extends Lambda<Unit> implements Function2<RecurringItems, Boolean, Unit> {
    public static final IgnoreChangeCallback INSTANCE = new IgnoreChangeCallback();

    IgnoreChangeCallback() {
        super(2);
    }

    public final void invoke(RecurringItems recurringItems, boolean z) {
        Intrinsics.checkNotNullParameter(recurringItems, "<anonymous parameter 0>");
    }

    @Override
    public Unit invoke(RecurringItems recurringItems, Boolean z) {
        invoke(recurringItems, z.booleanValue());
        return Unit.INSTANCE;
    }
}
