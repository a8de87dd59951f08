/*
 * Specialises the product filtering bottom sheet for search. It copies the search context (query,
 * sort type and label, category, delivery date, cooler flag) from its arguments during onCreate.
 * buildApplyDirections then returns directions to search results carrying that context plus the
 * joined selected filter values. If no arguments exist, the fields keep the initial values below.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.features.products.view.FilteringBottomSheetDialogFragment;

import java.util.HashMap;

/**
 * SearchFilteringBottomSheetDialog is a dialog that control the filter of product.
 */
public final class SearchFilteringBottomSheetDialog extends FilteringBottomSheetDialogFragment {
    private HashMap viewCache;

    /**
     * These initial values ("" and true) are what buildApplyDirections sends when the fragment has
     * no arguments bundle.
     */
    private String sortByType = "";
    private String sortByValue = "";
    private String categoryCode = "";
    private String deliveryDate = "";
    private boolean shouldShowCoolerProducts = true;
    private String searchQuery = "";

    /**
     * A null arguments bundle leaves every field unchanged; otherwise each value is taken from a
     * fresh fromBundle parse of the same bundle.
     */
    private final void readArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            SearchResultsFragmentArgs.ArgsFactory factory = SearchResultsFragmentArgs.factory;
            this.sortByType = factory.fromBundle(bundle).getSortByType();
            this.sortByValue = factory.fromBundle(bundle).getSortByValue();
            this.shouldShowCoolerProducts = factory.fromBundle(bundle).getShouldShowCoolerProducts();
            this.categoryCode = factory.fromBundle(bundle).getCategoryCode();
            this.searchQuery = factory.fromBundle(bundle).getSearchQuery();
            factory.fromBundle(bundle).getAppliedFilters();
            this.deliveryDate = factory.fromBundle(bundle).getDeliveryDate();
        }
    }

    @Override
    protected NavDirections buildApplyDirections() {
        // mask 128 keeps the default for oneTimeAnalyticsSearch
        return SearchResultsDirections.SearchResultsDirectionsFactory.toSearchResultsFragmentWithDefaults(SearchResultsDirections.FACTORY, this.searchQuery, this.shouldShowCoolerProducts, this.sortByType, this.sortByValue, this.categoryCode, this.deliveryDate, this.joinSelectedValues(), false, 128, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after the base onCreate and before the fragment's view exists, so the fields hold
        // argument values before any UI interaction can build directions.
        this.readArguments();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, hence the null check before clearing.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
