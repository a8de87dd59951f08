/*
 * Holds the optional viewData argument of the all-deliveries screen and rebuilds it from a
 * navigation Bundle. fromBundle delegates to the Companion, which reads the "viewData" key when
 * present and otherwise yields an instance with null viewData. equals, hashCode and toString
 * depend only on that one field, so two instances with equal viewData are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AllDeliveriesFragmentArgs {
    public static final Companion Companion = new Companion(null);

    private final AllDeliveriesViewData viewData;

    /**
     * Goes through the mask constructor with bit 1 set, so viewData ends up null.
     */
    public AllDeliveriesFragmentArgs() {
        this(null, 1, null);
    }

    public AllDeliveriesFragmentArgs(AllDeliveriesViewData allDeliveriesViewData) {
        this.viewData = allDeliveriesViewData;
    }

    /**
     * Bit 1 of mask replaces the given value with null; no other bit and not the marker are read.
     */
    public AllDeliveriesFragmentArgs(AllDeliveriesViewData allDeliveriesViewData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : allDeliveriesViewData);
    }

    public static final AllDeliveriesFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final AllDeliveriesViewData getViewData() {
        return this.viewData;
    }

    @Override
    public int hashCode() {
        AllDeliveriesViewData allDeliveriesViewData = this.viewData;
        if (allDeliveriesViewData != null) {
            return allDeliveriesViewData.hashCode();
        }
        // A null viewData hashes to 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        return 0;
    }

    @Override
    public String toString() {
        return "AllDeliveriesFragmentArgs(viewData=" + this.viewData + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AllDeliveriesFragmentArgs)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viewData, ((AllDeliveriesFragmentArgs) obj).viewData)) {
                return false;
            }
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AllDeliveriesFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading so the Bundle resolves app classes such as AllDeliveriesViewData
            // with the app's class loader.
            bundle.setClassLoader(AllDeliveriesFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("viewData")) {
                // The type check runs only when the key exists. A type that is neither Parcelable
                // nor Serializable fails here with UnsupportedOperationException.
                if (!Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                    if (!Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                        throw new UnsupportedOperationException(AllDeliveriesViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                // A key stored with a null value also yields an instance with null viewData.
                return new AllDeliveriesFragmentArgs((AllDeliveriesViewData) bundle.get("viewData"));
            }
            return new AllDeliveriesFragmentArgs(null);
        }
    }
}
