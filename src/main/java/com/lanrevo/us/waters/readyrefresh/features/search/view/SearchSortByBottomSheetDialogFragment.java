/*
 * Adapts the product sort-by bottom sheet to search. When its view is created, it loads the sort
 * value and label, category, query, delivery date and applied filters from its arguments.
 * getNavigationDirections then turns the current state into directions to search results. The
 * query is kept in a local field, while the other values go through base class setters.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductSortByDialog;

import java.util.HashMap;

public final class SearchSortByBottomSheetDialogFragment extends ProductSortByDialog {
    private HashMap viewCache;

    /**
     * Starts as "" from the constructor and is replaced in onViewCreated only when arguments
     * exist.
     */
    private String searchQuery;

    public SearchSortByBottomSheetDialogFragment() {
        this.searchQuery = "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The selection and keys are set before super.onViewCreated is called, so that call runs with them
        // already in place.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            SearchResultsFragmentArgs.ArgsFactory factory = SearchResultsFragmentArgs.factory;
            this.setSelectedValue(factory.fromBundle(arguments).getSortByType());
            this.setSelectedLabel(factory.fromBundle(arguments).getSortByValue());
            this.setCategoryCode(factory.fromBundle(arguments).getCategoryCode());
            this.searchQuery = factory.fromBundle(arguments).getSearchQuery();
            this.setDeliveryDate(factory.fromBundle(arguments).getDeliveryDate());
            this.setAppliedFilters(factory.fromBundle(arguments).getAppliedFilters());
        }

        super.onViewCreated(view, bundle);
    }

    /**
     * Null-checked because the cache may never have been created.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public NavDirections getNavigationDirections() {
        NavDirections directions;
        // Both the selected value and the label must be non-empty for the chosen sort to be
        // carried; otherwise the fallback branch runs.
        if (this.getSelectedValue().length() > 0 && this.getSelectedLabel().length() > 0) {
            SearchSortByDirections.Companion companion = SearchSortByDirections.Companion;
            String categoryCode = this.getCategoryCode();
            String selectedValue = this.getSelectedValue();
            String selectedLabel = this.getSelectedLabel();
            // Mask 130 sets bits 2 and 128. In this package's other direction factories, those
            // positions default shouldShowCoolerProducts and oneTimeAnalyticsSearch, which are the
            // two literals passed as false here.
            directions = SearchSortByDirections.Companion.toSearchResultsFragment$default(companion, this.searchQuery, false, selectedValue, selectedLabel, categoryCode, this.getDeliveryDate(), this.getAppliedFilters(), false, 130, null);
        } else {
            // Mask 159 sets bits 1, 2, 4, 8, 16 and 128, leaving only 32 and 64 clear. In the
            // other factories here, those are the deliveryDate and appliedFilters positions, the
            // only two values this branch passes. The search query is not carried.
            directions = SearchSortByDirections.Companion.toSearchResultsFragment$default(SearchSortByDirections.Companion, null, false, null, null, null, this.getDeliveryDate(), this.getAppliedFilters(), false, 159, null);
        }

        return directions;
    }
}
