/*
 * Builds the two navigation actions a search screen can take. One goes to search results with
 * eight query, sort, filter and analytics arguments; the other goes to browse with one
 * BrowseViewData. Callers go through the static FACTORY, whose ...WithDefaults helpers substitute
 * defaults for masked arguments and then call the plain factory methods. Those methods wrap the
 * values in private NavDirections classes. Each NavDirections writes its fields to a Bundle under
 * fixed key names and reports a fixed action id, and its equality and hashing cover every field.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SearchFragmentDirections {
    /**
     * A single shared factory; the public marker constructor exists because the no-argument one is
     * private.
     */
    public static final SearchFragmentDirectionsFactory FACTORY = new SearchFragmentDirectionsFactory(null);

    /**
     * Immutable carrier of the eight results arguments. The receiving side looks these up by the
     * key names written in getArguments, as SearchDialogFragmentArgs does for "deliveryDate".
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

        public ToSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            this.searchQuery = searchQuery;
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
            this.oneTimeAnalyticsSearch = oneTimeAnalyticsSearch;
        }

        // Each set bit of mask replaces the matching argument with its default.
        public ToSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, DefaultConstructorMarker marker) {
            // Defaults by bit: 1 query "", 2 cooler true, 4 sortByType "relevance", 8 sortByValue
            // "Relevance", 16 category "AllProducts", 32 date "", 64 filters "", 128 analytics
            // false. For example, mask 6 (2|4) forces cooler true and sortByType "relevance" and
            // keeps the rest as passed.
            this((mask & 1) != 0 ? "" : searchQuery, (mask & 2) != 0 ? true : shouldShowCoolerProducts, (mask & 4) != 0 ? "relevance" : sortByType, (mask & 8) != 0 ? "Relevance" : sortByValue, (mask & 16) != 0 ? "AllProducts" : categoryCode, (mask & 32) != 0 ? "" : deliveryDate, (mask & 64) != 0 ? "" : appliedFilters, (mask & 128) != 0 ? false : oneTimeAnalyticsSearch);
        }

        public ToSearchResultsFragment() {
            // Mask 255 sets all eight bits, so every null and false passed here is replaced by its
            // default.
            this((String) null, false, (String) null, (String) null, (String) null, (String) null, (String) null, false, 255, (DefaultConstructorMarker) null);
        }

        @Override
        public Bundle getArguments() {
            // All eight keys are always written; a null string is stored under its key, so that
            // key is present with a null value rather than absent.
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
            return R.id.to_searchResultsFragment;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits; otherwise all eight fields must match, with strings
            // compared null-safely.
            if (this != other) {
                if (other instanceof ToSearchResultsFragment) {
                    ToSearchResultsFragment that = (ToSearchResultsFragment) other;
                    if (Intrinsics.areEqual(this.searchQuery, that.searchQuery) && this.shouldShowCoolerProducts == that.shouldShowCoolerProducts && Intrinsics.areEqual(this.sortByType, that.sortByType) && Intrinsics.areEqual(this.sortByValue, that.sortByValue) && Intrinsics.areEqual(this.categoryCode, that.categoryCode) && Intrinsics.areEqual(this.deliveryDate, that.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, that.appliedFilters) && this.oneTimeAnalyticsSearch == that.oneTimeAnalyticsSearch) {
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
            // Fields are folded in declaration order with multiplier 31, nulls counting as 0 and
            // booleans as 1 or 0. Swapping the sortByType and sortByValue strings therefore
            // changes the hash.
            int result = (this.searchQuery != null ? this.searchQuery.hashCode() : 0) * 31;
            result = (result + (this.shouldShowCoolerProducts ? 1 : 0)) * 31;
            result = (result + (this.sortByType != null ? this.sortByType.hashCode() : 0)) * 31;
            result = (result + (this.sortByValue != null ? this.sortByValue.hashCode() : 0)) * 31;
            result = (result + (this.categoryCode != null ? this.categoryCode.hashCode() : 0)) * 31;
            result = (result + (this.deliveryDate != null ? this.deliveryDate.hashCode() : 0)) * 31;
            result = (result + (this.appliedFilters != null ? this.appliedFilters.hashCode() : 0)) * 31;
            return result + (this.oneTimeAnalyticsSearch ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ToSearchResultsFragment(searchQuery=" + this.searchQuery + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ", oneTimeAnalyticsSearch=" + this.oneTimeAnalyticsSearch + ")";
        }
    }

    /**
     * Search fragment directions.
     */
    public static final class SearchFragmentDirectionsFactory {
        /**
         * Navigation directions to the browse fragment, using the default where bit 1 of mask is set.
         */
        public static NavDirections toBrowseFragmentWithDefaults(SearchFragmentDirectionsFactory factory, BrowseViewData browseViewData, int mask, Object o) {
            // Bit 1 replaces browseViewData with null; the trailing Object is ignored.
            return factory.toBrowseFragment((mask & 1) != 0 ? null : browseViewData);
        }

        /**
         * Navigation directions to the search results fragment.
         *
         * @param searchQuery is the text searched for
         * @param shouldShowCoolerProducts is whether cooler products are shown
         * @param sortByType is type of sort by
         * @param sortByValue is value of sort by
         * @param categoryCode is the code of category
         * @param deliveryDate is the value of delivery date
         * @param appliedFilters is the value of applied filter
         * @param oneTimeAnalyticsSearch is the value for analytical search
         * @param mask selects the arguments that take their default
         */
        public static NavDirections toSearchResultsFragmentWithDefaults(SearchFragmentDirectionsFactory factory, String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, Object o) {
            // The parameters are overwritten in place using the same default table as the masked
            // ToSearchResultsFragment constructor. For example, mask 160 (128|32) yields
            // deliveryDate "" and oneTimeAnalyticsSearch false, leaving the other six as passed.
            searchQuery = (mask & 1) != 0 ? "" : searchQuery;
            shouldShowCoolerProducts = (mask & 2) != 0 ? true : shouldShowCoolerProducts;
            sortByType = (mask & 4) != 0 ? "relevance" : sortByType;
            sortByValue = (mask & 8) != 0 ? "Relevance" : sortByValue;
            categoryCode = (mask & 16) != 0 ? "AllProducts" : categoryCode;
            deliveryDate = (mask & 32) != 0 ? "" : deliveryDate;
            appliedFilters = (mask & 64) != 0 ? "" : appliedFilters;
            oneTimeAnalyticsSearch = (mask & 128) != 0 ? false : oneTimeAnalyticsSearch;
            // The trailing Object plays no part; only the defaulted values reach the plain factory
            // method.
            return factory.toSearchResultsFragment(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }

        /**
         * Navigation directions to the browse fragment.
         */
        public final NavDirections toBrowseFragment(BrowseViewData browseViewData) {
            // A null browseViewData is accepted and stored as is.
            return new ToBrowseFragment(browseViewData);
        }

        public final NavDirections toSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            // No defaulting happens here; the values, nulls included, are stored exactly as given.
            return new ToSearchResultsFragment(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }

        private SearchFragmentDirectionsFactory() {
        }

        /**
         * The only way to construct the factory from outside; FACTORY uses it.
         */
        public SearchFragmentDirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Carries the single optional BrowseViewData for the browse action.
     */
    private static final class ToBrowseFragment implements NavDirections {
        private final BrowseViewData browseViewData;

        public ToBrowseFragment(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        public ToBrowseFragment(BrowseViewData browseViewData, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 matters, and it replaces the value with null.
            this((mask & 1) != 0 ? null : browseViewData);
        }

        public ToBrowseFragment() {
            // Mask 1 makes the no-argument instance carry a null browseViewData.
            this(null, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The check is on the declared class, not the runtime object, so the branch is fixed
            // for the build. Parcelable wins over Serializable, and if BrowseViewData is neither,
            // no key is written at all. A null value is still stored under the key.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                result.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                result.putSerializable("browseViewData", (Serializable) this.browseViewData);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_browseFragment;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits; otherwise equality rests on a null-safe comparison of
            // browseViewData.
            if (this != other) {
                if (other instanceof ToBrowseFragment) {
                    ToBrowseFragment that = (ToBrowseFragment) other;
                    if (Intrinsics.areEqual(this.browseViewData, that.browseViewData)) {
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
            BrowseViewData value = this.browseViewData;
            // A null value hashes to 0.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToBrowseFragment(browseViewData=" + this.browseViewData + ")";
        }
    }
}
