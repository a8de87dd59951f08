/*
 * Builds the navigation action to_categoriesProducts from a product list screen, carrying two
 * flags and six strings. The Companion factory checks the strings for null and wraps everything in
 * ToCategoriesProducts, a private immutable NavDirections. Its getArguments writes every value
 * into a new Bundle under the parameter's name, and its getActionId returns the action id. A
 * bitmask factory and a bitmask constructor can fill chosen arguments with defaults first. equals
 * and hashCode compare all eight fields, so two directions built from the same values are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductListFragmentDirections {
   @NotNull
   public static final ProductListFragmentDirections.Companion Companion = new ProductListFragmentDirections.Companion((DefaultConstructorMarker)null);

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
      public static NavDirections toCategoriesProducts(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, @NotNull String categoryName, @NotNull String categoryCode, @NotNull String sortByType, @NotNull String sortByValue, @NotNull String deliveryDate, @NotNull String appliedFilters) {
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
         Intrinsics.checkNotNullParameter(sortByType, "sortByType");
         Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
         Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
         Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
         // Returned as the NavDirections interface, so callers see only the arguments bundle and
         // the action id.
         return (NavDirections)(new ProductListFragmentDirections.ToCategoriesProducts(oneTimeAnalytics, shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue, deliveryDate, appliedFilters));
      }

      // Uses the default value for every argument whose bit is set in mask.
      public static NavDirections toCategoriesProductsWithDefaults(ProductListFragmentDirections.Companion companion, boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters, int mask, Object unused) {
         // Bits follow parameter order: 1 for oneTimeAnalytics, 2 for shouldShowCoolerProducts, 4
         // for categoryName, and so on up to 128 for appliedFilters. For example, mask 12 (bits 4
         // and 8) sets categoryName to "Product List" and categoryCode to "AllProducts" and leaves
         // the rest as passed.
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

         // A string that is still null after the mask is applied fails the null check in
         // toCategoriesProducts.
         return companion.toCategoriesProducts(oneTimeAnalytics, shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue, deliveryDate, appliedFilters);
      }
   }

   /**
    * Immutable value object for one navigation request, created within this class only by the
    * Companion factory.
    */
   private static final class ToCategoriesProducts implements NavDirections {
      private final boolean oneTimeAnalytics;
      private final boolean shouldShowCoolerProducts;
      @NotNull
      private final String categoryName;
      @NotNull
      private final String categoryCode;
      @NotNull
      private final String sortByType;
      @NotNull
      private final String sortByValue;
      @NotNull
      private final String deliveryDate;
      @NotNull
      private final String appliedFilters;

      @NotNull
      public String toString() {
         return "ToCategoriesProducts(oneTimeAnalytics=" + this.oneTimeAnalytics + ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts + ", categoryName=" + this.categoryName + ", categoryCode=" + this.categoryCode + ", sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ")";
      }

      public int hashCode() {
         int oneTimeAnalyticsHash = this.oneTimeAnalytics ? 1 : 0;
         // Counts true as 1 and false as 0, then adds each later field in declaration order and
         // multiplies by 31, using 0 for null. For example, true and false give (1*31+0)*31 = 961
         // before categoryName is added.
         int result = oneTimeAnalyticsHash * 31;
         int shouldShowCoolerProductsHash = this.shouldShowCoolerProducts ? 1 : 0;
         result = (result + shouldShowCoolerProductsHash) * 31;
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

      public ToCategoriesProducts() {
         // Mask 255 sets all eight bits, so every argument takes its default: both flags false,
         // categoryName "Product List", categoryCode "AllProducts", sorting
         // "relevance"/"Relevance", and date and filters empty.
         this(false, false, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
      }

      // Uses the default value for every argument whose bit is set in mask.
      public ToCategoriesProducts(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName, String categoryCode, String sortByType, String sortByValue, String deliveryDate, String appliedFilters, int mask, DefaultConstructorMarker marker) {
         // Uses the same bit layout and defaults as toCategoriesProductsWithDefaults, so both
         // routes build equal objects for the same inputs and mask.
         this((mask & 1) != 0 ? false : oneTimeAnalytics,
               (mask & 2) != 0 ? false : shouldShowCoolerProducts,
               (mask & 4) != 0 ? "Product List" : categoryName,
               (mask & 8) != 0 ? "AllProducts" : categoryCode,
               (mask & 16) != 0 ? "relevance" : sortByType,
               (mask & 32) != 0 ? "Relevance" : sortByValue,
               (mask & 64) != 0 ? "" : deliveryDate,
               (mask & 128) != 0 ? "" : appliedFilters);
      }

      /**
       * Every construction path ends here, so all six string fields are non-null in any instance.
       */
      public ToCategoriesProducts(boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, @NotNull String categoryName, @NotNull String categoryCode, @NotNull String sortByType, @NotNull String sortByValue, @NotNull String deliveryDate, @NotNull String appliedFilters) {
         Intrinsics.checkNotNullParameter(categoryName, "categoryName");
         Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
         Intrinsics.checkNotNullParameter(sortByType, "sortByType");
         Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
         Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
         Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
         this.oneTimeAnalytics = oneTimeAnalytics;
         this.shouldShowCoolerProducts = shouldShowCoolerProducts;
         this.categoryName = categoryName;
         this.categoryCode = categoryCode;
         this.sortByType = sortByType;
         this.sortByValue = sortByValue;
         this.deliveryDate = deliveryDate;
         this.appliedFilters = appliedFilters;
      }

      @NotNull
      @Override
      public Bundle getArguments() {
         // Builds a new Bundle on every call, so changing the returned bundle does not affect this
         // object.
         Bundle bundle = new Bundle();
         // Key names match the parameter names. The six string keys are the same ones that
         // CategoriesSortByBottomSheetDialogFragmentArgs.fromBundle reads.
         bundle.putBoolean("oneTimeAnalytics", this.oneTimeAnalytics);
         bundle.putBoolean("shouldShowCoolerProducts", this.shouldShowCoolerProducts);
         bundle.putString("categoryName", this.categoryName);
         bundle.putString("categoryCode", this.categoryCode);
         bundle.putString("sortByType", this.sortByType);
         bundle.putString("sortByValue", this.sortByValue);
         bundle.putString("deliveryDate", this.deliveryDate);
         bundle.putString("appliedFilters", this.appliedFilters);
         return bundle;
      }

      @Override
      public int getActionId() {
         // The navigation action this object triggers when passed to a navigate call.
         return R.id.to_categoriesProducts;
      }

      public boolean equals(@Nullable Object other) {
         // Returns true for the same reference and false for any other type. Otherwise the flags
         // are compared with != and the strings by value.
         if (this != other) {
            if (other instanceof ProductListFragmentDirections.ToCategoriesProducts) {
               ProductListFragmentDirections.ToCategoriesProducts directions = (ProductListFragmentDirections.ToCategoriesProducts)other;
               if (this.oneTimeAnalytics != directions.oneTimeAnalytics || this.shouldShowCoolerProducts != directions.shouldShowCoolerProducts || !Intrinsics.areEqual(this.categoryName, directions.categoryName) || !Intrinsics.areEqual(this.categoryCode, directions.categoryCode) || !Intrinsics.areEqual(this.sortByType, directions.sortByType) || !Intrinsics.areEqual(this.sortByValue, directions.sortByValue) || !Intrinsics.areEqual(this.deliveryDate, directions.deliveryDate) || !Intrinsics.areEqual(this.appliedFilters, directions.appliedFilters)) {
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
