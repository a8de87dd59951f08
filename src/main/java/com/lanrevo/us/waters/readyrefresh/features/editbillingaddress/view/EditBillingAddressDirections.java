/*
 * Builds the navigation action that leads to the new-payment screen, carrying the payment view
 * data and two flags. Callers go through the shared Companion, whose toNewPaymentFragment wraps
 * the arguments in an immutable ToNewPaymentFragment. A NavController then reads that object's
 * action id and argument bundle. Directions with equal arguments compare and hash equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditBillingAddressDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The mask chooses which arguments take their defaults: bit 2 sets billingAddressChanged
         * to true and bit 4 sets methodAdded to false, while viewData is always passed through.
         * For example, mask 6 with (data, false, true) yields directions for (data, true, false).
         * The trailing Object is ignored.
         */
        public static NavDirections toNewPaymentFragment$default(Companion companion, NewPaymentMethodViewData newPaymentMethodViewData, boolean billingAddressChanged, boolean methodAdded, int mask, Object unused) {
            if ((mask & 2) != 0) {
                billingAddressChanged = true;
            }
            if ((mask & 4) != 0) {
                methodAdded = false;
            }
            return companion.toNewPaymentFragment(newPaymentMethodViewData, billingAddressChanged, methodAdded);
        }

        public final NavDirections toNewPaymentFragment(NewPaymentMethodViewData viewData, boolean billingAddressChanged, boolean methodAdded) {
            return new ToNewPaymentFragment(viewData, billingAddressChanged, methodAdded);
        }
    }

    private static final class ToNewPaymentFragment implements NavDirections {

        private final NewPaymentMethodViewData viewData;
        private final boolean billingAddressChanged;
        private final boolean methodAdded;

        public ToNewPaymentFragment(NewPaymentMethodViewData viewData, boolean billingAddressChanged, boolean methodAdded) {
            this.viewData = viewData;
            this.billingAddressChanged = billingAddressChanged;
            this.methodAdded = methodAdded;
        }

        @Override
        public int getActionId() {
            return R.id.to_newPaymentFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check runs on the declared class, not the instance, so it is either Parcelable
            // or Serializable storage for every call. If the class implements neither, every call
            // throws rather than returning a partial bundle.
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else {
                if (!Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                    throw new UnsupportedOperationException(NewPaymentMethodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("viewData", this.viewData);
            }
            // The key strings are the argument names, so whatever reads this bundle must use
            // exactly these keys.
            bundle.putBoolean("billingAddressChanged", this.billingAddressChanged);
            bundle.putBoolean("methodAdded", this.methodAdded);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToNewPaymentFragment) {
                    ToNewPaymentFragment toNewPaymentFragment = (ToNewPaymentFragment) obj;
                    // Compares all three fields, with viewData checked null-safely, which keeps
                    // equals consistent with hashCode.
                    if (Intrinsics.areEqual(this.viewData, toNewPaymentFragment.viewData) && this.billingAddressChanged == toNewPaymentFragment.billingAddressChanged && this.methodAdded == toNewPaymentFragment.methodAdded) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            NewPaymentMethodViewData newPaymentMethodViewData = this.viewData;
            // A null viewData counts as 0. For example, (null, true, false) gives (0 + 1) * 31 + 0
            // = 31.
            int hashCode = (newPaymentMethodViewData != null ? newPaymentMethodViewData.hashCode() : 0) * 31;
            int result = (hashCode + (this.billingAddressChanged ? 1 : 0)) * 31;
            return result + (this.methodAdded ? 1 : 0);
        }

        public String toString() {
            return "ToNewPaymentFragment(viewData=" + this.viewData + ", billingAddressChanged=" + this.billingAddressChanged + ", methodAdded=" + this.methodAdded + ")";
        }
    }
}
