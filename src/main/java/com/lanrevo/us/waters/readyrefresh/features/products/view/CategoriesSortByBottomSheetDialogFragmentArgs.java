/*
 * Holds the six string arguments of a sort-by bottom sheet and rebuilds them from an Android
 * Bundle. The static fromBundle forwards to the Companion. The Companion reads each key, uses a
 * default when the key is absent, rejects a key that is present but yields null, and then calls
 * the six-argument constructor. The bitmask constructor is a second way to fill defaults, and its
 * defaults are the same as those in fromBundle. Instances are immutable, and equals, hashCode and
 * toString cover all six fields in the same order.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoriesSortByBottomSheetDialogFragmentArgs {
   @NotNull
   public static final CategoriesSortByBottomSheetDialogFragmentArgs.Companion Companion = new CategoriesSortByBottomSheetDialogFragmentArgs.Companion((DefaultConstructorMarker)null);
   @NotNull
   private final String sortByType;
   @NotNull
   private final String sortByValue;
   @NotNull
   private final String categoryCode;
   @NotNull
   private final String deliveryDate;
   @NotNull
   private final String appliedFilters;
   @NotNull
   private final String categoryName;

   /**
    * Primary constructor. fromBundle and the no-argument and bitmask constructors all end here, so
    * every field of a built instance is non-null.
    */
   public CategoriesSortByBottomSheetDialogFragmentArgs(@NotNull String sortByType, @NotNull String sortByValue, @NotNull String categoryCode, @NotNull String deliveryDate, @NotNull String appliedFilters, @NotNull String categoryName) {
      Intrinsics.checkNotNullParameter(sortByType, "sortByType");
      Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
      Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.sortByType = sortByType;
      this.sortByValue = sortByValue;
      this.categoryCode = categoryCode;
      this.deliveryDate = deliveryDate;
      this.appliedFilters = appliedFilters;
      this.categoryName = categoryName;
   }

   @NotNull
   public final String getSortByType() {
      return this.sortByType;
   }

   @NotNull
   public final String getSortByValue() {
      return this.sortByValue;
   }

   @NotNull
   public final String getCategoryCode() {
      return this.categoryCode;
   }

   @NotNull
   public final String getDeliveryDate() {
      return this.deliveryDate;
   }

   @NotNull
   public final String getAppliedFilters() {
      return this.appliedFilters;
   }

   @NotNull
   public final String getCategoryName() {
      return this.categoryName;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Returns true at once for the same reference and false for any object of another type.
      // Otherwise all six fields must match by value; Intrinsics.areEqual counts two nulls as
      // equal.
      if (this != other) {
         if (other instanceof CategoriesSortByBottomSheetDialogFragmentArgs) {
            CategoriesSortByBottomSheetDialogFragmentArgs args = (CategoriesSortByBottomSheetDialogFragmentArgs)other;
            if (!Intrinsics.areEqual(this.sortByType, args.sortByType) || !Intrinsics.areEqual(this.sortByValue, args.sortByValue) || !Intrinsics.areEqual(this.categoryCode, args.categoryCode) || !Intrinsics.areEqual(this.deliveryDate, args.deliveryDate) || !Intrinsics.areEqual(this.appliedFilters, args.appliedFilters) || !Intrinsics.areEqual(this.categoryName, args.categoryName)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Folds the six field hashes together in declaration order with multiplier 31, using 0 for a
    * null field. Objects that are equal under equals therefore get equal hashes.
    */
   public int hashCode() {
      String value = this.sortByType;
      int categoryNameHash = 0;
      int sortByTypeHash;
      if (value != null) {
         sortByTypeHash = value.hashCode();
      } else {
         sortByTypeHash = 0;
      }

      value = this.sortByValue;
      int sortByValueHash;
      if (value != null) {
         sortByValueHash = value.hashCode();
      } else {
         sortByValueHash = 0;
      }

      value = this.categoryCode;
      int categoryCodeHash;
      if (value != null) {
         categoryCodeHash = value.hashCode();
      } else {
         categoryCodeHash = 0;
      }

      value = this.deliveryDate;
      int deliveryDateHash;
      if (value != null) {
         deliveryDateHash = value.hashCode();
      } else {
         deliveryDateHash = 0;
      }

      value = this.appliedFilters;
      int appliedFiltersHash;
      if (value != null) {
         appliedFiltersHash = value.hashCode();
      } else {
         appliedFiltersHash = 0;
      }

      value = this.categoryName;
      if (value != null) {
         categoryNameHash = value.hashCode();
      }

      // Worked example: field hashes 1, 2, 3, 4, 5 and 6 give ((((1*31+2)*31+3)*31+4)*31+5)*31+6 =
      // 30569571. Real string hashes can overflow, and int arithmetic wraps silently.
      return ((((sortByTypeHash * 31 + sortByValueHash) * 31 + categoryCodeHash) * 31 + deliveryDateHash) * 31 + appliedFiltersHash) * 31 + categoryNameHash;
   }

   @NotNull
   public String toString() {
      return "CategoriesSortByBottomSheetDialogFragmentArgs(sortByType=" + this.sortByType + ", sortByValue=" + this.sortByValue + ", categoryCode=" + this.categoryCode + ", deliveryDate=" + this.deliveryDate + ", appliedFilters=" + this.appliedFilters + ", categoryName=" + this.categoryName + ")";
   }

   /**
    * Mask 63 is binary 111111, so all six bits are set and every field takes its default:
    * sortByType "relevance", sortByValue "Relevance", categoryCode "AllProducts", and the last
    * three empty.
    */
   public CategoriesSortByBottomSheetDialogFragmentArgs() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 63, (DefaultConstructorMarker)null);
   }

   // Uses the default value for every argument whose bit is set in mask.
   public CategoriesSortByBottomSheetDialogFragmentArgs(String sortByType, String sortByValue, String categoryCode, String deliveryDate, String appliedFilters, String categoryName, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for sortByType to 32 for categoryName. For example,
      // mask 5 (bits 1 and 4) replaces sortByType and categoryCode with their defaults and keeps
      // the other four arguments as passed. Those four must then be non-null to pass the primary
      // constructor's checks.
      this((mask & 1) != 0 ? "relevance" : sortByType,
            (mask & 2) != 0 ? "Relevance" : sortByValue,
            (mask & 4) != 0 ? "AllProducts" : categoryCode,
            (mask & 8) != 0 ? "" : deliveryDate,
            (mask & 16) != 0 ? "" : appliedFilters,
            (mask & 32) != 0 ? "" : categoryName);
   }

   @NotNull
   public static final CategoriesSortByBottomSheetDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
      // Static entry point, so callers need not go through Companion.
      return Companion.fromBundle(bundle);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final CategoriesSortByBottomSheetDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets the bundle's class loader before any read, so values unparcelled from it resolve
         // classes through this class's loader.
         bundle.setClassLoader(CategoriesSortByBottomSheetDialogFragmentArgs.class.getClassLoader());
         String sortByType;
         // Every argument below follows the same rule. A missing key gives the default. A present
         // key whose getString result is null throws instead of falling back; this covers a stored
         // null and, per Bundle.getString, a value that is not a String.
         if (bundle.containsKey("sortByType")) {
            sortByType = bundle.getString("sortByType");
            if (sortByType == null) {
               throw new IllegalArgumentException("Argument \"sortByType\" is marked as non-null but was passed a null value.");
            }
         } else {
            // Same default as bit 1 of the bitmask constructor.
            sortByType = "relevance";
         }

         String sortByValue;
         if (bundle.containsKey("sortByValue")) {
            sortByValue = bundle.getString("sortByValue");
            if (sortByValue == null) {
               throw new IllegalArgumentException("Argument \"sortByValue\" is marked as non-null but was passed a null value.");
            }
         } else {
            sortByValue = "Relevance";
         }

         String categoryCode;
         if (bundle.containsKey("categoryCode")) {
            categoryCode = bundle.getString("categoryCode");
            if (categoryCode == null) {
               throw new IllegalArgumentException("Argument \"categoryCode\" is marked as non-null but was passed a null value.");
            }
         } else {
            categoryCode = "AllProducts";
         }

         String deliveryDate;
         if (bundle.containsKey("deliveryDate")) {
            deliveryDate = bundle.getString("deliveryDate");
            if (deliveryDate == null) {
               throw new IllegalArgumentException("Argument \"deliveryDate\" is marked as non-null but was passed a null value.");
            }
         } else {
            // Missing deliveryDate, appliedFilters and categoryName all default to empty, matching
            // bits 8, 16 and 32.
            deliveryDate = "";
         }

         String appliedFilters;
         if (bundle.containsKey("appliedFilters")) {
            appliedFilters = bundle.getString("appliedFilters");
            if (appliedFilters == null) {
               throw new IllegalArgumentException("Argument \"appliedFilters\" is marked as non-null but was passed a null value.");
            }
         } else {
            appliedFilters = "";
         }

         String categoryName;
         if (bundle.containsKey("categoryName")) {
            categoryName = bundle.getString("categoryName");
            if (categoryName == null) {
               throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
            }
         } else {
            categoryName = "";
         }

         // All six values are non-null by this point, so the constructor's checks pass. Extra keys
         // in the bundle, such as oneTimeAnalytics, are ignored.
         return new CategoriesSortByBottomSheetDialogFragmentArgs(sortByType, sortByValue, categoryCode, deliveryDate, appliedFilters, categoryName);
      }
   }
}
