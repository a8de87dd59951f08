/*
 * Holds the optional OneTimePaymentViewData argument for the one-time payment dialog and restores
 * it from a navigation Bundle. fromBundle checks the type's Bundle support only after it finds the
 * "viewData" key, and returns null data when the key is missing. equals and hashCode depend on
 * viewData alone, with null equal to null and hashing to 0. Both the no-argument constructor and
 * the mask constructor fall back to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OneTimePaymentDialogFragmentArgs {

    /**
     * Shared and stateless; the static fromBundle forwards to it.
     */
    public static final Companion companion = new Companion(null);
    private final OneTimePaymentViewData viewData;

    public OneTimePaymentDialogFragmentArgs(OneTimePaymentViewData oneTimePaymentViewData) {
        this.viewData = oneTimePaymentViewData;
    }

    // Falls back to the default value for every argument flagged in mask
    public OneTimePaymentDialogFragmentArgs(OneTimePaymentViewData oneTimePaymentViewData, int mask, DefaultConstructorMarker code) {
        // Only bit 1 is read. Mask 1 discards the passed data for null, and mask 0 keeps it.
        this((mask & 1) != 0 ? null : oneTimePaymentViewData);
    }

    public final OneTimePaymentViewData getViewData() {
        return this.viewData;
    }

    public OneTimePaymentDialogFragmentArgs() {
        // Mask 1 flags the only argument, so the instance holds null.
        this(null, 1, null);
    }

    public static final OneTimePaymentDialogFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker code) {
            this();
        }

        private Companion() {
        }

        public final OneTimePaymentDialogFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Must run before the read below so the Bundle can find the app's classes when it
            // unpacks the value.
            bundle.setClassLoader(OneTimePaymentDialogFragmentArgs.class.getClassLoader());
            OneTimePaymentViewData oneTimePaymentViewData;
            if (bundle.containsKey("viewData")) {
                // The guard throws only when the key is present and the type can be neither
                // parcelled nor serialized. A missing key never reaches it.
                if (!Parcelable.class.isAssignableFrom(OneTimePaymentViewData.class) && !Serializable.class.isAssignableFrom(OneTimePaymentViewData.class)) {
                    throw new UnsupportedOperationException(OneTimePaymentViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A stored null gives null. A value of another type throws ClassCastException
                // here.
                oneTimePaymentViewData = (OneTimePaymentViewData) bundle.get("viewData");
            } else {
                oneTimePaymentViewData = null;
            }
            return new OneTimePaymentDialogFragmentArgs(oneTimePaymentViewData);
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OneTimePaymentDialogFragmentArgs) {
                OneTimePaymentDialogFragmentArgs other = (OneTimePaymentDialogFragmentArgs) obj;
                // areEqual treats two nulls as equal and otherwise uses viewData's equals.
                if (Intrinsics.areEqual(this.viewData, other.viewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        OneTimePaymentViewData oneTimePaymentViewData = this.viewData;
        if (oneTimePaymentViewData != null) {
            return oneTimePaymentViewData.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "OneTimePaymentDialogFragmentArgs(viewData=" + this.viewData + ")";
    }
}
