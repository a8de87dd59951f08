/*
 * Holds the single deliveryDate argument for InactivityFragment and reads it from a Bundle.
 * Companion.createFromBundle does the parsing, and fromBundle is a static shortcut to it. A
 * missing key yields "", while a key present with a null value is rejected, so getDeliveryDate
 * never returns null. equals, hashCode and toString rely on deliveryDate alone.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InactivityFragmentArgs {
    public static final Companion Companion = new Companion(null);

    private final String deliveryDate;

    public InactivityFragmentArgs() {
        // Passes mask 1, so the result holds "".
        this(null, 1, null);
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public InactivityFragmentArgs(String deliveryDate) {
        Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        this.deliveryDate = deliveryDate;
    }

    public InactivityFragmentArgs(String deliveryDate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask selects the default. For example, mask 1 gives "" whatever value is
        // passed, and mask 0 keeps the passed value.
        this((mask & 1) != 0 ? "" : deliveryDate);
    }

    public static final InactivityFragmentArgs fromBundle(Bundle bundle) {
        return Companion.createFromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof InactivityFragmentArgs) {
                InactivityFragmentArgs other = (InactivityFragmentArgs) object;
                if (Intrinsics.areEqual(deliveryDate, other.deliveryDate)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.deliveryDate;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InactivityFragmentArgs(deliveryDate=" + this.deliveryDate + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InactivityFragmentArgs createFromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets this class's loader before any read, so the bundle can unpack its contents with
            // the app's classes.
            bundle.setClassLoader(InactivityFragmentArgs.class.getClassLoader());
            String string;
            if (bundle.containsKey("deliveryDate")) {
                string = bundle.getString("deliveryDate");
                if (string == null) {
                    // A key that is present but maps to null fails here rather than producing an
                    // object with a null date.
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                string = "";
            }

            return new InactivityFragmentArgs(string);
        }
    }
}
