/*
 * Holds the one deliveryDate argument of a search dialog and rebuilds it from a Bundle. fromBundle
 * hands off to the shared FACTORY, whose read method falls back to an empty string when the key is
 * absent and rejects a key that is present but null. Equality, hashing and toString all derive
 * from that single field.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDialogFragmentArgs {
    /**
     * The one stateless reader that fromBundle uses; it is built through the marker constructor
     * because the no-argument one is private.
     */
    public static final SearchDialogFragmentArgsFactory FACTORY = new SearchDialogFragmentArgsFactory(null);

    /**
     * read never yields null here, but the public constructor accepts null as given.
     */
    private final String deliveryDate;

    public SearchDialogFragmentArgs(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    // Bit 1 of mask selects the default delivery date.
    public SearchDialogFragmentArgs(String deliveryDate, int mask, DefaultConstructorMarker marker) {
        // Bits other than 1 are ignored, the marker is unused, and the default is the empty
        // string.
        this((mask & 1) != 0 ? "" : deliveryDate);
    }

    public SearchDialogFragmentArgs() {
        // Passing mask 1 makes the null argument irrelevant, so a no-argument instance holds ""
        // rather than null.
        this(null, 1, null);
    }

    /**
     * Throws IllegalArgumentException when the bundle maps "deliveryDate" to null, as read does.
     */
    public static final SearchDialogFragmentArgs fromBundle(Bundle bundle) {
        return FACTORY.read(bundle);
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another SearchDialogFragmentArgs with a
        // null-safe equal deliveryDate matches.
        if (this != other) {
            if (other instanceof SearchDialogFragmentArgs) {
                SearchDialogFragmentArgs other2 = (SearchDialogFragmentArgs) other;
                if (Intrinsics.areEqual(deliveryDate, other2.deliveryDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.deliveryDate;
        // Both null and "" hash to 0, so those two instances share a hash while still comparing
        // unequal.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SearchDialogFragmentArgs(deliveryDate=" + this.deliveryDate + ")";
    }

    public static final class SearchDialogFragmentArgsFactory {
        private SearchDialogFragmentArgsFactory() {
        }

        public SearchDialogFragmentArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final SearchDialogFragmentArgs read(Bundle bundle) {
            // Set before any value is read, so any unparcelling done during the reads uses this
            // app's class loader.
            bundle.setClassLoader(SearchDialogFragmentArgs.class.getClassLoader());
            String deliveryDate;
            // Three cases: key absent gives ""; key mapped to "2024" gives "2024"; key present
            // with null throws rather than defaulting.
            if (bundle.containsKey("deliveryDate")) {
                deliveryDate = bundle.getString("deliveryDate");
                if (deliveryDate == null) {
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                deliveryDate = "";
            }

            return new SearchDialogFragmentArgs(deliveryDate);
        }
    }
}
