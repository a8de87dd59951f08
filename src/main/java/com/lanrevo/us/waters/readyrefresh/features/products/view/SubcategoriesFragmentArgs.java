/*
 * Reads the three arguments of the subcategories destination from a navigation Bundle and keeps
 * them as an immutable value. fromBundle hands the Bundle to the shared Factory. Its create method
 * defaults absent categoryName and deliveryDate to empty strings and requires a non-null
 * subcategories value. Unlike the string arguments, subcategories has no default, so a Bundle
 * without that key throws IllegalArgumentException. equals, hashCode and toString cover all three
 * fields.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SubcategoriesFragmentArgs {
    public static final Factory factory = new Factory(null);
    private final String categoryName;
    private final String deliveryDate;
    private final Subcategories subcategories;

    /**
     * No defaulting happens here. Only create replaces absent keys with empty strings, so direct
     * callers may pass null.
     */
    public SubcategoriesFragmentArgs(String categoryName, String deliveryDate, Subcategories subcategories) {
        super();
        this.categoryName = categoryName;
        this.deliveryDate = deliveryDate;
        this.subcategories = subcategories;
    }

    public static final SubcategoriesFragmentArgs fromBundle(Bundle bundle) {
        return factory.create(bundle);
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final Subcategories getSubcategories() {
        return this.subcategories;
    }

    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof SubcategoriesFragmentArgs) {
                SubcategoriesFragmentArgs other = (SubcategoriesFragmentArgs) o1;
                // Null-aware comparison of all three fields. subcategories is compared through its
                // own equals.
                if (Intrinsics.areEqual(this.categoryName, other.categoryName) && Intrinsics.areEqual(this.deliveryDate, other.deliveryDate) && Intrinsics.areEqual(this.subcategories, other.subcategories)) {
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
        String text = this.categoryName;
        // 31-multiplier fold with null fields counting as 0, taken in the order categoryName,
        // deliveryDate, subcategories.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.deliveryDate;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Subcategories value = this.subcategories;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SubcategoriesFragmentArgs(categoryName=" + this.categoryName + ", deliveryDate=" + this.deliveryDate + ", subcategories=" + this.subcategories + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public final SubcategoriesFragmentArgs create(Bundle bundle) {
            // Must run before the bundle.get of subcategories, so that a Parcelable or
            // Serializable value is rebuilt with this class's loader.
            bundle.setClassLoader(SubcategoriesFragmentArgs.class.getClassLoader());
            String text;
            // Each string argument follows the same rule. An absent key gives the empty string,
            // and a present key holding null throws IllegalArgumentException.
            if (bundle.containsKey("categoryName")) {
                text = bundle.getString("categoryName");
                if (text == null) {
                    throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
                }
            } else {
                text = "";
            }

            String categoryName = text;
            String value;
            if (bundle.containsKey("deliveryDate")) {
                value = bundle.getString("deliveryDate");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }

                text = value;
            } else {
                text = "";
            }

            String deliveryDate = text;
            Subcategories subcategories;
            if (bundle.containsKey("subcategories")) {
                // Checked only when the key is present. If Subcategories is neither Parcelable nor
                // Serializable, the Bundle cannot carry it, and this throws
                // UnsupportedOperationException before reading.
                if (!Parcelable.class.isAssignableFrom(Subcategories.class) && !Serializable.class.isAssignableFrom(Subcategories.class)) {
                    throw new UnsupportedOperationException(Subcategories.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                // The cast throws ClassCastException if the key holds some other type. A stored
                // null falls through to the null check below.
                Subcategories result = (Subcategories) bundle.get("subcategories");
                if (result == null) {
                    throw new IllegalArgumentException("Argument \"subcategories\" is marked as non-null but was passed a null value.");
                }

                subcategories = result;
            } else {
                // Absence is recorded as null so that the single check below reports the missing
                // required argument.
                subcategories = null;
            }

            // Reached with null only when the key was absent, because a present null has already
            // thrown above.
            if (subcategories == null) {
                throw new IllegalArgumentException("Required argument \"subcategories\" is missing and does not have an android:defaultValue");
            } else {
                return new SubcategoriesFragmentArgs(categoryName, deliveryDate, subcategories);
            }
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
