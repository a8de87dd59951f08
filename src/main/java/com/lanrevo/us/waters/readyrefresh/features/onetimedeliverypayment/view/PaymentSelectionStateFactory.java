/*
 * Dagger factory whose own instance is created lazily and shared. Each get() still returns a new,
 * empty PaymentSelectionState.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import dagger.internal.Factory;

public final class PaymentSelectionStateFactory implements Factory<PaymentSelectionState> {

    private static final class SingletonHolder {
        /**
         * The holder class delays creating the factory until create() first runs. JVM class
         * initialization makes that creation happen only once.
         */
        private static final PaymentSelectionStateFactory instance = new PaymentSelectionStateFactory();
    }

    public static PaymentSelectionStateFactory create() {
        return SingletonHolder.instance;
    }

    /**
     * Builds a new state with nothing shared, so callers that need one selection across screens
     * must reuse the same object.
     */
    public static PaymentSelectionState newInstance() {
        return new PaymentSelectionState();
    }

    @Override
    public PaymentSelectionState get() {
        return newInstance();
    }
}
