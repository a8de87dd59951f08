/*
 * Default terms-and-conditions callback for RecurringProductsAdapterDto under mask bit 2; it takes
 * one String, checks it and then returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpTermsCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpTermsCallback INSTANCE = new NoOpTermsCallback();

    NoOpTermsCallback() {
        super(1);
    }

    public final void onTermsAndConditions(String it) {
        // A null string throws here, even though the callback otherwise has no effect.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(String str) {
        onTermsAndConditions(str);
        return Unit.INSTANCE;
    }
}
