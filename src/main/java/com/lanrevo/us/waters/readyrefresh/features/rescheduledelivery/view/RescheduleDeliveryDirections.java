/*
 * Defines the navigation actions that leave the reschedule-delivery screen: to delivery details,
 * to the cart and to home. Each Companion method wraps its arguments in a private NavDirections.
 * Its getActionId names the destination, and its getArguments packs the values into a Bundle under
 * fixed keys. toCartFragmentDefault, toHomeFragmentDefault and the mask constructors fill in
 * Kotlin-style defaults, where each set bit in mask swaps one argument for its default before the
 * plain constructor runs.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RescheduleDeliveryDirections {
    /**
     * A single shared instance through which callers reach the action builders.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toDeliveryDetailsFragment(DeliveryDetailsViewData deliveryDetailsViewData) {
            return new ToDeliveryDetailsFragmentAction(deliveryDetailsViewData);
        }

        public final NavDirections toCartFragment(String productCode) {
            return new ToCartFragmentAction(productCode);
        }

        /**
         * Bit 1 of mask replaces productCode with "", so mask 1 called with "ABC" still yields an
         * action whose productCode is "".
         */
        public static NavDirections toCartFragmentDefault(Companion companion, String productCode, int mask, Object marker) {
            if ((mask & 1) != 0) {
                productCode = "";
            }
            return companion.toCartFragment(productCode);
        }

        public final NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            return new ToHomeFragmentAction(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        /**
         * The bits map in parameter order: 1 sets homeViewData to null, 2 sets showWelcomeSheet to
         * false, and 4 sets arrivingFromDate to the string "false". For example, mask 5 keeps only
         * the caller's showWelcomeSheet.
         */
        public static NavDirections toHomeFragmentDefault(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object marker) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }
            if ((mask & 4) != 0) {
                // The default here is the five-letter string "false", not null, and getArguments
                // later writes it under "arrivingFromDate".
                arrivingFromDate = "false";
            }
            return companion.toHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }

    private static final class ToDeliveryDetailsFragmentAction implements NavDirections {
        private final DeliveryDetailsViewData deliveryDetailsViewData;

        public ToDeliveryDetailsFragmentAction() {
            // Mask 1 means the single argument defaults to null.
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // actions that both hold null data compare equal.
                return (obj instanceof ToDeliveryDetailsFragmentAction) && Intrinsics.areEqual(this.deliveryDetailsViewData, ((ToDeliveryDetailsFragmentAction) obj).deliveryDetailsViewData);
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.to_deliveryDetailsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // putParcelable receives the field without a cast, which compiles only if
            // DeliveryDetailsViewData is a Parcelable type, so this first branch is the one taken.
            if (Parcelable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putParcelable("deliveryDetailsViewData", this.deliveryDetailsViewData);
            } else if (Serializable.class.isAssignableFrom(DeliveryDetailsViewData.class)) {
                bundle.putSerializable("deliveryDetailsViewData", (Serializable) this.deliveryDetailsViewData);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            DeliveryDetailsViewData deliveryDetailsViewData = this.deliveryDetailsViewData;
            if (deliveryDetailsViewData != null) {
                return deliveryDetailsViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToDeliveryDetailsFragment(deliveryDetailsViewData=" + this.deliveryDetailsViewData + ")";
        }

        public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : deliveryDetailsViewData);
        }

        public ToDeliveryDetailsFragmentAction(DeliveryDetailsViewData deliveryDetailsViewData) {
            this.deliveryDetailsViewData = deliveryDetailsViewData;
        }
    }

    private static final class ToCartFragmentAction implements NavDirections {
        private final String productCode;

        public ToCartFragmentAction() {
            // Mask 1 defaults productCode to "", which matches toCartFragmentDefault.
            this(null, 1, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ToCartFragmentAction) && Intrinsics.areEqual(this.productCode, ((ToCartFragmentAction) obj).productCode);
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.to_cartFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The string is written even when it is null: putString stores a null value under the
            // key rather than leaving the key out.
            bundle.putString("productCode", this.productCode);
            return bundle;
        }

        @Override
        public int hashCode() {
            String productCode = this.productCode;
            if (productCode != null) {
                return productCode.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToCartFragment(productCode=" + this.productCode + ")";
        }

        public ToCartFragmentAction(String productCode, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? "" : productCode);
        }

        public ToCartFragmentAction(String productCode) {
            this.productCode = productCode;
        }
    }

    private static final class ToHomeFragmentAction implements NavDirections {
        private final String arrivingFromDate;
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        public ToHomeFragmentAction() {
            // Mask 7 sets all three bits, so an action built with no arguments carries null
            // homeViewData, false and "false".
            this(null, false, null, 7, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToHomeFragmentAction) {
                    ToHomeFragmentAction toHomeFragmentAction = (ToHomeFragmentAction) obj;
                    // The two actions are equal only when all three fields match; a difference in
                    // any one of them returns false.
                    if (!Intrinsics.areEqual(this.homeViewData, toHomeFragmentAction.homeViewData) || this.showWelcomeSheet != toHomeFragmentAction.showWelcomeSheet || !Intrinsics.areEqual(this.arrivingFromDate, toHomeFragmentAction.arrivingFromDate)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // homeViewData is written only if HomeViewData is Parcelable or Serializable at
            // runtime; otherwise the bundle lacks that key but still holds the other two.
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", (Serializable) this.homeViewData);
            }
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        @Override
        public int hashCode() {
            HomeViewData homeViewData = this.homeViewData;
            int arrivingFromDateHash = 0;
            int hashCode = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            // The fields combine as (hash(homeViewData) * 31 + flag) * 31 +
            // hash(arrivingFromDate), where a null counts as 0 and true counts as 1. For example,
            // null data, true and a null date give (0 + 1) * 31 + 0 = 31.
            int result = (hashCode + (this.showWelcomeSheet ? 1 : 0)) * 31;
            String arrivingFromDate = this.arrivingFromDate;
            if (arrivingFromDate != null) {
                arrivingFromDateHash = arrivingFromDate.hashCode();
            }
            return result + arrivingFromDateHash;
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }

        public ToHomeFragmentAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Each bit is checked against its own argument, so bits can be mixed; for example,
            // mask 2 keeps the given homeViewData and date but forces showWelcomeSheet to false.
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        public ToHomeFragmentAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }
    }
}
