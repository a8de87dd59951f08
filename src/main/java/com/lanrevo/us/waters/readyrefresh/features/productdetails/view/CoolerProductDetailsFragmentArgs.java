/*
 * Holds the single optional ProductDetailsViewData argument for the cooler product details screen
 * and rebuilds it from a Bundle. The static fromBundle hands off to the Companion, which reads the
 * "productDetailsViewData" key, confirms the declared type can be stored in a Bundle and casts the
 * stored value. A missing key gives null. equals and hashCode look only at that one value, so two
 * instances holding equal data, or both holding null, compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.productdetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CoolerProductDetailsFragmentArgs {
    /**
     * Shared Companion that owns fromBundle; it is built through the marker constructor because
     * its no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Nullable: it is null both when the bundle lacks the key and when the bundle stores null
     * under it.
     */
    private final ProductDetailsViewData productDetailsViewData;

    public CoolerProductDetailsFragmentArgs() {
        // Passing mask 1 makes the delegating constructor discard the first argument, so the
        // no-argument form always holds null.
        this(null, 1, null);
    }

    public CoolerProductDetailsFragmentArgs(ProductDetailsViewData productDetailsViewData) {
        this.productDetailsViewData = productDetailsViewData;
    }

    // Default-arguments constructor: bit 0 of the mask means productDetailsViewData was omitted
    public CoolerProductDetailsFragmentArgs(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given value is kept; with mask 1 any value, even a non-null one, is
        // replaced by null.
        this((mask & 1) != 0 ? null : productDetailsViewData);
    }

    public static final CoolerProductDetailsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ProductDetailsViewData getProductDetailsViewData() {
        return this.productDetailsViewData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this side's
        // value.
        if ((obj instanceof CoolerProductDetailsFragmentArgs) && Intrinsics.areEqual(this.productDetailsViewData, ((CoolerProductDetailsFragmentArgs) obj).productDetailsViewData)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        ProductDetailsViewData productDetailsViewData2 = this.productDetailsViewData;
        if (productDetailsViewData2 != null) {
            return productDetailsViewData2.hashCode();
        }
        // Null data hashes to 0, which matches equals treating two null values as equal.
        return 0;
    }

    public String toString() {
        return "CoolerProductDetailsFragmentArgs(productDetailsViewData=" + this.productDetailsViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CoolerProductDetailsFragmentArgs fromBundle(Bundle bundle) {
            ProductDetailsViewData productDetailsViewData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting the class loader before reading lets the bundle resolve the app's own
            // classes when it unparcels stored values.
            bundle.setClassLoader(CoolerProductDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("productDetailsViewData")) {
                // This test looks at the declared class, not the stored value, so for a given
                // build it either always passes or always throws, and only when the key is
                // present.
                if (!Parcelable.class.isAssignableFrom(ProductDetailsViewData.class) && !Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                    throw new UnsupportedOperationException(ProductDetailsViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A stored null stays null; a stored value of any other type makes this cast throw
                // ClassCastException.
                productDetailsViewData = (ProductDetailsViewData) bundle.get("productDetailsViewData");
            } else {
                productDetailsViewData = null;
            }
            return new CoolerProductDetailsFragmentArgs(productDetailsViewData);
        }
    }
}
