/*
 * Carries the optional ProductDetailsViewData for the product details screen and rebuilds that
 * argument from a Bundle. Callers use the static fromBundle, which hands off to the Companion. The
 * Companion sets the bundle's class loader, then reads the "productDetailsViewData" key when it is
 * present and yields null when it is absent. Equality, hashing and the string form all depend on
 * that one value alone.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductDetailsFragmentArgs {
    /**
     * Single Companion instance, built through the public marker constructor because the
     * no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; consumers of getProductDetailsViewData must handle that case.
     */
    private final ProductDetailsViewData productDetailsViewData;

    public ProductDetailsFragmentArgs() {
        // Mask 1 marks the argument as omitted, so this instance always starts with null data.
        this(null, 1, null);
    }

    public ProductDetailsFragmentArgs(ProductDetailsViewData productDetailsViewData2) {
        this.productDetailsViewData = productDetailsViewData2;
    }

    // Default-arguments constructor: bit 0 of the mask means productDetailsViewData was omitted
    public ProductDetailsFragmentArgs(ProductDetailsViewData productDetailsViewData2, int mask, DefaultConstructorMarker marker) {
        // Bit 0 decides the outcome: mask 0 keeps the given value, while mask 1 yields null even
        // for non-null input.
        this((mask & 1) != 0 ? null : productDetailsViewData2);
    }

    public static final ProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ProductDetailsViewData getProductDetailsViewData() {
        return this.productDetailsViewData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual makes two null values equal without calling equals on null.
        if ((obj instanceof ProductDetailsFragmentArgs) && Intrinsics.areEqual(this.productDetailsViewData, ((ProductDetailsFragmentArgs) obj).productDetailsViewData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        ProductDetailsViewData productDetailsViewData2 = this.productDetailsViewData;
        if (productDetailsViewData2 != null) {
            return productDetailsViewData2.hashCode();
        }
        // Null maps to 0, so instances that compare equal because both hold null also share a
        // hash.
        return 0;
    }

    public String toString() {
        return "ProductDetailsFragmentArgs(productDetailsViewData=" + this.productDetailsViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ProductDetailsFragmentArgs fromBundle(Bundle bundle) {
            ProductDetailsViewData productDetailsViewData;
            // A null bundle fails at this check before any key is read.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Without this step, unparceling a custom class stored in the bundle could fail to
            // find that class.
            bundle.setClassLoader(ProductDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("productDetailsViewData")) {
                // The declared type is checked, not the stored value, so this throws either on
                // every call that finds the key or on none.
                if (!Parcelable.class.isAssignableFrom(ProductDetailsViewData.class) && !Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                    throw new UnsupportedOperationException(ProductDetailsViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // Bundle.get returns null for a stored null, which is kept; a value of a
                // mismatched type fails the cast.
                productDetailsViewData = (ProductDetailsViewData) bundle.get("productDetailsViewData");
            } else {
                productDetailsViewData = null;
            }
            return new ProductDetailsFragmentArgs(productDetailsViewData);
        }
    }
}
