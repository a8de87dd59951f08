/*
 * Holds the eight arguments for the search results screen as an immutable value and rebuilds them
 * from an Android Bundle. Every instance passes through the checked constructor, either directly
 * or through the mask constructor, which swaps in defaults. fromBundle hands off to a single
 * shared factory that reads each key, uses the same defaults when a key is absent, and rejects
 * keys that are present but hold null. equals, hashCode and toString cover all eight fields, so
 * two instances with matching values compare equal and hash alike.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsFragmentArgs {

    /**
     * All eight fields are assigned once, in the checked constructor, so the six String fields are
     * never null once an instance exists.
     */
    private final String searchQuery;
    private final boolean shouldShowCoolerProducts;
    private final String sortByType;
    private final String sortByValue;
    private final String categoryCode;
    private final String deliveryDate;
    private final String appliedFilters;
    private final boolean oneTimeAnalyticsSearch;
    /**
     * Shared instance used by the static fromBundle. The outer class can reach the factory's
     * private constructor because the factory is nested inside it.
     */
    public static final ArgsFactory factory = new ArgsFactory();

    public final String getSearchQuery() {
        return this.searchQuery;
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

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getDeliveryDate() {
        return this.deliveryDate;
    }

    public final String getAppliedFilters() {
        return this.appliedFilters;
    }

    public final boolean getOneTimeAnalyticsSearch() {
        return this.oneTimeAnalyticsSearch;
    }

    /**
     * The six String parameters must be non-null and checkNotNullParameter throws on the first
     * null, naming it. The two booleans need no check.
     */
    public SearchResultsFragmentArgs(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(sortByType, "sortByType");
        Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
        this.searchQuery = searchQuery;
        this.shouldShowCoolerProducts = shouldShowCoolerProducts;
        this.sortByType = sortByType;
        this.sortByValue = sortByValue;
        this.categoryCode = categoryCode;
        this.deliveryDate = deliveryDate;
        this.appliedFilters = appliedFilters;
        this.oneTimeAnalyticsSearch = oneTimeAnalyticsSearch;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SearchResultsFragmentArgs(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, boolean oneTimeAnalyticsSearch, int mask, DefaultConstructorMarker marker) {
        // Bit values from 1 up to 128 follow parameter order. For example, mask 12 (4 + 8) keeps
        // the caller's values except sortByType and sortByValue, which become "relevance" and
        // "Relevance". The marker argument is never read.
        this((mask & 1) != 0 ? "" : searchQuery,
                (mask & 2) != 0 ? true : shouldShowCoolerProducts,
                (mask & 4) != 0 ? "relevance" : sortByType,
                (mask & 8) != 0 ? "Relevance" : sortByValue,
                (mask & 16) != 0 ? "AllProducts" : categoryCode,
                (mask & 32) != 0 ? "" : deliveryDate,
                (mask & 64) != 0 ? "" : appliedFilters,
                (mask & 128) != 0 ? false : oneTimeAnalyticsSearch);
    }

    public SearchResultsFragmentArgs() {
        // Mask 255 sets all eight bits, so every null and false given here is replaced by its
        // default before the null checks in the checked constructor run. The result is "", true,
        // "relevance", "Relevance", "AllProducts", "", "", false.
        this((String) null, false, (String) null, (String) null, (String) null, (String) null, (String) null, false, 255, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "SearchResultsFragmentArgs(searchQuery=" + this.searchQuery + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ", oneTimeAnalyticsSearch=" + this.oneTimeAnalyticsSearch + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each one. A boolean adds
        // 1 for true and 0 for false. The null guards give 0, though the constructor already keeps
        // these fields non-null.
        int fieldHash = this.searchQuery != null ? this.searchQuery.hashCode() : 0;
        int result = fieldHash * 31;
        result = (result + (this.shouldShowCoolerProducts ? 1 : 0)) * 31;
        fieldHash = this.sortByType != null ? this.sortByType.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.sortByValue != null ? this.sortByValue.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.categoryCode != null ? this.categoryCode.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.deliveryDate != null ? this.deliveryDate.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.appliedFilters != null ? this.appliedFilters.hashCode() : 0;
        result = (result + fieldHash) * 31;
        // The last field is added without the trailing multiply, so it only shifts the low end of
        // the result.
        result += this.oneTimeAnalyticsSearch ? 1 : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be this type and match on
        // every field, and anything else, including null, falls through to false.
        if (this != other) {
            if (other instanceof SearchResultsFragmentArgs) {
                SearchResultsFragmentArgs args = (SearchResultsFragmentArgs)other;
                // Intrinsics.areEqual is a null-tolerant equals, so the String comparisons cannot
                // throw.
                if (Intrinsics.areEqual(this.searchQuery, args.searchQuery) && this.shouldShowCoolerProducts == args.shouldShowCoolerProducts && Intrinsics.areEqual(this.sortByType, args.sortByType) && Intrinsics.areEqual(this.sortByValue, args.sortByValue) && Intrinsics.areEqual(this.categoryCode, args.categoryCode) && Intrinsics.areEqual(this.deliveryDate, args.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, args.appliedFilters) && this.oneTimeAnalyticsSearch == args.oneTimeAnalyticsSearch) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final SearchResultsFragmentArgs fromBundle(Bundle bundle) {
        // Static entry point, so callers need not go through the factory field.
        return factory.fromBundle(bundle);
    }

    /**
     * Holds no state, so the one shared instance can serve every call.
     */
    public static final class ArgsFactory {
        private ArgsFactory() {
        }

        public final SearchResultsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, so the bundle's entries are unpacked with
            // this class's loader.
            bundle.setClassLoader(SearchResultsFragmentArgs.class.getClassLoader());
            String value;
            // Each String key follows one rule: an absent key gives its default, and a present key
            // holding null throws IllegalArgumentException. For example, a bundle with only
            // searchQuery="water" yields "water", true, "relevance", "Relevance", "AllProducts",
            // "", "", false.
            if (bundle.containsKey("searchQuery")) {
                value = bundle.getString("searchQuery");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "";
            }

            // value is reused for every String key, so each result is copied to its own local
            // before the next key overwrites it.
            String searchQuery = value;
            boolean flag;
            if (bundle.containsKey("shouldShowCoolerProducts")) {
                flag = bundle.getBoolean("shouldShowCoolerProducts");
            } else {
                // A missing key gives true, matching bit 2's default in the mask constructor.
                flag = true;
            }

            boolean shouldShowCoolerProducts = flag;
            if (bundle.containsKey("sortByType")) {
                value = bundle.getString("sortByType");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"sortByType\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "relevance";
            }

            String sortByType = value;
            if (bundle.containsKey("sortByValue")) {
                value = bundle.getString("sortByValue");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"sortByValue\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "Relevance";
            }

            String sortByValue = value;
            if (bundle.containsKey("categoryCode")) {
                value = bundle.getString("categoryCode");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "AllProducts";
            }

            String categoryCode = value;
            if (bundle.containsKey("deliveryDate")) {
                value = bundle.getString("deliveryDate");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "";
            }

            String deliveryDate = value;
            if (bundle.containsKey("appliedFilters")) {
                value = bundle.getString("appliedFilters");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"appliedFilters\" is marked as non-null but was passed a null value.");
                }
            } else {
                value = "";
            }

            String appliedFilters = value;
            if (bundle.containsKey("oneTimeAnalyticsSearch")) {
                flag = bundle.getBoolean("oneTimeAnalyticsSearch");
            } else {
                // A missing key gives false, matching bit 128's default. flag is reused here and
                // passed straight to the constructor.
                flag = false;
            }

            // Arguments follow the constructor's parameter order. Its null checks cannot fail
            // here, since each String was either checked above or set to a non-null default.
            return new SearchResultsFragmentArgs(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, flag);
        }

        /**
         * Passes straight to the private constructor and ignores the marker, which is only there
         * to give this constructor a distinct signature.
         */
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
