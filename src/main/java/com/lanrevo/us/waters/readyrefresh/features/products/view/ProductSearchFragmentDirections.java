/*
 * Builds the navigation action to_categoriesProductsFragment from a product search screen,
 * carrying two flags and seven strings, including searchQuery. The Companion checks each string
 * for null and wraps the values in the private immutable ToCategoriesProductsFragment. Its
 * getArguments writes them into a new Bundle under their parameter names, and its getActionId
 * returns the action id. A bitmask factory fills defaults for every argument except
 * appliedFilters, so callers of that route must still supply appliedFilters. equals and hashCode
 * cover all nine fields in declaration order.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductSearchFragmentDirections {
   @NotNull
   public static final ProductSearchFragmentDirections.Companion Companion = new ProductSearchFragmentDirections.Companion((DefaultConstructorMarker)null);

   /**
    * Holds the factory methods and is reached through the single Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final NavDirections toCategoriesProductsFragment(boolean shouldShowCoolerProducts, @NotNull String appliedFilters, @NotNull String searchQuery, @NotNull String sortByType, @NotNull String sortByValue, @NotNull String categoryCode, @NotNull String deliveryDate, boolean oneTimeAnalytics, @NotNull String categoryName) {
         Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
         Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
         Intrinsics.checkNotNullParameter(sortByType, "sortByType");
         Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
         Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
         Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         // Returned as the NavDirections interface, so callers see only the bundle and the action
         // id.
         return (NavDirections)(new ProductSearchFragmentDirections.ToCategoriesProductsFragment(shouldShowCoolerProducts, appliedFilters, searchQuery, sortByType, sortByValue, categoryCode, deliveryDate, oneTimeAnalytics, categoryName));
      }

      // Uses the default value for every argument whose bit is set in mask; appliedFilters has no default.
      public static NavDirections toCategoriesProductsFragmentWithDefaults(ProductSearchFragmentDirections.Companion companion, boolean shouldShowCoolerProducts, String appliedFilters, String searchQuery, String sortByType, String sortByValue, String categoryCode, String deliveryDate, boolean oneTimeAnalytics, String categoryName, int mask, Object unused) {
         // Bit 1 is shouldShowCoolerProducts. Bit 2 belongs to appliedFilters by position but is
         // never tested, so a null appliedFilters fails the check in toCategoriesProductsFragment
         // whatever the mask. The remaining bits run from 4 for searchQuery to 256 for
         // categoryName; for example, mask 6 blanks only searchQuery.
         if ((mask & 1) != 0) {
            shouldShowCoolerProducts = false;
         }

         if ((mask & 4) != 0) {
            searchQuery = "";
         }

         if ((mask & 8) != 0) {
            sortByType = "relevance";
         }

         if ((mask & 16) != 0) {
            sortByValue = "Relevance";
         }

         if ((mask & 32) != 0) {
            categoryCode = "AllProducts";
         }

         if ((mask & 64) != 0) {
            deliveryDate = "";
         }

         if ((mask & 128) != 0) {
            // oneTimeAnalytics uses bit 128 here, because it comes eighth in this signature.
            oneTimeAnalytics = false;
         }

         if ((mask & 256) != 0) {
            // The default category name is the same one ProductListFragmentDirections uses.
            categoryName = "Product List";
         }

         return companion.toCategoriesProductsFragment(shouldShowCoolerProducts, appliedFilters, searchQuery, sortByType, sortByValue, categoryCode, deliveryDate, oneTimeAnalytics, categoryName);
      }
   }

   /**
    * Immutable value object for one navigation request, created within this class only by the
    * Companion factory.
    */
   private static final class ToCategoriesProductsFragment implements NavDirections {
      private final boolean shouldShowCoolerProducts;
      @NotNull
      private final String appliedFilters;
      @NotNull
      private final String searchQuery;
      @NotNull
      private final String sortByType;
      @NotNull
      private final String sortByValue;
      @NotNull
      private final String categoryCode;
      @NotNull
      private final String deliveryDate;
      private final boolean oneTimeAnalytics;
      @NotNull
      private final String categoryName;

      @NotNull
      public String toString() {
         return "ToCategoriesProductsFragment(shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", appliedFilters=" + this.appliedFilters + ", searchQuery=" + this.searchQuery + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", oneTimeAnalytics=" + this.oneTimeAnalytics + ", categoryName=" + this.categoryName + ")";
      }

      public int hashCode() {
         // Starts from the first flag as 1 or 0 and folds each later field in with multiplier 31,
         // treating null as 0. For example, true gives 31 before appliedFilters is added.
         int shouldShowCoolerProductsHash = this.shouldShowCoolerProducts ? 1 : 0;
         int result = shouldShowCoolerProductsHash * 31;
         String value = this.appliedFilters;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.searchQuery;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.sortByType;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.sortByValue;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.categoryCode;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = this.deliveryDate;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         // The second flag enters mid-chain as 1 or 0, in its declaration position, so reordering
         // fields changes every hash.
         int oneTimeAnalyticsHash = this.oneTimeAnalytics ? 1 : 0;
         result = (result + oneTimeAnalyticsHash) * 31;
         value = this.categoryName;
         return result + (value != null ? value.hashCode() : 0);
      }

      public ToCategoriesProductsFragment(boolean shouldShowCoolerProducts, @NotNull String appliedFilters, @NotNull String searchQuery, @NotNull String sortByType, @NotNull String sortByValue, @NotNull String categoryCode, @NotNull String deliveryDate, boolean oneTimeAnalytics, @NotNull String categoryName) {
         // Checks all seven string arguments. The two booleans need no check.
         Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
         Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
         Intrinsics.checkNotNullParameter(sortByType, "sortByType");
         Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
         Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
         Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         this.shouldShowCoolerProducts = shouldShowCoolerProducts;
         this.appliedFilters = appliedFilters;
         this.searchQuery = searchQuery;
         this.sortByType = sortByType;
         this.sortByValue = sortByValue;
         this.categoryCode = categoryCode;
         this.deliveryDate = deliveryDate;
         this.oneTimeAnalytics = oneTimeAnalytics;
         this.categoryName = categoryName;
      }

      @NotNull
      @Override
      public Bundle getArguments() {
         // Builds a new Bundle on each call that holds all nine values. Both flags are stored with
         // putBoolean and the seven strings with putString, each under its parameter name.
         Bundle bundle = new Bundle();
         bundle.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
         bundle.putString("appliedFilters", this.appliedFilters);
         bundle.putString("searchQuery", this.searchQuery);
         bundle.putString("sortByType", this.sortByType);
         bundle.putString("sortByValue", this.sortByValue);
         bundle.putString("categoryCode", this.categoryCode);
         bundle.putString("deliveryDate", this.deliveryDate);
         bundle.putBoolean("oneTimeAnalytics", this.oneTimeAnalytics);
         bundle.putString("categoryName", this.categoryName);
         return bundle;
      }

      @Override
      public int getActionId() {
         // The navigation action this object triggers when passed to a navigate call.
         return R.id.to_categoriesProductsFragment;
      }

      public boolean equals(@Nullable Object other) {
         // Returns true for the same reference and false for any other type. Otherwise both flags
         // must match, and all seven strings, searchQuery included, must be equal by value.
         if (this != other) {
            if (other instanceof ProductSearchFragmentDirections.ToCategoriesProductsFragment) {
               ProductSearchFragmentDirections.ToCategoriesProductsFragment directions = (ProductSearchFragmentDirections.ToCategoriesProductsFragment)other;
               if (this.shouldShowCoolerProducts != directions.shouldShowCoolerProducts || !Intrinsics.areEqual(this.appliedFilters, directions.appliedFilters) || !Intrinsics.areEqual(this.searchQuery, directions.searchQuery) || !Intrinsics.areEqual(this.sortByType, directions.sortByType) || !Intrinsics.areEqual(this.sortByValue, directions.sortByValue) || !Intrinsics.areEqual(this.categoryCode, directions.categoryCode) || !Intrinsics.areEqual(this.deliveryDate, directions.deliveryDate) || this.oneTimeAnalytics != directions.oneTimeAnalytics || !Intrinsics.areEqual(this.categoryName, directions.categoryName)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }
   }
}
