/*
 * Builds the navigation action R.id.to_searchResultsFragment, which carries eight search settings
 * as arguments. Callers go through the shared Companion instance. Its $default helper fills in the
 * values named by a bit mask. toSearchResultsFragment then rejects null strings and wraps the
 * values in a private ToSearchResultsFragment, whose action id and argument Bundle the navigation
 * library reads. The directions object is immutable, and its equals and hashCode cover all eight
 * values, so two directions built from the same settings are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSortByDirections {

    /**
     * This is the only way in to the builders. The marker-taking Companion constructor is what
     * lets this field be created, since the no-argument constructor is private.
     */
    public static final SearchSortByDirections.Companion Companion = new SearchSortByDirections.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public static NavDirections toSearchResultsFragment$default(SearchSortByDirections.Companion companion, String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, Object handler) {
            // Each argument owns one bit, in parameter order: 1 searchQuery, 2
            // shouldShowCoolerProducts, 4 sortByType, 8 sortByValue, 16 categoryCode, 32
            // deliveryDate, 64 appliedFilters, 128 oneTimeAnalyticsSearch. For example, mask 12 (4
            // + 8) replaces only the sort type and label with "relevance" and "Relevance" and
            // keeps every other value the caller passed.
            if ((mask & 1) != 0) {
                searchQuery = "";
            }

            if ((mask & 2) != 0) {
                shouldShowCoolerProducts = true;
            }

            if ((mask & 4) != 0) {
                sortByType = "relevance";
            }

            if ((mask & 8) != 0) {
                sortByValue = "Relevance";
            }

            if ((mask & 16) != 0) {
                categoryCode = "AllProducts";
            }

            if ((mask & 32) != 0) {
                deliveryDate = "";
            }

            if ((mask & 64) != 0) {
                appliedFilters = "";
            }

            if ((mask & 128) != 0) {
                oneTimeAnalyticsSearch = false;
            }

            // Going through the instance method means its null checks also apply to the values the
            // caller passed explicitly.
            return companion.toSearchResultsFragment(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }

        public final NavDirections toSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            // Any null String argument throws here, before a directions object exists; the two
            // booleans are primitives and cannot be null.
            Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(appliedFilters, "appliedFilters");
            return new SearchSortByDirections.ToSearchResultsFragment(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }
    }

    /**
     * Immutable holder of the eight values; being private, it reaches callers only as
     * NavDirections.
     */
    private static final class ToSearchResultsFragment implements NavDirections {
        private final String searchQuery;
        private final boolean shouldShowCoolerProducts;
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String deliveryDate;
        private final String appliedFilters;
        private final boolean oneTimeAnalyticsSearch;

        public ToSearchResultsFragment() {
            // Mask 255 sets all eight bits, so every null and false passed here is replaced. The
            // result has an empty query, cooler products shown, "relevance"/"Relevance" sorting,
            // category "AllProducts", an empty date and filters, and the analytics flag off.
            this((String)null, false, (String)null, (String)null, (String)null, (String)null, (String)null, false, 255, (DefaultConstructorMarker)null);
        }

        public ToSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            // These repeat the Companion's checks because this constructor can also be reached
            // directly, for example through the mask constructor.
            Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(appliedFilters, "appliedFilters");
            this.searchQuery = searchQuery;
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
            this.oneTimeAnalyticsSearch = oneTimeAnalyticsSearch;
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public ToSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, DefaultConstructorMarker marker) {
            // Defaults are resolved before delegating, so the null placeholders from the
            // no-argument constructor never reach the null checks.
            this((mask & 1) != 0 ? "" : searchQuery,
                    (mask & 2) != 0 ? true : shouldShowCoolerProducts,
                    (mask & 4) != 0 ? "relevance" : sortByType,
                    (mask & 8) != 0 ? "Relevance" : sortByValue,
                    (mask & 16) != 0 ? "AllProducts" : categoryCode,
                    (mask & 32) != 0 ? "" : deliveryDate,
                    (mask & 64) != 0 ? "" : appliedFilters,
                    (mask & 128) != 0 ? false : oneTimeAnalyticsSearch);
        }

        @Override
        public Bundle getArguments() {
            // Each value is stored under its own field name, strings with putString and flags with
            // putBoolean; renaming a key changes what a reader of the Bundle finds under that
            // name.
            Bundle result = new Bundle();
            result.putString("searchQuery", this.searchQuery);
            result.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
            result.putString("sortByType", this.sortByType);
            result.putString("sortByValue", this.sortByValue);
            result.putString("categoryCode", this.categoryCode);
            result.putString("deliveryDate", this.deliveryDate);
            result.putString("appliedFilters", this.appliedFilters);
            result.putBoolean("oneTimeAnalyticsSearch", this.oneTimeAnalyticsSearch);
            return result;
        }

        @Override
        public int getActionId() {
            // Names the navigation action resource that this Bundle travels with.
            return R.id.to_searchResultsFragment;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise equality needs the same class and all
            // eight values equal, with strings compared by the null-tolerant Intrinsics.areEqual.
            if (this != other) {
                if (other instanceof SearchSortByDirections.ToSearchResultsFragment) {
                    SearchSortByDirections.ToSearchResultsFragment directions = (SearchSortByDirections.ToSearchResultsFragment)other;
                    if (Intrinsics.areEqual(this.searchQuery, directions.searchQuery) && this.shouldShowCoolerProducts == directions.shouldShowCoolerProducts && Intrinsics.areEqual(this.sortByType, directions.sortByType) && Intrinsics.areEqual(this.sortByValue, directions.sortByValue) && Intrinsics.areEqual(this.categoryCode, directions.categoryCode) && Intrinsics.areEqual(this.deliveryDate, directions.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, directions.appliedFilters) && this.oneTimeAnalyticsSearch == directions.oneTimeAnalyticsSearch) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or
            // 0, and reads the same fields as equals, so equal directions hash equally. For a
            // query hash h and the cooler flag true, the first two steps give 31*(31h + 1) = 961h
            // + 31; overflow simply wraps.
            String value = this.searchQuery;
            int result = 31 * (value != null ? value.hashCode() : 0);
            result = 31 * (result + (this.shouldShowCoolerProducts ? 1 : 0));
            value = this.sortByType;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.sortByValue;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.categoryCode;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.deliveryDate;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.appliedFilters;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            return result + (this.oneTimeAnalyticsSearch ? 1 : 0);
        }

        @Override
        public String toString() {
            // Fields appear in the same order as the constructor's parameters.
            return "ToSearchResultsFragment(searchQuery=" + this.searchQuery + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ", oneTimeAnalyticsSearch=" + this.oneTimeAnalyticsSearch + ")";
        }
    }
}
