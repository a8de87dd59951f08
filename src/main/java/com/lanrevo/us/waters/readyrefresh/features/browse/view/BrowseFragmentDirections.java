/*
 * Builds the navigation actions that leave the browse screen, each as a NavDirections that pairs a
 * destination action id with a Bundle of arguments. Callers use the static factory methods on
 * Companion. Each method checks any required strings and wraps the values in one of the private
 * action classes. The navigation controller later calls getActionId and getArguments on that
 * action. Each action class defines value equality, hashing and toString over the fields it holds,
 * so two actions built from equal arguments compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.browse.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel;
import com.lanrevo.us.waters.readyrefresh.features.productdetails.repository.ProductDetailsViewData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public final class BrowseFragmentDirections {
  /**
   * Single shared instance. The nested factory methods are static, so they can also be called
   * through this field, as the $default helper does.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    /**
     * No null check is made here, so null view data is accepted and passed into the Bundle under
     * the "productDetailsViewData" key.
     */
    public static final NavDirections toProductDetailsFragment(ProductDetailsViewData
        productDetailsViewData) {
      return new BrowseFragmentDirections.ToProductDetailsFragmentAction(productDetailsViewData);
    }

    /**
     * Carries the same argument as toProductDetailsFragment but targets the cooler product details
     * action id.
     */
    public static final NavDirections toCoolerProductDetailsFragment(ProductDetailsViewData
        productDetailsViewData) {
      return new BrowseFragmentDirections.ToCoolerProductDetailsFragmentAction(productDetailsViewData);
    }

    /**
     * All six strings must be non-null, while the two booleans are plain values. The first boolean
     * is stored under the "oneTimeAnalytics" key.
     */
    public static final NavDirections toCategoriesProductsFragment(boolean firstTimeAnalytics,
        boolean shouldShowCoolerProducts, String categoryName, String categoryCode,
        String sortByType, String sortByValue, String deliveryDate, String appliedFilters) {
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
      Intrinsics.checkNotNullParameter(sortByType, "sortByType");
      Intrinsics.checkNotNullParameter(sortByValue, "sortByValue");
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      Intrinsics.checkNotNullParameter(appliedFilters, "appliedFilters");
      return new BrowseFragmentDirections.ToCategoriesProductsFragmentAction(firstTimeAnalytics
          , shouldShowCoolerProducts, categoryName, categoryCode, sortByType, sortByValue,
          deliveryDate, appliedFilters);
    }

    /**
     * Each bit of mask, in parameter order, replaces one argument with its default; marker is
     * never read. For example, mask 68 (4 + 64) sets categoryName to "Product List" and
     * deliveryDate to "", and keeps the other six values as passed.
     */
    public static NavDirections toCategoriesProductsFragment$default(Companion
        companion, boolean oneTimeAnalytics, boolean shouldShowCoolerProducts, String categoryName,
        String categoryCode, String sortByType, String sortByValue,
        String deliveryDate, String appliedFilters, int mask, Object marker) {
      return companion.toCategoriesProductsFragment(
          (mask & 1) != 0 ? false : oneTimeAnalytics,
          (mask & 2) != 0 ? false : shouldShowCoolerProducts,
          (mask & 4) != 0 ? "Product List" : categoryName,
          (mask & 8) != 0 ? "AllProducts" : categoryCode,
          (mask & 16) != 0 ? "relevance" : sortByType,
          (mask & 32) != 0 ? "Relevance" : sortByValue,
          (mask & 64) != 0 ? "" : deliveryDate,
          (mask & 128) != 0 ? "" : appliedFilters);
    }

    /**
     * The destination takes no arguments, so a plain action-only direction with an empty argument
     * set is enough.
     */
    public static final NavDirections toPaymentsFragment() {
      return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
    }

    /**
     * Throws on a null deliveryDate; an empty string is accepted.
     */
    public static final NavDirections toSearchDialogFragment(String deliveryDate) {
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      return new BrowseFragmentDirections.ToSearchDialogFragmentAction(deliveryDate);
    }

    public static final NavDirections toProductsNavigationFragment(boolean isShopByCategory,
        String deliveryDate) {
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      return new BrowseFragmentDirections.ToProductsNavigationFragmentAction(isShopByCategory,
          deliveryDate);
    }

    /**
     * productCode must be non-null; it becomes the only argument of the cart action.
     */
    public static final NavDirections toCartFragment(String productCode) {
      Intrinsics.checkNotNullParameter(productCode, "productCode");
      return new BrowseFragmentDirections.ToCartFragmentAction(productCode);
    }

    /**
     * termsAndConditions is not checked, so null passes through and is later put into the Bundle
     * as a null string.
     */
    public static final NavDirections toTermsAndConditionsDialogFragment(String termsAndConditions) {
      return new BrowseFragmentDirections.ToTermsAndConditionsDialogFragmentAction(termsAndConditions);
    }

    /**
     * model may be null. How it is stored in the Bundle depends on whether QuickAddModel is
     * Parcelable or Serializable.
     */
    public static final NavDirections toQuickAddSheet(QuickAddModel model) {
      return new BrowseFragmentDirections.ToQuickAddSheetAction(model);
    }
  }

  /**
   * Carries the category listing arguments. Each field maps to one Bundle key of the same name,
   * and the fields are fixed once the constructor returns.
   */
  private static final class ToCategoriesProductsFragmentAction implements NavDirections {
    private final boolean oneTimeAnalytics;

    private final boolean shouldShowCoolerProducts;

    private final String categoryName;

    private final String categoryCode;

    private final String sortByType;

    private final String sortByValue;

    private final String deliveryDate;

    private final String appliedFilters;

    public ToCategoriesProductsFragmentAction() {
      // Mask 255 sets all eight low bits, so every field takes its default. The null strings are
      // replaced before the checking constructor runs, which means this form never fails the null
      // checks.
      this(false, false, null, null, null, null, null, null, 255, null);
    }

    public ToCategoriesProductsFragmentAction(boolean oneTimeAnalytics,
        boolean shouldShowCoolerProducts, String categoryName, String categoryCode,
        String sortByType, String sortByValue, String deliveryDate, String appliedFilters) {
      // The checks run in field order, so the first null string is the one reported.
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

    public ToCategoriesProductsFragmentAction(boolean oneTimeAnalytics,
        boolean shouldShowCoolerProducts, String categoryName, String categoryCode,
        String sortByType, String sortByValue, String deliveryDate, String appliedFilters,
        int mask, DefaultConstructorMarker constructorMarker) {
      // Defaults are chosen here, before delegating, so the checking constructor only ever sees
      // final values. Bits 1 to 128 map, in order, to the eight parameters.
      this((mask & 1) != 0 ? false : oneTimeAnalytics, (mask & 2) != 0 ? false : shouldShowCoolerProducts,
          (mask & 4) != 0 ? "Product List" : categoryName, (mask & 8) != 0 ? "AllProducts"
              : categoryCode, (mask & 16) != 0 ? "relevance" : sortByType, (mask & 32) != 0 ? "Relevance"
          : sortByValue, (mask & 64) != 0 ? "" : deliveryDate, (mask & 128) != 0 ? "" : appliedFilters);
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call. The keys must match the names the destination reads
      // its arguments under.
      Bundle result = new Bundle();
      result.putBoolean("oneTimeAnalytics", this.oneTimeAnalytics);
      result.putBoolean("shouldShowCoolerProducts", shouldShowCoolerProducts);
      result.putString("categoryName", this.categoryName);
      result.putString("categoryCode", this.categoryCode);
      result.putString("sortByType", this.sortByType);
      result.putString("sortByValue", this.sortByValue);
      result.putString("deliveryDate", this.deliveryDate);
      result.putString("appliedFilters", this.appliedFilters);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_categoriesProductsFragment;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch makes the result false.
     * Strings are compared with a null-safe equality.
     */
    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToCategoriesProductsFragmentAction) {
        ToCategoriesProductsFragmentAction that = (ToCategoriesProductsFragmentAction)other;
        if (this.oneTimeAnalytics == that.oneTimeAnalytics) {
          if (this.shouldShowCoolerProducts == that.shouldShowCoolerProducts) {
            if (Intrinsics.areEqual(this.categoryName, that.categoryName)) {
              if (Intrinsics.areEqual(this.categoryCode, that.categoryCode)) {
                if (Intrinsics.areEqual(this.sortByType, that.sortByType)) {
                  if (Intrinsics.areEqual(this.sortByValue, that.sortByValue)) {
                    if (Intrinsics.areEqual(this.deliveryDate, that.deliveryDate)) {
                      if (Intrinsics.areEqual(this.appliedFilters, that.appliedFilters)) {
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the usual multiply-by-31 fold, with booleans counted as 1 or 0. For example,
      // oneTimeAnalytics true and shouldShowCoolerProducts false give 1*31 = 31, then (31 + 0)*31
      // = 961, before the categoryName hash is added.
      int result = this.oneTimeAnalytics ? 1 : 0;
      result *= 31;
      boolean showCooler = this.shouldShowCoolerProducts;
      result = (result + (showCooler ? 1 : 0)) * 31;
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
      // Null strings add 0, although the checking constructor keeps these fields non-null.
      return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
      // The label leaves off the "Action" suffix of the class name.
      return "ToCategoriesProductsFragment(oneTimeAnalytics=" + this.oneTimeAnalytics +
          ", shouldShowCoolerProducts=" + this.shouldShowCoolerProducts +
          ", categoryName=" + this.categoryName +
          ", categoryCode=" + this.categoryCode +
          ", sortByType=" + this.sortByType +
          ", sortByValue=" + this.sortByValue +
          ", deliveryDate=" + this.deliveryDate +
          ", appliedFilters=" + this.appliedFilters +
          ")";
    }
  }

  /**
   * Carries only the delivery date into the search dialog destination.
   */
  private static final class ToSearchDialogFragmentAction implements NavDirections {
    private final String deliveryDate;

    public ToSearchDialogFragmentAction() {
      // Mask 1 swaps the null for "", so the non-null check in the one-argument constructor
      // passes.
      this(null, 1, null);
    }

    public ToSearchDialogFragmentAction(String deliveryDate) {
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      this.deliveryDate = deliveryDate;
    }

    public ToSearchDialogFragmentAction(String deliveryDate, int mask, DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? "" : deliveryDate);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Stored under "deliveryDate", the same key the category and products-navigation actions
      // use.
      result.putString("deliveryDate", this.deliveryDate);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_searchDialogFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToSearchDialogFragmentAction) {
        ToSearchDialogFragmentAction that = (ToSearchDialogFragmentAction)other;
        // Two search actions are equal exactly when their delivery date strings are equal.
        if (Intrinsics.areEqual(this.deliveryDate, that.deliveryDate)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      String value = this.deliveryDate;
      // The hash is the delivery date's own hash, or 0 if it is null.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToSearchDialogFragment(deliveryDate=" + this.deliveryDate + ")";
    }
  }

  /**
   * Carries product details view data to the product details destination. The value may be null,
   * since no constructor checks it.
   */
  private static final class ToProductDetailsFragmentAction implements NavDirections {
    private final ProductDetailsViewData productDetailsViewData;

    public ToProductDetailsFragmentAction() {
      // Mask 1 selects the default, which is null view data.
      this(null, 1, null);
    }

    public ToProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData) {
      this.productDetailsViewData = productDetailsViewData;
    }

    public ToProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData, int mask,
        DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? null : productDetailsViewData);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // Parcelable is tried first, then Serializable, and the outcome is fixed by the declared
      // type. If ProductDetailsViewData were neither, the Bundle would come back empty with no
      // error.
      if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putSerializable("productDetailsViewData", (Serializable)
            this.productDetailsViewData);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_productDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToProductDetailsFragmentAction) {
        ToProductDetailsFragmentAction that = (ToProductDetailsFragmentAction)other;
        // Compared with null-safe equality, so two actions that both hold null are equal.
        if (Intrinsics.areEqual(this.productDetailsViewData, that.productDetailsViewData)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      ProductDetailsViewData value = this.productDetailsViewData;
      // Null view data hashes to 0.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData +
          ")";
    }
  }

  /**
   * Same shape and Bundle key as the plain product details action. Only the action id differs,
   * which routes to the cooler variant.
   */
  private static final class ToCoolerProductDetailsFragmentAction implements NavDirections {
    private final ProductDetailsViewData productDetailsViewData;

    public ToCoolerProductDetailsFragmentAction() {
      this(null, 1, null);
    }

    public ToCoolerProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData){
      this.productDetailsViewData = productDetailsViewData;
    }

    public ToCoolerProductDetailsFragmentAction(ProductDetailsViewData productDetailsViewData,
        int mask, DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? null : productDetailsViewData);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (Parcelable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        // A null field is put into the Bundle as a null Parcelable value under the key.
        result.putParcelable("productDetailsViewData", (Parcelable) (Object) this.productDetailsViewData);
      } else if (Serializable.class.isAssignableFrom(ProductDetailsViewData.class)) {
        result.putSerializable("productDetailsViewData", (Serializable)
            this.productDetailsViewData);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_coolerProductDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToCoolerProductDetailsFragmentAction) {
        ToCoolerProductDetailsFragmentAction that =
            (ToCoolerProductDetailsFragmentAction)other;
        // An instance of the plain product details action is never equal to this one, even with
        // the same data, because the type check comes first.
        if (Intrinsics.areEqual(this.productDetailsViewData, that.productDetailsViewData)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      ProductDetailsViewData value = this.productDetailsViewData;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToCoolerProductDetailsFragment(productDetailsViewData=" + this.productDetailsViewData +
          ")";
    }
  }

  /**
   * Carries the product code to the cart destination, and the code must be non-null.
   */
  private static final class ToCartFragmentAction implements NavDirections {
    private final String productCode;

    public ToCartFragmentAction() {
      // Mask 1 replaces the null with "", so the default action passes the null check.
      this(null, 1, null);
    }

    public ToCartFragmentAction(String productCode) {
      Intrinsics.checkNotNullParameter(productCode, "productCode");
      this.productCode = productCode;
    }

    public ToCartFragmentAction(String productCode, int mask, DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? "" : productCode);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The cart destination reads the product under the "productCode" key.
      result.putString("productCode", this.productCode);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_cartFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToCartFragmentAction) {
        ToCartFragmentAction that = (ToCartFragmentAction)other;
        // Equal exactly when both product codes are equal.
        if (Intrinsics.areEqual(this.productCode, that.productCode)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      String value = this.productCode;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToCartFragment(productCode=" + this.productCode + ")";
    }
  }

  /**
   * Carries a shop-by-category flag and a delivery date to the products navigation destination.
   */
  private static final class ToProductsNavigationFragmentAction implements NavDirections {
    private final boolean isShopByCategory;

    private final String deliveryDate;

    public ToProductsNavigationFragmentAction() {
      // Mask 3 covers bits 1 and 2, so the flag defaults to false and the date to "".
      this(false, null, 3, null);
    }

    public ToProductsNavigationFragmentAction(boolean isShopByCategory, String deliveryDate) {
      Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
      this.isShopByCategory = isShopByCategory;
      this.deliveryDate = deliveryDate;
    }

    public ToProductsNavigationFragmentAction(boolean isShopByCategory, String deliveryDate,
        int mask, DefaultConstructorMarker constructorMarker) {
      // Bit 1 controls the flag and bit 2 controls the date. For example, mask 2 keeps the passed
      // flag but forces the date to "".
      this((mask & 1) != 0 ? false : isShopByCategory, (mask & 2) != 0 ? "" : deliveryDate);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The flag and the date go under separate keys, and both are always written.
      result.putBoolean("isShopByCategory", this.isShopByCategory);
      result.putString("deliveryDate", this.deliveryDate);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_productsNavigationFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToProductsNavigationFragmentAction) {
        ToProductsNavigationFragmentAction that = (ToProductsNavigationFragmentAction)other;
        // The flag is compared before the date, and both must match.
        if (this.isShopByCategory == that.isShopByCategory) {
          if (Intrinsics.areEqual(this.deliveryDate, that.deliveryDate)) {
            return true;
          }
          return false;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with isShopByCategory true the result is 31 * 1 = 31 plus the hash of the
      // delivery date.
      int shopByCategory = this.isShopByCategory ? 1 : 0;
      int result = 31 * shopByCategory;
      String value = this.deliveryDate;
      return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
      // The label leaves off the "Action" suffix, like the other action classes.
      return "ToProductsNavigationFragment(isShopByCategory=" + this.isShopByCategory +
          ", deliveryDate=" + this.deliveryDate +
          ")";
    }
  }

  /**
   * Carries an optional terms-and-conditions string to the dialog destination.
   */
  private static final class ToTermsAndConditionsDialogFragmentAction implements NavDirections {
    private final String termsAndConditions;

    public ToTermsAndConditionsDialogFragmentAction() {
      // Mask 1 makes the default null, and unlike the other string actions nothing checks it.
      this(null, 1, null);
    }

    public ToTermsAndConditionsDialogFragmentAction(String termsAndConditions) {
      this.termsAndConditions = termsAndConditions;
    }

    public ToTermsAndConditionsDialogFragmentAction(String termsAndConditions, int mask,
        DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? null : termsAndConditions);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // A null string is stored as a null value under "termsAndConditions" rather than left out of
      // the Bundle.
      result.putString("termsAndConditions", this.termsAndConditions);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_termsAndConditionsDialogFragment;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToTermsAndConditionsDialogFragmentAction) {
        ToTermsAndConditionsDialogFragmentAction that =
            (ToTermsAndConditionsDialogFragmentAction)other;
        // Two actions that both hold null terms are equal.
        if (Intrinsics.areEqual(this.termsAndConditions, that.termsAndConditions)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      String value = this.termsAndConditions;
      // Null terms hash to 0.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "ToTermsAndConditionsDialogFragment(termsAndConditions=" + this.termsAndConditions +
          ")";
    }
  }

  /**
   * Carries an optional QuickAddModel to the quick add sheet destination.
   */
  private static final class ToQuickAddSheetAction implements NavDirections {
    private final QuickAddModel model;

    public ToQuickAddSheetAction() {
      // Mask 1 leaves the model null.
      this(null, 1, null);
    }

    public ToQuickAddSheetAction(QuickAddModel model) {
      this.model = model;
    }

    public ToQuickAddSheetAction(QuickAddModel model, int mask, DefaultConstructorMarker constructorMarker) {
      this((mask & 1) != 0 ? null : model);
    }

    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // As with the product details actions, the choice between Parcelable and Serializable
      // depends on the declared type. If QuickAddModel were neither, no "model" key would be
      // written.
      if (Parcelable.class.isAssignableFrom(QuickAddModel.class)) {
        result.putParcelable("model", (Parcelable) (Object) this.model);
      } else if (Serializable.class.isAssignableFrom(QuickAddModel.class)) {
        result.putSerializable("model", (Serializable) this.model);
      }
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.to_quickAddSheet;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ToQuickAddSheetAction) {
        ToQuickAddSheetAction that = (ToQuickAddSheetAction)other;
        // Uses null-safe equality on the model, so it depends on QuickAddModel's own equals.
        if (Intrinsics.areEqual(this.model, that.model)) {
          return true;
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      QuickAddModel value = this.model;
      // A null model hashes to 0; otherwise the model's own hashCode is used.
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      // Includes the model's own toString output, or "null" when the model is missing.
      return "ToQuickAddSheet(model=" + this.model + ")";
    }
  }
}
