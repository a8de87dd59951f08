/*
 * Zero-argument Kotlin function that the static showCallConfirmation overload uses in place of
 * negativeAction when bit 8 of mask is set; invoking it does nothing and returns Unit.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultNegativeAction extends Lambda implements Function0 {

    public static final DefaultNegativeAction INSTANCE = new DefaultNegativeAction();

    DefaultNegativeAction(){
        super(0);
    }

    public final void noOp(){
        // No-Operation default when no action is given
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
