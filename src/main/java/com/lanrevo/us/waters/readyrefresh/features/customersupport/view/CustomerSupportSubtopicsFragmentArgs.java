/*
 * Holds the optional CSSubtopicsViewData argument of the subtopics sheet and rebuilds it from a
 * Bundle. Companion.fromBundle reads the csSubtopicsViewData key that ToCSSubtopicsDialogFragment
 * in CustomerSupportDirections writes. CustomerSupportSubtopicsFragment.onViewCreated calls it to
 * get the data it binds. Equality, hashing and toString all follow the single field.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CustomerSupportSubtopicsFragmentArgs {
    /**
     * Shared instance through which the static fromBundle delegates.
     */
    public static final Companion Companion = new Companion(null);
    private final CSSubtopicsViewData csSubtopicsViewData;

    public CustomerSupportSubtopicsFragmentArgs() {
        // Mask 1 makes the three-argument constructor store null, so the no-argument form yields
        // empty args.
        this(null, 1, null);
    }

    public CustomerSupportSubtopicsFragmentArgs(CSSubtopicsViewData cSSubtopicsViewData) {
        this.csSubtopicsViewData = cSSubtopicsViewData;
    }

    public CustomerSupportSubtopicsFragmentArgs(CSSubtopicsViewData cSSubtopicsViewData, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, null is stored instead of the passed value.
        this((mask & 1) != 0 ? null : cSSubtopicsViewData);
    }

    /**
     * Static entry point used by the fragment; it returns whatever the Companion builds.
     */
    public static final CustomerSupportSubtopicsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * May be null, and callers must check, as onViewCreated does before calling bindData.
     */
    public final CSSubtopicsViewData getCsSubtopicsViewData() {
        return this.csSubtopicsViewData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so two empty args are equal.
            return (obj instanceof CustomerSupportSubtopicsFragmentArgs) && Intrinsics.areEqual(this.csSubtopicsViewData, ((CustomerSupportSubtopicsFragmentArgs) obj).csSubtopicsViewData);
        }
        return true;
    }

    @Override
    public int hashCode() {
        CSSubtopicsViewData cSSubtopicsViewData = this.csSubtopicsViewData;
        // Null data hashes to 0, which matches equals.
        if (cSSubtopicsViewData != null) {
            return cSSubtopicsViewData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "CustomerSupportSubtopicsFragmentArgs(csSubtopicsViewData=" + this.csSubtopicsViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CustomerSupportSubtopicsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so bundle.get can unmarshal the app's
            // Parcelable type.
            bundle.setClassLoader(CustomerSupportSubtopicsFragmentArgs.class.getClassLoader());
            CSSubtopicsViewData csSubtopicsViewData;
            // A missing key gives args with null view data, which onViewCreated then skips binding.
            if (bundle.containsKey("csSubtopicsViewData")) {
                // Checked only when the key exists; a present key with a type that is neither
                // Parcelable nor Serializable throws instead of returning args.
                if (!Parcelable.class.isAssignableFrom(CSSubtopicsViewData.class)
                        && !Serializable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
                    throw new UnsupportedOperationException(CSSubtopicsViewData.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A null stored under the key passes the cast, so a present key can still give
                // null data.
                csSubtopicsViewData = (CSSubtopicsViewData) bundle.get("csSubtopicsViewData");
            } else {
                csSubtopicsViewData = null;
            }
            return new CustomerSupportSubtopicsFragmentArgs(csSubtopicsViewData);
        }
    }
}
