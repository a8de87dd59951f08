/*
 * Each getArguments call fills a new Bundle from fields fixed at construction, so an action can be
 * reused or compared after it has been used to navigate. Constructors that take an int mask and a
 * DefaultConstructorMarker swap an argument for its default whenever that argument's bit is set,
 * and the no-argument constructors reach their defaults through them. String arguments are checked
 * for null before any field is written, while the ProductDetailsViewData, QuickAddModel and
 * BrowseViewData arguments may be null. equals, hashCode and toString each cover every stored
 * field, so two actions of the same class built from equal arguments compare equal, with the
 * filters array compared by identity.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Navigation actions out of the search screen. Each private class pairs an action id with the
 * arguments it writes into a Bundle. Callers get instances only through Companion, typed as
 * NavDirections.
 */
public final class SearchResultsFragmentDirections {

    /**
     * Every method in Companion is static, so this instance holds no state; it exists to be passed
     * as the first argument of toBrowseFragment$default.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Carries the current search state to the sort sheet. The parameter order starts with
     * sortByType, unlike SearchResultsFragmentArgs, and the mask bits follow this class's own
     * order.
     */
    private static final class ToSearchSortByBottomSheet implements NavDirections {

        /**
         * All six fields are non-null after construction, because the no-argument and mask
         * constructors both end in the checked constructor below.
         */
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String searchQuery;
        private final String deliveryDate;
        private final String appliedFilters;

        public ToSearchSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String searchQuery, String deliveryDate, String appliedFilters) {
            // Each check runs before any field is written, so a null argument throws with that
            // parameter's name and no partly filled object is left behind.
            Intrinsics.checkNotNullParameter(sortByType, "sortByType");
            Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
            Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");

            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.searchQuery = searchQuery;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ToSearchSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String searchQuery, String deliveryDate, String appliedFilters, int mask, DefaultConstructorMarker marker) {
            // Example: mask 63 (all six bits) yields relevance, Relevance, AllProducts and three
            // empty strings. Mask 3 replaces only the two sort fields. The defaults match those in
            // SearchResultsFragmentArgs.
            this(
                    ((mask & 1) != 0) ? "relevance" : sortByType,
                    ((mask & 2) != 0) ? "Relevance" : sortByValue,
                    ((mask & 4) != 0) ? "AllProducts" : categoryCode,
                    ((mask & 8) != 0) ? "" : searchQuery,
                    ((mask & 16) != 0) ? "" : deliveryDate,
                    ((mask & 32) != 0) ? "" : appliedFilters
                    );
        }

        public ToSearchSortByBottomSheet() {
            // The null placeholders are discarded because mask 63 swaps all six for defaults.
            this(null, null, null, null, null, null, 63, null);
        }

        @Override
        public int getActionId() {
            // NavController looks this id up among the actions of the destination it is navigating
            // from.
            return R.id.to_searchSortByBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that edits the returned Bundle
            // changes neither this action nor what later calls return.
            final Bundle bundle = new Bundle();
            // The key names match the ones SearchResultsFragmentArgs.fromBundle reads.
            // shouldShowCoolerProducts and oneTimeAnalyticsSearch are not written, so that
            // fromBundle would fall back to true and false for them.
            bundle.putString("sortByType", this.sortByType);
            bundle.putString("sortByValue", this.sortByValue);
            bundle.putString("categoryCode", this.categoryCode);
            bundle.putString("searchQuery", this.searchQuery);
            bundle.putString("deliveryDate", this.deliveryDate);
            bundle.putString("appliedFilters", this.appliedFilters);
            return bundle;
        }


        @Override
        public boolean equals(Object o) {

            // The identity test is a shortcut; instanceof then rejects null and every other action
            // class, even one holding the same strings.
            if (this == o) return true;
            if (!(o instanceof ToSearchSortByBottomSheet)) return false;

            ToSearchSortByBottomSheet other = (ToSearchSortByBottomSheet)o;

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // strings compare by content, not by reference.
            return Intrinsics.areEqual(this.sortByType, other.sortByType) &&
                    Intrinsics.areEqual(this.sortByValue, other.sortByValue) &&
                    Intrinsics.areEqual(this.categoryCode, other.categoryCode) &&
                    Intrinsics.areEqual(this.searchQuery, other.searchQuery) &&
                    Intrinsics.areEqual(this.deliveryDate, other.deliveryDate) &&
                    Intrinsics.areEqual(this.appliedFilters, other.appliedFilters) ;
        }

        @Override
        public int hashCode() {
            // The hash starts at 0, so the first field's hash enters unmultiplied. The field order
            // follows equals and must stay in step with it.
            int result = 0;
            result = result * 31 + (this.sortByType != null ? this.sortByType.hashCode():0);
            result = result * 31 + (this.sortByValue != null ? this.sortByValue.hashCode():0);
            result = result * 31 + (this.categoryCode != null ? this.categoryCode.hashCode():0);
            result = result * 31 + (this.searchQuery != null ? this.searchQuery.hashCode():0);
            result = result * 31 + (this.deliveryDate!= null ? this.deliveryDate.hashCode():0);
            result = result * 31 + (this.appliedFilters != null ? this.appliedFilters.hashCode():0);

            // Int arithmetic wraps on overflow: with sortByType "a" (hash 97) and five empty
            // strings (hash 0), result is 97 × 31^5 = 2777027647, which wraps to -1517939649.
            return result;
        }

        @Override
        public String toString() {
            // Values are printed without quotes, so an empty searchQuery appears as "searchQuery=,
            // " with nothing between the sign and the comma.
            return "ToSearchSortByBottomSheet(sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", "
                    +"categoryCode=" + this.categoryCode + ", " +"searchQuery=" + this.searchQuery + ", deliveryDate=" +
                    this.deliveryDate + ", appliedFilters=" + this.appliedFilters +")";
        }
    }

    /**
     * Carries the search state plus the available filters to the filter sheet. Unlike the sort
     * action, it has no mask constructor, so every argument must be supplied.
     */
    private static final class ToSearchFilterBottomSheet implements NavDirections {

        private final String searchQuery;
        /**
         * This is a primitive, so it has no null check and no default.
         */
        private final boolean shouldShowCoolerProducts;
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String deliveryDate;
        private final String appliedFilters;
        /**
         * The array is kept as passed, not copied, so later writes to it by the caller show up in
         * getArguments, hashCode and toString.
         */
        private final Filter[] filters;

        public ToSearchFilterBottomSheet(String searchQuery, boolean shouldShowCoolerProducts, String sortByType,
                                         String sortByValue, String categoryCode, String deliveryDate,
                                         String appliedFilters, Filter[] filters) {
            // shouldShowCoolerProducts is a primitive and cannot be null; the other seven
            // arguments are all checked before any field is set.
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            Intrinsics.checkNotNullParameter(sortByType, "sortByType");
            Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
            Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
            Intrinsics.checkNotNullParameter(filters, "filters");

            this.searchQuery = searchQuery;
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
            this.filters = filters;
        }

        @Override
        public int getActionId() {
            // This is the only action here whose arguments include the Filter array.
            return R.id.to_searchFilterBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            // Unlike the sort action's Bundle, this one also carries shouldShowCoolerProducts and
            // the filters array.
            final Bundle bundle = new Bundle();
            bundle.putString("searchQuery", this.searchQuery);
            bundle.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
            bundle.putString("sortByType", this.sortByType);
            bundle.putString("sortByValue", this.sortByValue);
            bundle.putString("categoryCode", this.categoryCode);
            bundle.putString("deliveryDate", this.deliveryDate);
            bundle.putString("appliedFilters", this.appliedFilters);
            // Filter[] must be assignable to Parcelable[] for this call to compile, so Filter is
            // Parcelable.
            bundle.putParcelableArray("filters", this.filters);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToSearchFilterBottomSheet)) return false;

            ToSearchFilterBottomSheet other = (ToSearchFilterBottomSheet)o;

            // For the filters array, Intrinsics.areEqual falls back to the array's own equals,
            // which is identity. Two separate arrays holding equal filters therefore make the
            // actions unequal, although hashCode gives them the same value.
            return Intrinsics.areEqual(this.searchQuery, other.searchQuery) &&
                    this.shouldShowCoolerProducts == other.shouldShowCoolerProducts &&
                    Intrinsics.areEqual(this.sortByType, other.sortByType) &&
                    Intrinsics.areEqual(this.sortByValue, other.sortByValue) &&
                    Intrinsics.areEqual(this.categoryCode, other.categoryCode) &&
                    Intrinsics.areEqual(this.deliveryDate, other.deliveryDate) &&
                    Intrinsics.areEqual(this.appliedFilters, other.appliedFilters) &&
                    Intrinsics.areEqual(this.filters, other.filters);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // The field order follows equals, with the flag in second place as in the constructor.
            result = result * 31 + (this.searchQuery != null ? this.searchQuery.hashCode():0);
            // true counts as 1 and false as 0.
            result = result * 31 + (this.shouldShowCoolerProducts ? 1 : 0);
            result = result * 31 + (this.sortByType!= null ? this.sortByType.hashCode():0);
            result = result * 31 + (this.sortByValue!= null ? this.sortByValue.hashCode():0);
            result = result * 31 + (this.categoryCode != null ? this.categoryCode.hashCode():0);
            result = result * 31 + (this.deliveryDate != null ? this.deliveryDate.hashCode():0);
            result = result * 31 + (this.appliedFilters != null ? this.appliedFilters.hashCode():0);
            // Arrays.hashCode hashes the elements, so two arrays holding equal filters give the
            // same value.
            result = result * 31 + (this.filters != null ? Arrays.hashCode(this.filters) :0);
            return result;
        }

        @Override
        public String toString() {
            // Arrays.toString lists each filter's own toString between brackets, and prints null
            // for a null array.
            return "ToSearchFilterBottomSheet(searchQuery=" + this.searchQuery + ", shouldShowCoolerProducts=" +
                    this.shouldShowCoolerProducts + ", sortByType=" + this.sortByType + ", sortByValue=" +
                    this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate +
                    ", appliedFilters=" + this.appliedFilters + ", filters=" + Arrays.toString(this.filters) + ")";

        }
    }

    /**
     * Opens product details. The data may be null, and the no-argument constructor uses null as
     * its default.
     */
    private static final class ToProductDetailsFragment implements NavDirections {

        /**
         * This field may be null; no constructor of this class checks it.
         */
        private final ProductDetailsViewData productDetailsViewData;

        public ToProductDetailsFragment() {
            // Mask 1 sets the only bit, so the argument becomes null.
            this(null, 1, null);
        }

        /**
         * Companion uses this constructor, so a null passed there is stored as is.
         */
        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }
        /**
         * Example: mask 1 stores null whatever data is passed, and mask 0 stores the passed data.
         */
        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_productDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();

            // The branch is chosen from the declared class, not from the value, so a null field is
            // still stored under the key. If the class is neither Parcelable nor Serializable, the
            // bundle goes out without this argument.
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                // The cast through Object compiles whatever the declared type is. The check above
                // keeps it from failing at runtime.
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                // putSerializable takes a Serializable and the field is passed without a cast, so
                // ProductDetailsViewData must be Serializable for this line to compile.
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToProductDetailsFragment)) return false;

            ToProductDetailsFragment other = (ToProductDetailsFragment)o;

            // Two actions are equal when both data objects are null or when they are equal by
            // ProductDetailsViewData.equals.
            return Intrinsics.areEqual(this.productDetailsViewData, other.productDetailsViewData);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // With a single field the multiply acts on 0, so the result is just the data's hash,
            // or 0 when the data is null.
            result = result * 31 + (this.productDetailsViewData!= null ? this.productDetailsViewData.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToProductDetailsFragment(productDetailsViewData="+productDetailsViewData+")";
        }

    }

    /**
     * Same argument and bundle key as ToProductDetailsFragment. Only the action id differs, and
     * that is what selects the destination.
     */
    private final static class ToCoolerProductDetailsFragment implements NavDirections {


        private final ProductDetailsViewData productDetailsViewData;

        public ToCoolerProductDetailsFragment() {
            // Mask 1 gives null data, as in the plain product-details action.
            this(null, 1, null);
        }

        /**
         * Companion uses this constructor, and a null is stored as is.
         */
        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }
        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_coolerProductDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();

            // This uses the same class-based branch as ToProductDetailsFragment: a null field is
            // still stored under the key, and the uncast putSerializable call below again requires
            // ProductDetailsViewData to be Serializable.
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof limits equality to this class, so it never equals a
            // ToProductDetailsFragment holding the same data.
            if (!(o instanceof ToCoolerProductDetailsFragment)) return false;

            ToCoolerProductDetailsFragment other = (ToCoolerProductDetailsFragment)o;

            return Intrinsics.areEqual(this.productDetailsViewData, other.productDetailsViewData);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.productDetailsViewData!= null ? this.productDetailsViewData.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToCoolerProductDetailsFragment(productDetailsViewData="+productDetailsViewData+")";
        }
    }

    /**
     * Opens the quick-add sheet with a QuickAddModel stored under the key "model". The model may
     * be null, which is also what the no-argument constructor uses through mask 1.
     */
    private final static class ToQuickAddSheet implements NavDirections {


        private final QuickAddModel model;

        public ToQuickAddSheet() {
            this(null, 1, null);
        }

        public ToQuickAddSheet(QuickAddModel model) {
            this.model = model;
        }
        /**
         * Only bit 0 is read: mask 1 stores null, and mask 0 keeps the passed model.
         */
        public ToQuickAddSheet(QuickAddModel model, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : model);
        }

        @Override
        public int getActionId() {
            return R.id.to_quickAddSheet;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();

            // Same class-based choice as for product details. A null model is still stored, and a
            // type that is neither Parcelable nor Serializable leaves the bundle empty.
            if (Parcelable.class.isAssignableFrom(QuickAddModel.class)) {
                bundle.putParcelable("model", (Parcelable) (Object) this.model);
            } else if (Serializable.class.isAssignableFrom(QuickAddModel.class)) {
                // The uncast putSerializable call means QuickAddModel must be Serializable for
                // this line to compile.
                bundle.putSerializable("model", this.model);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToQuickAddSheet)) return false;

            ToQuickAddSheet other = (ToQuickAddSheet)o;

            // Equal when both models are null or when they are equal by QuickAddModel.equals.
            return Intrinsics.areEqual(this.model, other.model);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // The result is just the model's hash, or 0 for null, as in the other one-field
            // actions.
            result = result * 31 + (this.model!= null ? this.model.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToQuickAddSheet(model="+model+")";
        }
    }

    /**
     * The default productCode is an empty string rather than null, unlike the actions that carry
     * data objects.
     */
    private final static class ToCartFragment implements NavDirections {


        /**
         * Never null: the no-argument and mask constructors both end in the checked one-argument
         * constructor.
         */
        private final String productCode;

        public ToCartFragment() {
            this(null, 1, null);
        }

        public ToCartFragment(String productCode) {
            // The mask constructor swaps null for "" only when bit 0 is set, so null with mask 0
            // still reaches this check and throws.
            Intrinsics.checkNotNullParameter(productCode, "productCode");

            this.productCode = productCode;
        }

        public ToCartFragment(String productCode, int mask, DefaultConstructorMarker marker) {
            // Example: (null, 1, null) stores "", and ("P1", 0, null) stores "P1".
            this((mask & 1) != 0 ? "" : productCode);
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();
            // An empty code is still written, so the receiving side finds "" under the key rather
            // than no entry.
            bundle.putString("productCode", this.productCode);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToCartFragment)) return false;

            ToCartFragment other = (ToCartFragment)o;

            return Intrinsics.areEqual(this.productCode, other.productCode);
        }

        @Override
        public int hashCode() {
            int result = 0;
            // An empty code hashes to 0, the same value the null branch would give, though null
            // never reaches this field.
            result = result * 31 + (this.productCode != null ? this.productCode.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode="+productCode+")";
        }
    }

    /**
     * Only the delivery date carries over to the search dialog. Its default is an empty string, as
     * in the results args.
     */
    private final static class ToSearchDialogFragment implements NavDirections {

        /**
         * Never null, by the same chain of constructors as ToCartFragment.productCode.
         */
        private final String deliveryDate;

        public ToSearchDialogFragment() {
            this(null, 1, null);
        }

        public ToSearchDialogFragment(String deliveryDate) {
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");

            this.deliveryDate = deliveryDate;
        }

        @Override
        public int getActionId() {
            return R.id.to_searchDialogFragment;
        }

        /**
         * The no-argument constructor reaches this one with mask 1, which gives "" before the
         * checked constructor runs; null with mask 0 throws there.
         */
        public ToSearchDialogFragment(String deliveryDate, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : deliveryDate);
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();
            bundle.putString("deliveryDate", this.deliveryDate);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToSearchDialogFragment)) return false;

            ToSearchDialogFragment other = (ToSearchDialogFragment)o;

            return Intrinsics.areEqual(this.deliveryDate, other.deliveryDate);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.deliveryDate != null ? this.deliveryDate.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToSearchDialogFragment(deliveryDate="+deliveryDate+")";
        }

    }

    /**
     * Browse data may be null. Companion also offers a static helper that follows the mask
     * convention.
     */
    private final static class ToBrowseFragment implements NavDirections {


        /**
         * No constructor checks this field, so it may hold null.
         */
        private final BrowseViewData browseViewData;

        public ToBrowseFragment() {
            this(null, 1, null);
        }

        public ToBrowseFragment(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        public ToBrowseFragment(BrowseViewData browseViewData, int mask, DefaultConstructorMarker marker) {
            // Only bit 0 is read, as in the other one-argument data actions.
            this((mask & 1) != 0 ? null : browseViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_browseFragment;
        }

        @Override
        public Bundle getArguments() {
            final Bundle bundle = new Bundle();

            // As for the other data actions, the branch follows BrowseViewData's declared class,
            // so a null field is still stored under the key.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                // The uncast putSerializable call means BrowseViewData must be Serializable for
                // this line to compile.
                bundle.putSerializable("browseViewData", this.browseViewData);
            }
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ToBrowseFragment)) return false;

            ToBrowseFragment other = (ToBrowseFragment)o;

            // Equal when both are null or when they are equal by BrowseViewData.equals.
            return Intrinsics.areEqual(this.browseViewData, other.browseViewData);
        }

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 31 + (this.browseViewData != null ? this.browseViewData.hashCode():0);
            return result;
        }

        @Override
        public String toString() {
            return "ToBrowseFragment(browseViewData="+browseViewData+")";
        }

    }

    /**
     * Factory for every search action. Each method returns plain NavDirections, so callers never
     * reach the private classes or their fields.
     */
    public static final class Companion {

        /**
         * The public marker constructor only forwards here, and the static field above builds the
         * one instance through it with a null marker.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The argument order puts sortByType first, matching ToSearchSortByBottomSheet rather than
         * SearchResultsFragmentArgs. Two swapped strings here would still compile.
         */
        public static final NavDirections toSearchSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String searchQuery, String deliveryDate, String appliedFilters){
            // These checks repeat the ones in the constructor it calls; a null fails here first,
            // with the same parameter name.
            Intrinsics.checkNotNullParameter(sortByType, "sortByType");
            Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
            Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");

            // Arguments go to the constructor in its own declared order, so each string lands in
            // the field of the same name.
            return new ToSearchSortByBottomSheet(sortByType, sortByValue, categoryCode, searchQuery, deliveryDate, appliedFilters);
        }

        /**
         * All eight arguments are required, and there is no default variant for the filter sheet.
         */
        public static final NavDirections toSearchFilterBottomSheet(String searchQuery, boolean shouldShowCoolerProducts, String sortByType, String sortByValue,
                                                        String categoryCode, String deliveryDate, String appliedFilters, Filter[] filters) {
            // shouldShowCoolerProducts is a primitive, so seven checks cover every argument that
            // could be null.
            Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
            Intrinsics.checkNotNullParameter(sortByType, "sortByType");
            Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
            Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
            Intrinsics.checkNotNullParameter(filters, "filters");

            // filters is passed on without copying, so the returned action shares the caller's
            // array.
            return new ToSearchFilterBottomSheet(searchQuery, shouldShowCoolerProducts, sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, filters);
        }

        /**
         * There is no null check here: null data is accepted, and getArguments later stores it as
         * null under the key.
         */
        public static final NavDirections toProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToProductDetailsFragment(productDetailsViewData);
        }

        /**
         * Builds the cooler action from the same data; it does not equal a plain details action
         * made from that data.
         */
        public static final NavDirections toCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToCoolerProductDetailsFragment(productDetailsViewData);
        }

        /**
         * model may be null; getArguments then stores null under "model".
         */
        public static final NavDirections toQuickAddSheet(QuickAddModel model) {
            return new ToQuickAddSheet(model);
        }


        public static final NavDirections toCartFragment(String productCode) {
            // Companion has no default form, so a caller wanting the empty default passes ""
            // itself; null throws here.
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            return new ToCartFragment(productCode);
        }

        public static final NavDirections toSearchDialogFragment(String deliveryDate) {
            // As with toCartFragment, the empty default is only reached by passing "" explicitly;
            // null throws here.
            Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
            return new ToSearchDialogFragment(deliveryDate);
        }

        /**
         * browseViewData may be null; toBrowseFragment$default below also lands here.
         */
        public static final NavDirections toBrowseFragment(BrowseViewData browseViewData) {
            return new ToBrowseFragment(browseViewData);
        }

        // Passes null browse data when bit 0 of mask is set.
        public static NavDirections toBrowseFragment$default(Companion companion, BrowseViewData browseViewData, int mask, Object marker) {
            // Only bit 0 is read: mask 2 keeps the data and mask 3 passes null. The called method
            // is static, so the companion argument is evaluated but never dereferenced.
            return companion.toBrowseFragment((mask & 1) != 0 ? null : browseViewData);
        }
    }
}
