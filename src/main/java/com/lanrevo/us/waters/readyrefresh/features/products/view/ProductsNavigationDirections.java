/*
 * Builds the NavDirections used to navigate to the categories products destination with eight
 * arguments. Callers go through the static factory instance. toCategoriesProductsFragment wraps
 * the given values in a ToCategoriesProductsAction, and the $default variant first replaces each
 * argument whose bit is set in a mask with a fixed default. The action reports a fixed action id
 * and packs its fields into a new Bundle under their argument names. equals, hashCode and toString
 * use all eight fields, so two actions holding the same values compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsNavigationDirections {
    /**
     * Single shared factory. The public constructor takes a marker only so it can reach the
     * private one, so callers use this field instead of building factories.
     */
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes the values through unchanged, including null strings, which then go into the
         * Bundle as null.
         */
        public final NavDirections toCategoriesProductsFragment(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters) {
            return new ToCategoriesProductsAction(oneTimeAnalytics,
                    shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue, deliveryDate, appliedFilters);
        }

        // bits of mask select the default value for the matching argument
        public static NavDirections toCategoriesProductsFragment$default(ProductsNavigationDirections.Factory receiver, boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters, int mask, Object handler) {
            // Bit values 1, 2, 4 up to 128 map to the arguments in declaration order. For example,
            // mask 12 (4 | 8) resets categoryName to "Product List" and categoryCode to
            // "AllProducts" and keeps the other six as passed. The handler parameter is never
            // read.
            if ((mask & 1) != 0) {
                oneTimeAnalytics = false;
            }

            if ((mask & 2) != 0) {
                shouldShowCoolerProducts = false;
            }

            if ((mask & 4) != 0) {
                categoryName = "Product List";
            }

            if ((mask & 8) != 0) {
                categoryCode = "AllProducts";
            }

            if ((mask & 16) != 0) {
                sortByType = "relevance";
            }

            if ((mask & 32) != 0) {
                sortByValue = "Relevance";
            }

            if ((mask & 64) != 0) {
                deliveryDate = "";
            }

            if ((mask & 128) != 0) {
                appliedFilters = "";
            }

            // Defaults are applied before delegating, so the instance method sees only final
            // values and never the mask.
            return receiver.toCategoriesProductsFragment(oneTimeAnalytics, shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue, deliveryDate, appliedFilters);
        }
    }

    /**
     * Immutable holder for one navigation request. Every field is set once in the constructor and
     * read by getArguments, equals, hashCode and toString.
     */
    private static final class ToCategoriesProductsAction implements NavDirections {
        private final boolean oneTimeAnalytics;
        private final boolean shouldShowCoolerProducts;
        private final String categoryName;
        private final String categoryCode;
        private final String sortByType;
        private final String sortByValue;
        private final String deliveryDate;
        private final String appliedFilters;

        public ToCategoriesProductsAction() {
            // Mask 255 sets all eight bits (1+2+4+8+16+32+64+128), so every argument takes its
            // default and the false and null placeholders passed here are discarded.
            this(false, false, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 255, (DefaultConstructorMarker) null);
        }

        public ToCategoriesProductsAction(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters) {
            super();
            this.oneTimeAnalytics = oneTimeAnalytics;
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            this.categoryName = categoryName;
            this.categoryCode = categoryCode;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
        }

        // bits of mask select the default value for the matching argument
        public ToCategoriesProductsAction(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters, int mask, DefaultConstructorMarker marker) {
            // Uses the same bit-to-argument mapping and the same defaults as the factory's
            // $default method. The two must stay in step, or the two ways of building a defaulted
            // action give different values.
            this((mask & 1) != 0 ? false : oneTimeAnalytics,
                    (mask & 2) != 0 ? false : shouldShowCoolerProducts,
                    (mask & 4) != 0 ? "Product List" : categoryName,
                    (mask & 8) != 0 ? "AllProducts" : categoryCode,
                    (mask & 16) != 0 ? "relevance" : sortByType,
                    (mask & 32) != 0 ? "Relevance" : sortByValue,
                    (mask & 64) != 0 ? "" : deliveryDate,
                    (mask & 128) != 0 ? "" : appliedFilters);
        }

        @Override
        public int getActionId() {
            // Fixed action id from the navigation resources. The navigation controller uses it to
            // find the target destination.
            return R.id.to_categoriesProductsFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on every call, so a caller can change the result without affecting the
            // action or later calls.
            Bundle result = new Bundle();
            // The key strings are the argument names, and the receiving side looks values up by
            // these exact strings. A renamed key here stops that argument from arriving under its
            // old name.
            result.putBoolean("oneTimeAnalytics", this.oneTimeAnalytics);
            result.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
            result.putString("categoryName", this.categoryName);
            result.putString("categoryCode", this.categoryCode);
            result.putString("sortByType", this.sortByType);
            result.putString("sortByValue", this.sortByValue);
            result.putString("deliveryDate", this.deliveryDate);
            result.putString("appliedFilters", this.appliedFilters);
            return result;
        }

        @Override
        public boolean equals(Object o1) {
            // Identity returns true at once. Otherwise only another ToCategoriesProductsAction
            // with equal booleans and null-aware equal strings matches.
            if (this != o1) {
                if (o1 instanceof ToCategoriesProductsAction) {
                    ToCategoriesProductsAction other = (ToCategoriesProductsAction) o1;
                    if (this.oneTimeAnalytics == other.oneTimeAnalytics && this.shouldShowCoolerProducts == other.shouldShowCoolerProducts && Intrinsics.areEqual(this.categoryName, other.categoryName) && Intrinsics.areEqual(this.categoryCode, other.categoryCode) && Intrinsics.areEqual(this.sortByType, other.sortByType) && Intrinsics.areEqual(this.sortByValue, other.sortByValue) && Intrinsics.areEqual(this.deliveryDate, other.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, other.appliedFilters)) {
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
            boolean oneTime = this.oneTimeAnalytics;
            boolean flag;
            if (oneTime) {
                flag = true;
            } else {
                flag = oneTime;
            }

            // Standard 31-multiplier fold. Each boolean adds 1 or 0 and each string adds its
            // hashCode, or 0 when null, and the running total is multiplied by 31 before the next
            // field. With both booleans false and all strings null the result is 0.
            int result = flag ? 1 : 0;
            result *= 31;
            flag = this.shouldShowCoolerProducts;
            if (flag) {
                flag = true;
            }

            result = (result + (flag ? 1 : 0)) * 31;
            String value = this.categoryName;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.categoryCode;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.sortByType;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.sortByValue;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.deliveryDate;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.appliedFilters;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Lists all eight fields in declaration order, with null strings printed as null.
            return "ToCategoriesProductsFragment(oneTimeAnalytics=" + this.oneTimeAnalytics + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", categoryName=" + this.categoryName + ", categoryCode=" + this.categoryCode + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ")";
        }
    }
}
