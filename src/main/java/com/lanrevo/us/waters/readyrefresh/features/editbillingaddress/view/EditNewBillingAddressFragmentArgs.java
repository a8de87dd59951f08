/*
 * Holds the single argument of the new-billing-address screen, the payment-method view data, and
 * rebuilds it from a navigation Bundle through the Companion factory. Unlike the existing-address
 * args the key is required: a missing key throws. A present key holding null still gives args
 * whose view data is null. Equality and hashing depend only on that field.
 */
package com.lanrevo.us.waters.readyrefresh.features.editbillingaddress.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EditNewBillingAddressFragmentArgs {

    private final NewPaymentMethodViewData viewData;

    public static final EditNewBillingAddressFragmentArgsFactory Companion = new EditNewBillingAddressFragmentArgsFactory(null);


    public final NewPaymentMethodViewData getViewData() {
        return this.viewData;
    }

    /**
     * Accepts null; no check is made.
     */
    public EditNewBillingAddressFragmentArgs(NewPaymentMethodViewData viewData) {
        this.viewData = viewData;
    }


    public static final EditNewBillingAddressFragmentArgs fromBundle(Bundle bundle) {

        return Companion.createFromBundle(bundle);
    }


    @Override
    public String toString() {
        return "EditNewBillingAddressFragmentArgs(viewData=" + this.viewData + ")";
    }

    @Override
    public int hashCode() {
        NewPaymentMethodViewData data = this.viewData;
        // Null view data hashes to 0, so it equals another instance with null data and matches its
        // hash.
        return data != null ? data.hashCode() : 0;
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditNewBillingAddressFragmentArgs) {
                EditNewBillingAddressFragmentArgs args = (EditNewBillingAddressFragmentArgs)other;
                if (Intrinsics.areEqual(this.viewData, args.viewData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class EditNewBillingAddressFragmentArgsFactory {
        public final EditNewBillingAddressFragmentArgs createFromBundle(Bundle bundle) {

            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Lets Parcelable or Serializable values of this app's classes be rebuilt from the
            // Bundle.
            bundle.setClassLoader(EditNewBillingAddressFragmentArgs.class.getClassLoader());
            // Unlike the existing-address args, there is no default; a missing key is an
            // IllegalArgumentException.
            if (!bundle.containsKey("viewData")) {
                throw new IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue");
            } else {
                if (!Parcelable.class.isAssignableFrom(NewPaymentMethodViewData.class) && !Serializable.class.isAssignableFrom(NewPaymentMethodViewData.class)) {
                    throw new UnsupportedOperationException(NewPaymentMethodViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    // The raw value is cast, so a value of another type stored under the key
                    // throws ClassCastException.
                    NewPaymentMethodViewData viewData = (NewPaymentMethodViewData) bundle.get("viewData");
                    return new EditNewBillingAddressFragmentArgs(viewData);
                }
            }
        }




        private EditNewBillingAddressFragmentArgsFactory() {

        }

        public EditNewBillingAddressFragmentArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
