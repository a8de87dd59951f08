/*
 * Holds the arguments of the existing-billing-address screen: optional view data and a
 * payment-methods number that defaults to "0". fromBundle reads them back from a navigation Bundle
 * through the Companion factory. A missing key takes its default, and an explicitly null number is
 * rejected. Equality, hashing and toString cover both fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditExistingBillingAddressFragmentArgs {

    private final NewPaymentMethodViewData viewData;
    private final String paymentMethodsNumber;

    public static final EditExistingBillingAddressFragmentArgsFactory Companion = new EditExistingBillingAddressFragmentArgsFactory(null);


    public final NewPaymentMethodViewData getViewData() {
        return this.viewData;
    }


    public final String getPaymentMethodsNumber() {
        return this.paymentMethodsNumber;
    }

    public EditExistingBillingAddressFragmentArgs(NewPaymentMethodViewData viewData, String paymentMethodsNumber) {
        // Null is refused here; the "0" default applies only through the masked constructor or a
        // Bundle without the key.
        Intrinsics.checkNotNullParameter(paymentMethodsNumber, "paymentMethodsNumber");
        this.viewData = viewData;
        this.paymentMethodsNumber = paymentMethodsNumber;
    }

    // bits of mask select the default for each argument
    public EditExistingBillingAddressFragmentArgs(NewPaymentMethodViewData viewData, String paymentMethodsNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : viewData, (mask & 2) != 0 ? "0" : paymentMethodsNumber);
    }

    public EditExistingBillingAddressFragmentArgs() {
        // Mask 3 sets both bits, so the result holds null view data and "0".
        this((NewPaymentMethodViewData) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public static final EditExistingBillingAddressFragmentArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditExistingBillingAddressFragmentArgs) {
                EditExistingBillingAddressFragmentArgs args = (EditExistingBillingAddressFragmentArgs) other;
                if (Intrinsics.areEqual(this.viewData, args.viewData) && Intrinsics.areEqual(this.paymentMethodsNumber, args.paymentMethodsNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NewPaymentMethodViewData data = this.viewData;
        // Null viewData counts as 0 before the multiply by 31. With null viewData and "0" the
        // result is 0 × 31 + 48 = 48.
        int result = (data != null ? data.hashCode() : 0) * 31;
        String number = this.paymentMethodsNumber;
        return result + (number != null ? number.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditExistingBillingAddressFragmentArgs(viewData=" + this.viewData + ", paymentMethodsNumber=" + this.paymentMethodsNumber + ")";
    }


    public static final class EditExistingBillingAddressFragmentArgsFactory {

        public final EditExistingBillingAddressFragmentArgs createFromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the Bundle's class loader so Parcelable or Serializable values of this app's
            // classes can be rebuilt when read.
            bundle.setClassLoader(EditExistingBillingAddressFragmentArgs.class.getClassLoader());
            String paymentMethodsNumber;
            NewPaymentMethodViewData viewData;
            if (bundle.containsKey("viewData")) {
                // The type check applies only when the key is present; an absent key gives null
                // view data without the check.
                if (!Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class) && !Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                    throw new UnsupportedOperationException(NewPaymentMethodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The raw value is cast, so a value of another type under this key throws
                // ClassCastException.
                viewData = (NewPaymentMethodViewData) bundle.get("viewData");
            } else {
                viewData = null;
            }
            // A present key holding null throws; only an absent key falls back to "0".
            if (bundle.containsKey("paymentMethodsNumber")) {
                paymentMethodsNumber = bundle.getString("paymentMethodsNumber");
                if (paymentMethodsNumber == null) {
                    throw new IllegalArgumentException("Argument \"paymentMethodsNumber\" is marked as non-null but was passed a null value.");
                }
            } else {
                paymentMethodsNumber = "0";
            }

            return new EditExistingBillingAddressFragmentArgs(viewData, paymentMethodsNumber);
        }

        private EditExistingBillingAddressFragmentArgsFactory() {
        }

        public EditExistingBillingAddressFragmentArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
