/*
 * Exposes one navigation action through a static Companion: actionToPaymentsFragment returns an
 * argument-free NavDirections for the to_paymentsFragment action id.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentMethodFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public marker constructor lets the static field build the Companion while the
         * no-arg constructor stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionToPaymentsFragment() {
            return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
        }
    }
}
