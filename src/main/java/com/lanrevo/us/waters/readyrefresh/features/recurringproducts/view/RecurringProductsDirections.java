/*
 * Builds navigation actions for the recurring-products screen, all reached through the static
 * Companion. Payments, the empty-list sheet and the add-items screen get plain actions, while the
 * browse screen, the frequency sheet and the terms dialog get actions that carry an argument. Each
 * argument-carrying action is an immutable NavDirections whose getArguments packs its single value
 * into a Bundle under a fixed key, and whose equals, hashCode and toString depend only on that
 * value. Product details are delegated to GlobalDirections.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.GlobalDirections;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsDirections {

    /**
     * Single entry point; the action classes are private, so callers must go through this instance
     * to get them.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Carries an optional BrowseViewData; the no-argument constructor gives an action with null
     * data.
     */
    private static final class ToBrowseFragmentAction implements NavDirections {
        private final BrowseViewData browseViewData;

        public ToBrowseFragmentAction() {
            // Mask 1 sets bit 0, so the three-argument constructor replaces the argument with
            // null.
            this(null, 1, null);
        }

        public ToBrowseFragmentAction(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        public ToBrowseFragmentAction(BrowseViewData browseViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of the mask selects the default: with i = 1 the value becomes null whatever
            // was passed, and with i = 0 it is kept.
            this((i & 1) != 0 ? null : browseViewData);
        }

        @Override
        public int getActionId() {
            return R.id.to_browseFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The storage method is chosen by the declared type. If BrowseViewData implements
            // Parcelable it goes in as a parcelable, or else as a serializable if it is
            // Serializable; if neither holds, the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                result.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                result.putSerializable("browseViewData", (Serializable) this.browseViewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToBrowseFragmentAction) {
                    // Intrinsics.areEqual is null-safe, so two actions with null data are equal.
                    return Intrinsics.areEqual(this.browseViewData, ((ToBrowseFragmentAction) other).browseViewData);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BrowseViewData browseViewData2 = this.browseViewData;
            if (browseViewData2 != null) {
                return browseViewData2.hashCode();
            }
            // A null argument hashes to 0, matching equals, which treats two nulls as equal.
            return 0;
        }

        @Override
        public String toString() {
            return "ToBrowseFragment(browseViewData=" + this.browseViewData + ")";
        }
    }

    /**
     * Wraps the RecurringItems handed to the frequency sheet; equal actions need equal
     * RecurringItems.
     */
    private static final class ToFrequencySelectAction implements NavDirections {
        private final RecurringItems data;

        public ToFrequencySelectAction() {
            this(null, 1, null);
        }

        public ToFrequencySelectAction(RecurringItems data2) {
            this.data = data2;
        }

        public ToFrequencySelectAction(RecurringItems recurringItems, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : recurringItems);
        }

        @Override
        public int getActionId() {
            return R.id.to_frequencySelectBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Same type test as the browse action, applied to RecurringItems under the key "data".
            if (Parcelable.class.isAssignableFrom(RecurringItems.class)) {
                result.putParcelable("data", (Parcelable) (Object) this.data);
            } else if (Serializable.class.isAssignableFrom(RecurringItems.class)) {
                result.putSerializable("data", (Serializable) this.data);
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToFrequencySelectAction) {
                    return Intrinsics.areEqual(this.data, ((ToFrequencySelectAction) other).data);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RecurringItems recurringItems = this.data;
            if (recurringItems != null) {
                return recurringItems.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToFrequencySelectBottomSheet(data=" + this.data + ")";
        }
    }

    /**
     * Carries the terms text as a plain string, so no Parcelable or Serializable test is needed.
     */
    private static final class ToTermsAndConditionsAction implements NavDirections {
        private final String termsAndConditions;

        public ToTermsAndConditionsAction() {
            this(null, 1, null);
        }

        public ToTermsAndConditionsAction(String termsAndConditions2) {
            this.termsAndConditions = termsAndConditions2;
        }

        public ToTermsAndConditionsAction(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }

        @Override
        public int getActionId() {
            return R.id.to_TermsAndConditionsDialogFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Strings go straight into the bundle, so a null terms string is stored as a null
            // value under the key.
            result.putString("termsAndConditions", this.termsAndConditions);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ToTermsAndConditionsAction) {
                    return Intrinsics.areEqual(this.termsAndConditions, ((ToTermsAndConditionsAction) other).termsAndConditions);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.termsAndConditions;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToTermsAndConditionsDialogFragment(termsAndConditions=" + this.termsAndConditions + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Default overload for toProductDetails: when bit 0 of the mask is set, the product code
         * becomes the empty string, so mask 1 yields toProductDetails("").
         */
        public static NavDirections toProductDetails$default(Companion companion, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = "";
            }
            return companion.toProductDetails(str);
        }

        /**
         * Rejects null; an empty code is passed through unchanged.
         */
        public final NavDirections toProductDetails(String productCode) {
            Intrinsics.checkNotNullParameter(productCode, "productCode");
            return GlobalDirections.Companion.toProductDetails(productCode);
        }

        public final NavDirections toPayments() {
            // Argument-free actions use ActionOnlyNavDirections, which carries only the action id
            // and an empty argument bundle.
            return new ActionOnlyNavDirections(R.id.to_paymentsFragment);
        }

        public final NavDirections toEmptyRecurringProductsSheet() {
            return new ActionOnlyNavDirections(R.id.to_emptyRecurringProductsSheet);
        }

        public final NavDirections toFrequencySelectBottomSheet(RecurringItems data) {
            // Null data is accepted and reaches the bundle as a null value.
            return new ToFrequencySelectAction(data);
        }

        public final NavDirections toTermsAndConditionsDialog(String termsAndConditions) {
            return new ToTermsAndConditionsAction(termsAndConditions);
        }

        /**
         * Default overload for toBrowseFragment: with mask bit 0 set, the argument is replaced
         * with null.
         */
        public static NavDirections toBrowseFragmentDefault$default(Companion companion, BrowseViewData browseViewData, int i, Object obj) {
            if ((i & 1) != 0) {
                browseViewData = null;
            }
            return companion.toBrowseFragment(browseViewData);
        }

        public final NavDirections toBrowseFragment(BrowseViewData browseViewData) {
            return new ToBrowseFragmentAction(browseViewData);
        }

        public final NavDirections toAddItemsToRecurringProducts() {
            return new ActionOnlyNavDirections(R.id.to_addItemsToRecurringProductsFragment);
        }
    }
}
