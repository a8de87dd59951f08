/*
 * Zero-argument Kotlin function that does nothing and returns Unit; its single INSTANCE is the
 * default refresh action in showError$default.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
