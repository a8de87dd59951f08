/*
 * Builds the navigation actions that lead out of the recurring-products update screen, each
 * carrying its arguments for the navigation library. Callers go through the shared static Actions
 * instance. Its methods wrap their arguments in one of three private NavDirections classes, or
 * return an action with no arguments for the empty-products sheet. Each class pairs a fixed
 * destination id with getArguments, which writes its fields into a new Bundle under fixed keys.
 * Each also has value-based equals and hashCode, so two directions with equal arguments compare
 * equal. Omitted arguments get their defaults through bit masks passed to the static helper and to
 * the extra constructors.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UpdateRecurringProductsDirections {
    /**
     * Single shared entry point; the Actions constructor that takes a marker only delegates to the
     * private one, so the null passed here carries no data.
     */
    public static final UpdateRecurringProductsDirections.Actions actions = new UpdateRecurringProductsDirections.Actions(null);

    public static final class Actions {
        private Actions() {}

        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * items may be null; the Bundle then holds a null value under the key data.
         */
        public final NavDirections actionToFrequencySelectBottomSheet(RecurringItems items) {
            return new ToFrequencySelectBottomSheet(items);
        }

        public final NavDirections actionToDeliveryConfirmationDialogFragment(PlaceOrderViewData viewData) {
            return new ToDeliveryConfirmationDialogFragment(viewData);
        }

        public final NavDirections actionToEmptyRecurringProductsSheet() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.to_emptyRecurringProductsSheet);
        }

        /**
         * homeViewData may be null, but a null arrivingFromDate throws from the null check before
         * any direction is built.
         */
        public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public static NavDirections actionToHomeFragment$default(UpdateRecurringProductsDirections.Actions actions, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object ignored) {
            // Example: mask 6 keeps homeViewData but forces showWelcomeSheet to false and
            // arrivingFromDate to the string "false".
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }
            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }
            // The call goes through the instance method, so its null check on arrivingFromDate
            // still runs on the masked values.
            return actions.actionToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }

    private static final class ToFrequencySelectBottomSheet implements NavDirections {
        private final RecurringItems items;

        public ToFrequencySelectBottomSheet() {
            // Mask 1 makes the masked constructor drop its items argument, so the no-argument form
            // yields null items.
            this(null, 1, null);
        }

        public ToFrequencySelectBottomSheet(RecurringItems items) {
            this.items = items;
        }

        @Override
        public int getActionId() {
            return R.id.to_frequencySelectBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The branch depends on the declared RecurringItems type, not on this.items, so null
            // items are still stored as a null entry; if the type were neither Parcelable nor
            // Serializable, the Bundle would stay empty.
            if (Parcelable.class.isAssignableFrom(RecurringItems.class)) {
                result.putParcelable("data", (Parcelable) (Object) this.items);
            } else if (Serializable.class.isAssignableFrom(RecurringItems.class)) {
                result.putSerializable("data", this.items);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof UpdateRecurringProductsDirections.ToFrequencySelectBottomSheet) {
                UpdateRecurringProductsDirections.ToFrequencySelectBottomSheet that = (UpdateRecurringProductsDirections.ToFrequencySelectBottomSheet)object;
                // Intrinsics.areEqual treats two null items as equal, which matches hashCode
                // returning 0 for null.
                return Intrinsics.areEqual(this.items, that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            RecurringItems recurringItems = this.items;
            return recurringItems != null ? recurringItems.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToFrequencySelectBottomSheet(data=" + this.items + ")";
        }

        public ToFrequencySelectBottomSheet(RecurringItems items, int mask, DefaultConstructorMarker marker) {
            // When bit 1 of mask is set, items falls back to null whatever value was passed.
            this((mask & 1) != 0 ? null : items);
        }
    }

    private static final class ToDeliveryConfirmationDialogFragment implements NavDirections {
        private final PlaceOrderViewData viewData;

        public ToDeliveryConfirmationDialogFragment() {
            // Mask 1 makes viewData default to null.
            this(null, 1, null);
        }

        public ToDeliveryConfirmationDialogFragment(PlaceOrderViewData viewData) {
            this.viewData = viewData;
        }

        @Override
        public int getActionId() {
            return R.id.to_deliveryConfirmationDialogFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Same type-based choice as the frequency sheet, stored under the key viewData.
            if (Parcelable.class.isAssignableFrom(PlaceOrderViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(PlaceOrderViewData.class)) {
                result.putSerializable("viewData", this.viewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof UpdateRecurringProductsDirections.ToDeliveryConfirmationDialogFragment) {
                UpdateRecurringProductsDirections.ToDeliveryConfirmationDialogFragment that = (UpdateRecurringProductsDirections.ToDeliveryConfirmationDialogFragment)object;
                return Intrinsics.areEqual(this.viewData, that.viewData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            PlaceOrderViewData placeOrderViewData = this.viewData;
            return placeOrderViewData != null ? placeOrderViewData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToDeliveryConfirmationDialogFragment(viewData=" + this.viewData + ")";
        }

        public ToDeliveryConfirmationDialogFragment(PlaceOrderViewData placeOrderViewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : placeOrderViewData);
        }
    }

    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        private final String arrivingFromDate;

        public ToHomeFragment() {
            // Mask 7 sets all three bits, giving null data, false and the string "false"; the null
            // passed for arrivingFromDate is replaced before the constructor's null check sees it.
            this(null, false, null, 7, null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Rejects null here as well, so the masked constructors are the only way to leave this
            // argument out.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Only homeViewData depends on its declared type; the boolean and the string are
            // written on every call regardless of this check.
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                result.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                result.putSerializable("homeViewData", this.homeViewData);
            }
            result.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            result.putString("arrivingFromDate", this.arrivingFromDate);
            return result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object instanceof UpdateRecurringProductsDirections.ToHomeFragment) {
                UpdateRecurringProductsDirections.ToHomeFragment that = (UpdateRecurringProductsDirections.ToHomeFragment)object;
                // All three fields must match; showWelcomeSheet is compared by value.
                return Intrinsics.areEqual(this.homeViewData, that.homeViewData) && this.showWelcomeSheet == that.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, that.arrivingFromDate);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 0;
            HomeViewData homeViewData2 = this.homeViewData;
            if (homeViewData2 != null) {
                result = homeViewData2.hashCode();
            }
            // Combines the fields with factor 31: for null data and showWelcomeSheet true, result
            // becomes (0*31+1)*31 = 31 before the string's hash is added.
            result = (result * 31 + (this.showWelcomeSheet ? 1 : 0)) * 31;
            String str = this.arrivingFromDate;
            return result + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
            // Mask bits 1, 2 and 4 select the defaults for the first, second and third argument.
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
        }
    }
}
