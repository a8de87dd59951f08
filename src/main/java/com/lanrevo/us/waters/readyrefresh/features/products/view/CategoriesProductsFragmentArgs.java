/*
 * Holds the eight navigation arguments for the categories product screen as an immutable value
 * object and rebuilds them from an Android Bundle. Companion.fromBundle reads each key and uses
 * the same defaults as the mask constructor when a key is absent. It rejects a key that is present
 * but holds a null string, and the static fromBundle simply forwards to it. The primary
 * constructor rejects null strings, so every getter returns a non-null value when built through
 * it. equals, hashCode and toString all cover the same eight fields in the same order.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesProductsFragmentArgs {
    /**
     * Single shared Companion instance; the static fromBundle on the outer class delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean oneTimeAnalytics;
    private final boolean shouldShowCoolerProducts;
    private final String categoryName;
    private final String categoryCode;
    private final String sortByType;
    private final String sortByValue;
    private final String deliveryDate;
    private final String appliedFilters;

    public CategoriesProductsFragmentArgs() {
        // Mask 255 sets all eight low bits, so every null or false passed here is replaced and the
        // result is false, false, "Product List", "AllProducts", "relevance", "Relevance", "", "".
        this(false, false, null, null, null, null, null, null, 255, null);
    }

    public CategoriesProductsFragmentArgs(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters) {
        // Each string argument must be non-null; Intrinsics throws before any field is assigned,
        // so a half-filled instance is never created.
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
        Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
        Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
        Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
        Intrinsics.checkParameterIsNotNull(appliedFilters, "appliedFilters");
        this.oneTimeAnalytics = oneTimeAnalytics;
        this.shouldShowCoolerProducts = shouldShowCoolerProducts;
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.sortByType = sortByType;
        this.sortByValue = sortByValue;
        this.deliveryDate = deliveryDate;
        this.appliedFilters = appliedFilters;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CategoriesProductsFragmentArgs(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters, int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 (bits 16 and 32) keeps the given category, date and filter fields but
        // forces sortByType to "relevance" and sortByValue to "Relevance". The marker argument is
        // unused and only keeps this signature distinct from the primary constructor.
        this((mask & 1) != 0 ? false : oneTimeAnalytics, (mask & 2) != 0 ? false : shouldShowCoolerProducts, (mask & 4) != 0 ? "Product List" : categoryName, (mask & 8) != 0 ? "AllProducts" : categoryCode, (mask & 16) != 0 ? "relevance" : sortByType, (mask & 32) != 0 ? "Relevance" : sortByValue, (mask & 64) != 0 ? "" : deliveryDate, (mask & 128) != 0 ? "" : appliedFilters);
    }

    public static final CategoriesProductsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getAppliedFilters() {
        return this.appliedFilters;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final boolean getOneTimeAnalytics() {
        return this.oneTimeAnalytics;
    }

    public final boolean getShouldShowCoolerProducts() {
        return this.shouldShowCoolerProducts;
    }

    public final String getSortByType() {
        return this.sortByType;
    }

    public final String getSortByValue() {
        return this.sortByValue;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; any other object that is not this type, including null,
        // is unequal, and fields are compared with null-aware equality in declaration order.
        if (this != other) {
            if (other instanceof CategoriesProductsFragmentArgs) {
                CategoriesProductsFragmentArgs args = (CategoriesProductsFragmentArgs) other;
                return this.oneTimeAnalytics == args.oneTimeAnalytics && this.shouldShowCoolerProducts == args.shouldShowCoolerProducts && Intrinsics.areEqual(this.categoryName, args.categoryName) && Intrinsics.areEqual(this.categoryCode, args.categoryCode) && Intrinsics.areEqual(this.sortByType, args.sortByType) && Intrinsics.areEqual(this.sortByValue, args.sortByValue) && Intrinsics.areEqual(this.deliveryDate, args.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, args.appliedFilters);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, booleans counting as 1 or
        // 0. Example: oneTimeAnalytics true and shouldShowCoolerProducts false give 31, then (31 +
        // 0) * 31 = 961 before the categoryName hash is added. A null string would count as 0.
        int result = (this.oneTimeAnalytics ? 1 : 0) * 31;
        result = (result + (this.shouldShowCoolerProducts ? 1 : 0)) * 31;
        result = (result + (this.categoryName != null ? this.categoryName.hashCode() : 0)) * 31;
        result = (result + (this.categoryCode != null ? this.categoryCode.hashCode() : 0)) * 31;
        result = (result + (this.sortByType != null ? this.sortByType.hashCode() : 0)) * 31;
        result = (result + (this.sortByValue != null ? this.sortByValue.hashCode() : 0)) * 31;
        result = (result + (this.deliveryDate != null ? this.deliveryDate.hashCode() : 0)) * 31;
        return result + (this.appliedFilters != null ? this.appliedFilters.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoriesProductsFragmentArgs(oneTimeAnalytics=" + this.oneTimeAnalytics + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", categoryName=" + this.categoryName + ", categoryCode=" + this.categoryCode + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is unused; this public constructor only lets the outer class create the
         * shared instance while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws at once if the bundle itself is null.
         */
        public final CategoriesProductsFragmentArgs fromBundle(Bundle bundle) {
            String categoryName;
            String categoryCode;
            String sortByType;
            String sortByValue;
            String deliveryDate;
            boolean oneTimeAnalytics = false;
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Sets the class loader before any read, so values unparcelled from this bundle
            // resolve against the app's classes.
            bundle.setClassLoader(CategoriesProductsFragmentArgs.class.getClassLoader());
            // Booleans default to false when the key is missing; a present key is read as stored.
            if (bundle.containsKey("oneTimeAnalytics")) {
                oneTimeAnalytics = bundle.getBoolean("oneTimeAnalytics");
            }
            boolean shouldShowCoolerProducts = false;
            if (bundle.containsKey("shouldShowCoolerProducts")) {
                shouldShowCoolerProducts = bundle.getBoolean("shouldShowCoolerProducts");
            }
            // Each string key has three cases: if absent, the default is used; if present with a
            // non-null string, that string is used; if present but null, an
            // IllegalArgumentException naming the argument is thrown. An empty string is accepted.
            if (bundle.containsKey("categoryName")) {
                categoryName = bundle.getString("categoryName");
                if (categoryName == null) {
                    throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
                }
            } else {
                categoryName = "Product List";
            }
            if (bundle.containsKey("categoryCode")) {
                categoryCode = bundle.getString("categoryCode");
                if (categoryCode == null) {
                    throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
                }
            } else {
                categoryCode = "AllProducts";
            }
            if (bundle.containsKey("sortByType")) {
                sortByType = bundle.getString("sortByType");
                if (sortByType == null) {
                    throw new IllegalArgumentException("Argument \"sortByType\" is marked as non-null but was passed a null value.");
                }
            } else {
                sortByType = "relevance";
            }
            if (bundle.containsKey("sortByValue")) {
                sortByValue = bundle.getString("sortByValue");
                if (sortByValue == null) {
                    throw new IllegalArgumentException("Argument \"sortByValue\" is marked as non-null but was passed a null value.");
                }
            } else {
                sortByValue = "Relevance";
            }
            if (bundle.containsKey("deliveryDate")) {
                deliveryDate = bundle.getString("deliveryDate");
                if (deliveryDate == null) {
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                deliveryDate = "";
            }
            // appliedFilters starts at its default "" and is overwritten only when the key exists,
            // which gives the same result as the if/else form used for the other strings.
            String appliedFilters = "";
            if (bundle.containsKey("appliedFilters")) {
                appliedFilters = bundle.getString("appliedFilters");
                if (appliedFilters == null) {
                    throw new IllegalArgumentException("Argument \"appliedFilters\" is marked as non-null but was passed a null value.");
                }
            }
            // Every value is non-null by this point, so the primary constructor's checks cannot
            // fail here.
            return new CategoriesProductsFragmentArgs(oneTimeAnalytics, shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue, deliveryDate, appliedFilters);
        }
    }
}
