/*
 * Builds the navigation actions that lead away from the categories product screen, each as a
 * NavDirections that pairs a destination action id with an argument Bundle. The seven private
 * direction classes keep their arguments in final fields, write them into a fresh Bundle on every
 * getArguments call under fixed key names, and define value equality over those fields. Outside
 * code cannot construct them directly and goes through the static factories on Companion, which
 * return the plain NavDirections type. Object arguments are stored as Parcelable or Serializable
 * depending on which interface the declared class implements, checked at runtime.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Filter;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesProductsFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Carries one optional QuickAddModel; null is allowed at every step, and mask 1 from the
     * no-argument constructor yields a null model.
     */
    private static final class ToQuickAddSheet implements NavDirections {
        private final QuickAddModel model;

        public ToQuickAddSheet() {
            this(null, 1, null);
        }

        public ToQuickAddSheet(QuickAddModel model) {
            this.model = model;
        }

        public ToQuickAddSheet(QuickAddModel model, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : model);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch is chosen from the declared class, not the runtime value, so a null model
            // is still written under "model" with a null value. If QuickAddModel implements
            // neither interface, the bundle comes back empty.
            if (Parcelable.class.isAssignableFrom(QuickAddModel.class)) {
                bundle.putParcelable("model", (Parcelable) (Object) this.model);
            } else if (Serializable.class.isAssignableFrom(QuickAddModel.class)) {
                bundle.putSerializable("model", this.model);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id selects which graph action the navigation controller follows;
            // getArguments supplies the destination's input for it.
            return R.id.to_quickAddSheet;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when the same instance, or another ToQuickAddSheet whose model is null-aware
            // equal; hashCode returns 0 for a null model, which keeps the two consistent.
            if (this != other) {
                return (other instanceof ToQuickAddSheet) && Intrinsics.areEqual(this.model, ((ToQuickAddSheet) other).model);
            }
            return true;
        }

        @Override
        public int hashCode() {
            QuickAddModel model = this.model;
            return model != null ? model.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToQuickAddSheet(model=" + this.model + ")";
        }
    }

    /**
     * Carries the current sort, category code, delivery date, applied filters and category name to
     * the sort sheet; all six strings are required to be non-null.
     */
    private static final class ToCategoriesSortByBottomSheet implements NavDirections {
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String deliveryDate;
        private final String appliedFilters;
        private final String categoryName;

        public ToCategoriesSortByBottomSheet() {
            // Mask 63 sets all six low bits, so this yields "relevance", "Relevance",
            // "AllProducts" and three empty strings.
            this(null, null, null, null, null, null, 63, null);
        }

        public ToCategoriesSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, String categoryName) {
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(appliedFilters, "appliedFilters");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.appliedFilters = appliedFilters;
            this.categoryName = categoryName;
        }

        public ToCategoriesSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, String categoryName, int mask, DefaultConstructorMarker marker) {
            // Bits follow parameter order: 1 sortByType, 2 sortByValue, 4 categoryCode, 8
            // deliveryDate, 16 appliedFilters, 32 categoryName. Example: mask 40 (8 + 32) keeps
            // the sort, category code and filters but empties deliveryDate and categoryName.
            this((mask & 1) != 0 ? "relevance" : sortByType, (mask & 2) != 0 ? "Relevance" : sortByValue, (mask & 4) != 0 ? "AllProducts" : categoryCode, (mask & 8) != 0 ? "" : deliveryDate, (mask & 16) != 0 ? "" : appliedFilters, (mask & 32) != 0 ? "" : categoryName);
        }

        @Override
        public Bundle getArguments() {
            // Every call returns a new Bundle, so a caller may modify it without affecting this
            // object; each value goes under a key equal to its field name.
            Bundle bundle = new Bundle();
            bundle.putString("sortByType", this.sortByType);
            bundle.putString("sortByValue", this.sortByValue);
            bundle.putString("categoryCode", this.categoryCode);
            bundle.putString("deliveryDate", this.deliveryDate);
            bundle.putString("appliedFilters", this.appliedFilters);
            bundle.putString("categoryName", this.categoryName);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_categoriesSortByBottomSheet;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToCategoriesSortByBottomSheet) {
                    ToCategoriesSortByBottomSheet directions = (ToCategoriesSortByBottomSheet) other;
                    return Intrinsics.areEqual(this.sortByType, directions.sortByType) && Intrinsics.areEqual(this.sortByValue, directions.sortByValue) && Intrinsics.areEqual(this.categoryCode, directions.categoryCode) && Intrinsics.areEqual(this.deliveryDate, directions.deliveryDate) && Intrinsics.areEqual(this.appliedFilters, directions.appliedFilters) && Intrinsics.areEqual(this.categoryName, directions.categoryName);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (this.sortByType != null ? this.sortByType.hashCode() : 0) * 31;
            result = (result + (this.sortByValue != null ? this.sortByValue.hashCode() : 0)) * 31;
            result = (result + (this.categoryCode != null ? this.categoryCode.hashCode() : 0)) * 31;
            result = (result + (this.deliveryDate != null ? this.deliveryDate.hashCode() : 0)) * 31;
            result = (result + (this.appliedFilters != null ? this.appliedFilters.hashCode() : 0)) * 31;
            return result + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToCategoriesSortByBottomSheet(sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ", categoryName=" + this.categoryName + ")";
        }
    }

    /**
     * Carries the data for the product details screen; the value may be null and is passed through
     * without checks.
     */
    private static final class ToProductDetailsFragment implements NavDirections {
        private final ProductDetailsViewData productDetailsViewData;

        public ToProductDetailsFragment() {
            this(null, 1, null);
        }

        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }

        public ToProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // As with the quick-add sheet, the storage call depends on the declared type of
            // ProductDetailsViewData, checked on each call.
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_productDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ToProductDetailsFragment) && Intrinsics.areEqual(this.productDetailsViewData, ((ToProductDetailsFragment) other).productDetailsViewData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductDetailsViewData data = this.productDetailsViewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
        }
    }

    /**
     * Same shape and same "productDetailsViewData" bundle key as ToProductDetailsFragment; only
     * the action id differs. Because equals checks the class, a cooler direction and a regular
     * direction holding the same data are never equal.
     */
    private static final class ToCoolerProductDetailsFragment implements NavDirections {
        private final ProductDetailsViewData productDetailsViewData;

        public ToCoolerProductDetailsFragment() {
            this(null, 1, null);
        }

        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            this.productDetailsViewData = productDetailsViewData;
        }

        public ToCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : productDetailsViewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
                bundle.putSerializable("productDetailsViewData", this.productDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_coolerProductDetailsFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ToCoolerProductDetailsFragment) && Intrinsics.areEqual(this.productDetailsViewData, ((ToCoolerProductDetailsFragment) other).productDetailsViewData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductDetailsViewData data = this.productDetailsViewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToCoolerProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData + ")";
        }
    }

    /**
     * Carries the filter list together with the sort, category, date, search and cooler state to
     * the filtering sheet. Unlike the other classes it has no defaulting constructor, so every
     * argument must be supplied; defaults come only from the Companion's $default method.
     */
    private static final class ToFilteringBottomSheetDialogFragment implements NavDirections {
        private final boolean shouldShowCoolerProducts;
        private final Filter[] filters;
        private final String sortByType;
        private final String sortByValue;
        private final String categoryCode;
        private final String deliveryDate;
        private final String searchQuery;
        private final String categoryName;

        public ToFilteringBottomSheetDialogFragment(boolean shouldShowCoolerProducts, Filter[] filters, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String searchQuery, String categoryName) {
            Intrinsics.checkParameterIsNotNull(filters, "filters");
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            this.shouldShowCoolerProducts = shouldShowCoolerProducts;
            // The caller's array is kept as is, not copied, so later changes to its elements show
            // up in the arguments.
            this.filters = filters;
            this.sortByType = sortByType;
            this.sortByValue = sortByValue;
            this.categoryCode = categoryCode;
            this.deliveryDate = deliveryDate;
            this.searchQuery = searchQuery;
            this.categoryName = categoryName;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
            // putParcelableArray accepts Filter[] only because Filter is Parcelable; the sheet
            // receives the filters as a Parcelable array under "filters".
            bundle.putParcelableArray("filters", this.filters);
            bundle.putString("sortByType", this.sortByType);
            bundle.putString("sortByValue", this.sortByValue);
            bundle.putString("categoryCode", this.categoryCode);
            bundle.putString("deliveryDate", this.deliveryDate);
            bundle.putString("searchQuery", this.searchQuery);
            bundle.putString("categoryName", this.categoryName);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_filteringBottomSheetDialogFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToFilteringBottomSheetDialogFragment) {
                    ToFilteringBottomSheetDialogFragment directions = (ToFilteringBottomSheetDialogFragment) other;
                    // The filters arrays go through Intrinsics.areEqual, which falls back to the
                    // array's own equals, that is identity. Two directions therefore match only
                    // when they share one array instance, while hashCode hashes the contents, and
                    // equal objects still get equal hashes.
                    return this.shouldShowCoolerProducts == directions.shouldShowCoolerProducts && Intrinsics.areEqual(this.filters, directions.filters) && Intrinsics.areEqual(this.sortByType, directions.sortByType) && Intrinsics.areEqual(this.sortByValue, directions.sortByValue) && Intrinsics.areEqual(this.categoryCode, directions.categoryCode) && Intrinsics.areEqual(this.deliveryDate, directions.deliveryDate) && Intrinsics.areEqual(this.searchQuery, directions.searchQuery) && Intrinsics.areEqual(this.categoryName, directions.categoryName);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The fold starts with the cooler flag, then the filters' content hash, then the six
            // strings. Example: true and an empty filters array, whose Arrays.hashCode is 1, give
            // 31, then (31 + 1) * 31 = 992 before sortByType is added.
            int result = (this.shouldShowCoolerProducts ? 1 : 0) * 31;
            result = (result + (this.filters != null ? Arrays.hashCode(this.filters) : 0)) * 31;
            result = (result + (this.sortByType != null ? this.sortByType.hashCode() : 0)) * 31;
            result = (result + (this.sortByValue != null ? this.sortByValue.hashCode() : 0)) * 31;
            result = (result + (this.categoryCode != null ? this.categoryCode.hashCode() : 0)) * 31;
            result = (result + (this.deliveryDate != null ? this.deliveryDate.hashCode() : 0)) * 31;
            result = (result + (this.searchQuery != null ? this.searchQuery.hashCode() : 0)) * 31;
            return result + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Arrays.toString prints the filter elements rather than the array's identity.
            return "ToFilteringBottomSheetDialogFragment(shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", filters=" + Arrays.toString(this.filters) + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", searchQuery=" + this.searchQuery + ", categoryName=" + this.categoryName + ")";
        }
    }

    /**
     * Carries the product code to the cart; the no-argument constructor passes mask 1, which gives
     * an empty product code rather than null.
     */
    private static final class ToCartFragment implements NavDirections {
        private final String productCode;

        public ToCartFragment() {
            this(null, 1, null);
        }

        public ToCartFragment(String productCode) {
            // Rejects null; an empty string is accepted and is the default.
            Intrinsics.checkParameterIsNotNull(productCode, "productCode");
            this.productCode = productCode;
        }

        public ToCartFragment(String productCode, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : productCode);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("productCode", this.productCode);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ToCartFragment) && Intrinsics.areEqual(this.productCode, ((ToCartFragment) other).productCode);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String productCode = this.productCode;
            return productCode != null ? productCode.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode=" + this.productCode + ")";
        }
    }

    /**
     * Carries optional terms text; unlike the cart direction, null is allowed here and is the
     * default from mask 1.
     */
    private static final class ToTermsAndConditionsDialogFragment implements NavDirections {
        private final String termsAndConditions;

        public ToTermsAndConditionsDialogFragment() {
            this(null, 1, null);
        }

        public ToTermsAndConditionsDialogFragment(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public ToTermsAndConditionsDialogFragment(String termsAndConditions, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : termsAndConditions);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A null text is still written, so the key is present in the bundle with a null value.
            bundle.putString("termsAndConditions", this.termsAndConditions);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_termsAndConditionsDialogFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ToTermsAndConditionsDialogFragment) && Intrinsics.areEqual(this.termsAndConditions, ((ToTermsAndConditionsDialogFragment) other).termsAndConditions);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String termsAndConditions = this.termsAndConditions;
            return termsAndConditions != null ? termsAndConditions.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToTermsAndConditionsDialogFragment(termsAndConditions=" + this.termsAndConditions + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is unused; it only gives the outer class a public way to create the
         * single shared instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public static NavDirections toFilteringBottomSheetDialogFragment$default(Companion companion, boolean shouldShowCoolerProducts, Filter[] filters, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String searchQuery, String categoryName, int mask, Object unused) {
            // Bit 2 belongs to filters, which has no default, so the array is passed through
            // unchanged and a null array still fails the factory's check. Example: mask 252 (bits
            // 4 through 128) with shouldShowCoolerProducts true gives true, the given filters,
            // "relevance", "Relevance", "AllProducts" and three empty strings. The trailing Object
            // is unused.
            return companion.toFilteringBottomSheetDialogFragment((mask & 1) != 0 ? false : shouldShowCoolerProducts, filters, (mask & 4) != 0 ? "relevance" : sortByType, (mask & 8) != 0 ? "Relevance" : sortByValue, (mask & 16) != 0 ? "AllProducts" : categoryCode, (mask & 32) != 0 ? "" : deliveryDate, (mask & 64) != 0 ? "" : searchQuery, (mask & 128) != 0 ? "" : categoryName);
        }

        public static final NavDirections toCartFragment(String productCode) {
            // The null check runs here and again in the ToCartFragment constructor, so a null code
            // fails at the factory before any object is built.
            Intrinsics.checkParameterIsNotNull(productCode, "productCode");
            return new ToCartFragment(productCode);
        }

        /**
         * Arguments pass in the same order as the constructor parameters; because all six are
         * Strings, swapping two here would put values under the wrong bundle keys with no error.
         */
        public static final NavDirections toCategoriesSortByBottomSheet(String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, String categoryName) {
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(appliedFilters, "appliedFilters");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            return new ToCategoriesSortByBottomSheet(sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, categoryName);
        }

        /**
         * No null check: a null productDetailsViewData is accepted and later written to the bundle
         * as null.
         */
        public static final NavDirections toCoolerProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToCoolerProductDetailsFragment(productDetailsViewData);
        }

        public static final NavDirections toFilteringBottomSheetDialogFragment(boolean shouldShowCoolerProducts, Filter[] filters, String sortByType, String sortByValue, String categoryCode, String deliveryDate, String searchQuery, String categoryName) {
            // Every object argument is checked before construction, so the constructor's own
            // checks fail only for calls that reach it by another route inside this class.
            Intrinsics.checkParameterIsNotNull(filters, "filters");
            Intrinsics.checkParameterIsNotNull(sortByType, "sortByType");
            Intrinsics.checkParameterIsNotNull(sortByValue, "sortByValue");
            Intrinsics.checkParameterIsNotNull(categoryCode, "categoryCode");
            Intrinsics.checkParameterIsNotNull(deliveryDate, "deliveryDate");
            Intrinsics.checkParameterIsNotNull(searchQuery, "searchQuery");
            Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
            return new ToFilteringBottomSheetDialogFragment(shouldShowCoolerProducts, filters, sortByType, sortByValue, categoryCode, deliveryDate, searchQuery, categoryName);
        }

        public static final NavDirections toProductDetailsFragment(ProductDetailsViewData productDetailsViewData) {
            return new ToProductDetailsFragment(productDetailsViewData);
        }

        /**
         * The parameter name differs from the field, but the value is stored unchanged and sent as
         * the "model" argument.
         */
        public static final NavDirections toQuickAddSheet(QuickAddModel quickAddModel) {
            return new ToQuickAddSheet(quickAddModel);
        }

        /**
         * Null text is accepted and passed through to the bundle.
         */
        public static final NavDirections toTermsAndConditionsDialogFragment(String termsAndConditions) {
            return new ToTermsAndConditionsDialogFragment(termsAndConditions);
        }
    }
}
