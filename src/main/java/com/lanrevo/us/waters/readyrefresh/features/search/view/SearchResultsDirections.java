/*
 * Builds the navigation action to the search results destination, carrying eight query, sort,
 * filter and analytics arguments. Callers use the static FACTORY. Its
 * toSearchResultsFragmentWithDefaults method swaps in defaults for arguments whose mask bits are
 * set. toSearchResultsFragment then wraps the values in a private NavDirections that writes them
 * to a Bundle under fixed keys and reports R.id.to_searchResultsFragment.
 * SearchFilteringBottomSheetDialog in this package calls the defaults helper with mask 128.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains the action that navigates to the search results fragment.
 */
public final class SearchResultsDirections {
    /**
     * A single shared factory built through the marker constructor, since the no-argument one is
     * private.
     */
    public static final SearchResultsDirections.SearchResultsDirectionsFactory FACTORY = new SearchResultsDirections.SearchResultsDirectionsFactory(null);

    /**
     * Matches SearchFragmentDirections' results action in keys, defaults and action id, but is a
     * separate class, so instances of the two never compare equal.
     */
    private static final class ToSearchResultsFragmentAction implements NavDirections {
        private final String searchQuery;
        private final boolean shouldShowCoolerProducts;
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String deliveryDate;
        private final String appliedFilters;
        private final boolean oneTimeAnalyticsSearch;

        /**
         * toSearchResults.
         *
         * @param searchQuery is the text searched for
         * @param shouldShowCoolerProducts is whether cooler products are shown
         * @param sortByType is type of sort by
         * @param sortByValue is value of sort by
         * @param categoryCode is the code of category
         * @param deliveryDate is the value of delivery date
         * @param appliedFilters is the value of applied filter
         * @param oneTimeAnalyticsSearch is the value for analytical search
         */
        public ToSearchResultsFragmentAction(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            // Values are stored exactly as given, nulls included.
            this.searchQuery = searchQuery;
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
            this.oneTimeAnalyticsSearch = oneTimeAnalyticsSearch;
        }

        /**
         * toSearchResults, where each set bit of mask replaces the matching argument with its default.
         */
        public ToSearchResultsFragmentAction(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, DefaultConstructorMarker marker) {
            // With mask 128, as SearchFilteringBottomSheetDialog sends, only
            // oneTimeAnalyticsSearch is forced to false and the other seven pass through.
            this((mask & 1) != 0 ? "" : searchQuery, (mask & 2) != 0 ? true : shouldShowCoolerProducts, (mask & 4) != 0 ? "relevance" : sortByType, (mask & 8) != 0 ? "Relevance" : sortByValue, (mask & 16) != 0 ? "AllProducts" : categoryCode, (mask & 32) != 0 ? "" : deliveryDate, (mask & 64) != 0 ? "" : appliedFilters, (mask & 128) != 0 ? false : oneTimeAnalyticsSearch);
        }

        /**
         * toSearchResults with all default arguments.
         */
        public ToSearchResultsFragmentAction() {
            // Mask 255 sets all eight bits, giving "", true, "relevance", "Relevance",
            // "AllProducts", "", "" and false.
            this((String) null, false, (String) null, (String) null, (String) null, (String) null, (String) null, false, 255, (DefaultConstructorMarker) null);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Every key is written, so a null field arrives as a present key holding null.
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
            // The same action id that SearchFragmentDirections uses for its results action.
            return R.id.to_searchResultsFragment;
        }

        @Override
        public boolean equals(Object other) {
            // Only another ToSearchResultsFragmentAction can match, and then all eight fields must
            // be equal.
            if (this != other) {
                if (other instanceof SearchResultsDirections.ToSearchResultsFragmentAction) {
                    ToSearchResultsFragmentAction that = (ToSearchResultsFragmentAction) other;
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
            // With every string null and both flags false, each step adds 0 and multiplies 0, so
            // the hash is 0.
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

    public static final class SearchResultsDirectionsFactory {
        // Each set bit of mask replaces the matching argument with its default.
        public static NavDirections toSearchResultsFragmentWithDefaults(SearchResultsDirections.SearchResultsDirectionsFactory factory, String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, Object unused) {
            searchQuery = (mask & 1) != 0 ? "" : searchQuery;
            shouldShowCoolerProducts = (mask & 2) != 0 ? true : shouldShowCoolerProducts;
            sortByType = (mask & 4) != 0 ? "relevance" : sortByType;
            sortByValue = (mask & 8) != 0 ? "Relevance" : sortByValue;
            categoryCode = (mask & 16) != 0 ? "AllProducts" : categoryCode;
            deliveryDate = (mask & 32) != 0 ? "" : deliveryDate;
            appliedFilters = (mask & 64) != 0 ? "" : appliedFilters;
            oneTimeAnalyticsSearch = (mask & 128) != 0 ? false : oneTimeAnalyticsSearch;
            // Defaults are already applied, so the plain method receives final values.
            return factory.toSearchResultsFragment(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }

        public final NavDirections toSearchResultsFragment(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
            // Wraps the values without further defaulting.
            return new SearchResultsDirections.ToSearchResultsFragmentAction(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, oneTimeAnalyticsSearch);
        }

        private SearchResultsDirectionsFactory() {
        }

        /**
         * The sole outside constructor; FACTORY relies on it.
         */
        public SearchResultsDirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
