/*
 * Builds the two navigation actions that leave the one-time payment screen, both through
 * Companion. One goes to the new payment method screen with two flags and optional view data. The
 * other goes to the delivery confirmation dialog with optional order data. Each action writes its
 * arguments into a fresh Bundle whenever the navigation component asks for them. The mask
 * constructors and actionToNewPaymentMethodDefault replace flagged arguments with false or null.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OneTimePaymentFragmentDirections {

    public static final Companion companion = new Companion(null);

    /**
     * Value object; equals and hashCode cover both flags and viewData.
     */
    private static final class ToNewPaymentMethodFragment implements NavDirections {
        private final boolean billingAddressChanged;
        private final boolean methodAdded;
        private final NewPaymentMethodViewData viewData;

        public ToNewPaymentMethodFragment() {
            // Mask 7 is 1, 2 and 4 combined, so it flags all three arguments and gives false,
            // false and null.
            this(false, false, null, 7, null);
        }

        public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged, NewPaymentMethodViewData newPaymentMethodViewData) {
            this.methodAdded = methodAdded;
            this.billingAddressChanged = billingAddressChanged;
            this.viewData = newPaymentMethodViewData;
        }

        // Falls back to the default value for every argument flagged in mask
        public ToNewPaymentMethodFragment(boolean methodAdded, boolean billingAddressChanged, NewPaymentMethodViewData newPaymentMethodViewData, int mask, DefaultConstructorMarker code) {
            // Bit 1 stands for methodAdded, bit 2 for billingAddressChanged and bit 4 for
            // viewData. For example, mask 2 keeps methodAdded and viewData as passed and forces
            // billingAddressChanged to false.
            this((mask & 1) != 0 ? false : methodAdded, (mask & 2) != 0 ? false : billingAddressChanged, (mask & 4) != 0 ? null : newPaymentMethodViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_newPaymentMethodFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both flags are always written, so the receiver finds both keys even when the flags
            // are false.
            bundle.putBoolean("methodAdded", this.methodAdded);
            bundle.putBoolean("billingAddressChanged", this.billingAddressChanged);
            // Parcelable is checked first. A type that is neither Parcelable nor Serializable
            // leaves "viewData" out of the Bundle, and a null viewData is still written as a null
            // value.
            if (Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToNewPaymentMethodFragment) {
                    ToNewPaymentMethodFragment toNewPaymentMethodFragment = (ToNewPaymentMethodFragment) obj;
                    // All three fields must match. A difference in either flag alone is enough to
                    // make the actions unequal.
                    if (!(this.methodAdded == toNewPaymentMethodFragment.methodAdded && this.billingAddressChanged == toNewPaymentMethodFragment.billingAddressChanged && Intrinsics.areEqual(this.viewData, toNewPaymentMethodFragment.viewData))) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Each flag counts as 1 or 0 in a base-31 hash. For example, methodAdded true,
            // billingAddressChanged false and null viewData give 31, then (31 + 0) * 31 = 961,
            // then 961 + 0 = 961.
            int result = (this.methodAdded ? 1 : 0) * 31;
            result = (result + (this.billingAddressChanged ? 1 : 0)) * 31;
            NewPaymentMethodViewData newPaymentMethodViewData = this.viewData;
            return result + (newPaymentMethodViewData != null ? newPaymentMethodViewData.hashCode() : 0);
        }

        public String toString() {
            return "ToNewPaymentMethodFragment(methodAdded=" + this.methodAdded + ", billingAddressChanged=" + this.billingAddressChanged + ", viewData=" + this.viewData + ")";
        }
    }

    /**
     * Value object; equality and hashing depend on viewData alone.
     */
    private static final class ToDeliveryConfirmationDialogFragment implements NavDirections {
        private final PlaceOrderViewData viewData;

        public ToDeliveryConfirmationDialogFragment() {
            // Mask 1 flags the only argument, so viewData is null.
            this(null, 1, null);
        }

        public ToDeliveryConfirmationDialogFragment(PlaceOrderViewData placeOrderViewData) {
            this.viewData = placeOrderViewData;
        }

        // Falls back to the default value for every argument flagged in mask
        public ToDeliveryConfirmationDialogFragment(PlaceOrderViewData placeOrderViewData, int mask, DefaultConstructorMarker code) {
            this((mask & 1) != 0 ? null : placeOrderViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_deliveryConfirmationDialogFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable takes priority over Serializable. If neither applies, no "viewData" key
            // is written, and a null viewData is stored as a null value.
            if (Parcelable.class.isAssignableFrom(PlaceOrderViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(PlaceOrderViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToDeliveryConfirmationDialogFragment) {
                    ToDeliveryConfirmationDialogFragment toDeliveryConfirmationDialogFragment = (ToDeliveryConfirmationDialogFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toDeliveryConfirmationDialogFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            PlaceOrderViewData placeOrderViewData = this.viewData;
            if (placeOrderViewData != null) {
                return placeOrderViewData.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ToDeliveryConfirmationDialogFragment(viewData=" + this.viewData + ")";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker code) {
            this();
        }

        private Companion() {
        }

        public final NavDirections actionToDeliveryConfirmation(PlaceOrderViewData placeOrderViewData) {
            return new ToDeliveryConfirmationDialogFragment(placeOrderViewData);
        }

        public final NavDirections actionToNewPaymentMethod(boolean methodAdded, boolean billingAddressChanged, NewPaymentMethodViewData newPaymentMethodViewData) {
            return new ToNewPaymentMethodFragment(methodAdded, billingAddressChanged, newPaymentMethodViewData);
        }

        /**
         * Each bit of mask resets one argument: 1 resets methodAdded, 2 resets
         * billingAddressChanged and 4 resets the data. For example, mask 5 gives false, the passed
         * billingAddressChanged, and null. The obj parameter is ignored.
         */
        public static NavDirections actionToNewPaymentMethodDefault(Companion companion, boolean methodAdded, boolean billingAddressChanged, NewPaymentMethodViewData newPaymentMethodViewData, int mask, Object obj) {
            return companion.actionToNewPaymentMethod((mask & 1) != 0 ? false : methodAdded, (mask & 2) != 0 ? false : billingAddressChanged, (mask & 4) != 0 ? null : newPaymentMethodViewData);
        }
    }
}
