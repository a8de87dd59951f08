/*
 * Reads an optional view data object for a screen out of a navigation argument Bundle and holds it
 * as a value object. Callers use the static fromBundle, which forwards to the Companion. The
 * Companion looks up the "viewData" key and uses null when that key is absent. Equality, hashing
 * and the string form depend only on that one field, so instances built from bundles with equal
 * view data compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentMethodsFragmentArgs {
    public static final Companion Companion = new Companion(null);
    private final PaymentMethodsViewData viewData;

    public PaymentMethodsFragmentArgs() {
        // Mask 1 makes the three-argument constructor ignore the passed null and use the default,
        // which is also null.
        this(null, 1, null);
    }

    public PaymentMethodsFragmentArgs(PaymentMethodsViewData viewData) {
        this.viewData = viewData;
    }

    // Bit 1 of the mask selects the default (null) view data.
    public PaymentMethodsFragmentArgs(PaymentMethodsViewData viewData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : viewData);
    }

    public static final PaymentMethodsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final PaymentMethodsViewData getViewData() {
        return viewData;
    }

    @Override
    public boolean equals(Object o) {
        // Reference identity returns true at once; otherwise the other object must be the same
        // class with null-safely equal view data.
        if (this != o) {
            if (o instanceof PaymentMethodsFragmentArgs) {
                PaymentMethodsFragmentArgs other = (PaymentMethodsFragmentArgs) o;
                if (Intrinsics.areEqual(viewData, other.viewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PaymentMethodsViewData data = viewData;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PaymentMethodsFragmentArgs(viewData=" + viewData + ")";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PaymentMethodsFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader before reading lets the Bundle unmarshal the app's own
            // Parcelable or Serializable class; the default loader may not find that class.
            bundle.setClassLoader(PaymentMethodsFragmentArgs.class.getClassLoader());
            PaymentMethodsViewData data;
            if (bundle.containsKey("viewData")) {
                // This check runs only when the key is present; if the view data type implements
                // neither interface, it throws UnsupportedOperationException before any read.
                if (!Parcelable.class.isAssignableFrom(PaymentMethodsViewData.class)
                        && !Serializable.class.isAssignableFrom(PaymentMethodsViewData.class)) {
                    throw new UnsupportedOperationException(PaymentMethodsViewData.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key that is present with a null value also yields null here; a stored value of
                // another type makes the cast throw ClassCastException.
                data = (PaymentMethodsViewData) bundle.get("viewData");
            } else {
                data = null;
            }
            return new PaymentMethodsFragmentArgs(data);
        }
    }
}
