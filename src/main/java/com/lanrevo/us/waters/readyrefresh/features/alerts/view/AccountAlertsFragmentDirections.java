/*
 * Defines the single navigation action from the alerts sheet to the payment methods screen.
 * toPaymentMethodsFragment wraps a possibly null PaymentMethodsViewData in a NavDirections object.
 * Its getArguments stores that value under "viewData", as a Parcelable when the type is one and
 * otherwise as a Serializable. Equality and hashing follow the wrapped view data.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountAlertsFragmentDirections {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toPaymentMethodsFragment(PaymentMethodsViewData paymentMethodsViewData) {
            // There is no null check: null view data is accepted and later written to the bundle
            // as a null value.
            return new ToPaymentMethodsFragment(paymentMethodsViewData);
        }
    }

    private static final class ToPaymentMethodsFragment implements NavDirections {
        private final PaymentMethodsViewData viewData;

        public ToPaymentMethodsFragment() {
            // Mask 1 makes the masked constructor substitute null for the view data.
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ToPaymentMethodsFragment) && Intrinsics.areEqual(this.viewData, ((ToPaymentMethodsFragment) obj).viewData);
        }

        @Override
        public int hashCode() {
            PaymentMethodsViewData paymentMethodsViewData = this.viewData;
            // Null view data hashes to 0, matching equals for two null fields.
            if (paymentMethodsViewData != null) {
                return paymentMethodsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToPaymentMethodsFragment(viewData=" + this.viewData + ")";
        }

        public ToPaymentMethodsFragment(PaymentMethodsViewData paymentMethodsViewData) {
            this.viewData = paymentMethodsViewData;
        }

        public ToPaymentMethodsFragment(PaymentMethodsViewData paymentMethodsViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 selects the default null; no other bit is read.
            this((i & 1) != 0 ? null : paymentMethodsViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_paymentMethodsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tested first, so a type implementing both interfaces is stored with
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                bundle.putSerializable("viewData", (Serializable) this.viewData);
            }
            return bundle;
        }
    }
}
