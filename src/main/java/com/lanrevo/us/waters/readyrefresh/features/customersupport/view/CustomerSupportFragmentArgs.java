/*
 * Holds the optional CustomerSupportViewData argument of a destination and rebuilds it from a
 * Bundle. Companion.fromBundle reads the viewData key, gives null when the key is absent, and
 * throws only when the key is present but the type cannot be stored in a Bundle. Equality, hashing
 * and toString all follow the single field, so two args with equal or both-null data are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CustomerSupportViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CustomerSupportFragmentArgs {
    /**
     * Shared instance through which the static fromBundle below delegates.
     */
    public static final Companion Companion = new Companion(null);
    private final CustomerSupportViewData viewData;

    public CustomerSupportFragmentArgs() {
        // Mask 1 makes the three-argument constructor store null, so the no-argument form yields
        // empty args.
        this(null, 1, null);
    }

    public CustomerSupportFragmentArgs(CustomerSupportViewData customerSupportViewData) {
        this.viewData = customerSupportViewData;
    }

    public CustomerSupportFragmentArgs(CustomerSupportViewData customerSupportViewData, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the passed viewData is ignored and null is stored, e.g. (x, 1,
        // null) yields null.
        this((mask & 1) != 0 ? null : customerSupportViewData);
    }

    /**
     * Static entry point so callers need not go through Companion; it returns whatever the
     * Companion builds.
     */
    public static final CustomerSupportFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final CustomerSupportViewData getViewData() {
        return this.viewData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Nulls compare equal through Intrinsics.areEqual, so two empty args are equal.
            return (obj instanceof CustomerSupportFragmentArgs) && Intrinsics.areEqual(this.viewData, ((CustomerSupportFragmentArgs) obj).viewData);
        }
        return true;
    }

    @Override
    public int hashCode() {
        CustomerSupportViewData customerSupportViewData = this.viewData;
        // Null data hashes to 0, matching equals.
        if (customerSupportViewData != null) {
            return customerSupportViewData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CustomerSupportFragmentArgs(viewData=" + this.viewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomerSupportFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader before reading lets the Bundle unmarshal the app's own
            // Parcelable classes.
            bundle.setClassLoader(CustomerSupportFragmentArgs.class.getClassLoader());
            CustomerSupportViewData viewData;
            if (bundle.containsKey("viewData")) {
                // Checked only when the key exists; with a present key and a type that is neither
                // Parcelable nor Serializable, this throws instead of returning args.
                if (!Parcelable.class.isAssignableFrom(CustomerSupportViewData.class)
                        && !Serializable.class.isAssignableFrom(CustomerSupportViewData.class)) {
                    throw new UnsupportedOperationException(CustomerSupportViewData.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // The cast also accepts a null stored under the key, so a present key can still
                // yield null view data.
                viewData = (CustomerSupportViewData) bundle.get("viewData");
            } else {
                viewData = null;
            }
            return new CustomerSupportFragmentArgs(viewData);
        }
    }
}
