/*
 * Builds the navigation requests that lead away from the all-deliveries screen. Each request pairs
 * an action id with a Bundle of arguments that the Navigation library hands to the destination.
 * Callers go through the shared static factory, whose methods return NavDirections objects. Two
 * private immutable action classes carry typed arguments, while the update-recurring route uses
 * ActionOnlyNavDirections because it carries none. equals and hashCode compare the carried values,
 * so two requests to the same route with equal data count as equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AllDeliveriesDirections {
    /**
     * Single shared instance, built through the public marker constructor because the no-argument
     * one is private.
     */
    public static final Factory factory = new Factory(null);

    private static final class ToAllDeliveriesAction implements NavDirections {
        private final AllDeliveriesViewData viewData;

        public ToAllDeliveriesAction() {
            // Mask 1 sets the only default bit, so viewData ends up null.
            this(null, 1, null);
        }

        public ToAllDeliveriesAction(AllDeliveriesViewData viewData) {
            this.viewData = viewData;
        }

        public ToAllDeliveriesAction(AllDeliveriesViewData viewData, int mask, DefaultConstructorMarker marker) {
            // Bit value 1 of the mask picks the default null over the passed value; the marker is
            // never read.
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Stored under "viewData". The Parcelable test runs first, and a type that is neither
            // Parcelable nor Serializable would leave the bundle empty.
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_allDeliveriesFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Intrinsics.areEqual is a null-safe equals, so two actions with null view data
                // compare equal.
                if (!(other instanceof ToAllDeliveriesAction) || !Intrinsics.areEqual(this.viewData, ((ToAllDeliveriesAction) other).viewData)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AllDeliveriesViewData allDeliveriesViewData = this.viewData;
            if (allDeliveriesViewData != null) {
                return allDeliveriesViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToAllDeliveriesFragment(viewData=" + this.viewData + ")";
        }
    }

    private static final class ToHomeAction implements NavDirections {
        private final String arrivingFromDate;
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        public ToHomeAction() {
            // Mask 7 (binary 111) applies all three defaults, so the null date passed here becomes
            // "false" before the not-null check runs.
            this(null, false, null, 7, null);
        }

        public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Throws before any field is set when the date is null; homeViewData may be null.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        // Each set bit of the mask replaces the matching argument with its default value.
        public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 = 1 + 4 resets homeViewData to null and arrivingFromDate to "false"
            // but keeps the given showWelcomeSheet.
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // The flag and the date are written on every call, unlike the view data above.
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ToHomeAction)) {
                    return false;
                }
                ToHomeAction toHomeAction = (ToHomeAction) other;
                if (!Intrinsics.areEqual(this.homeViewData, toHomeAction.homeViewData) || this.showWelcomeSheet != toHomeAction.showWelcomeSheet || !Intrinsics.areEqual(this.arrivingFromDate, toHomeAction.arrivingFromDate)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HomeViewData homeViewData = this.homeViewData;
            // Fields are folded in order with multiplier 31, with true counting as 1. With null
            // view data and the flag true this gives (0 + 1) * 31 = 31, plus the date's hash.
            int hashCode = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            boolean showWelcomeSheet = this.showWelcomeSheet;
            int welcomeSheetHash = 0;
            if (showWelcomeSheet) {
                welcomeSheetHash = 1;
            }
            int result = (hashCode + welcomeSheetHash) * 31;
            String arrivingFromDate = this.arrivingFromDate;
            return result + (arrivingFromDate != null ? arrivingFromDate.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Fills defaults for the set mask bits (1 view data, 2 flag, 4 date), then delegates to
         * the instance method; the last parameter is not read.
         */
        public static NavDirections actionToHomeFragment$default(Factory factory, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object obj) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }
            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }
            // Routing through actionToHomeFragment means an unmasked null date still fails its
            // not-null check.
            return factory.actionToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        public final NavDirections actionToAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            return new ToAllDeliveriesAction(viewData);
        }

        public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeAction(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        public final NavDirections actionToUpdateRecurringDialogFragment() {
            // This route carries no arguments, so the library's action-only directions supply an
            // empty bundle.
            return new ActionOnlyNavDirections(R.id.to_updateRecurringDialogFragment);
        }
    }
}
