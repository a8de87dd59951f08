/*
 * Builds the navigation requests that leave the inactivity screen, one to the home screen and one
 * to the all-deliveries screen. Callers go through the shared Companion instance, whose factory
 * methods wrap their arguments in private, immutable NavDirections objects. The navigation
 * controller then reads getActionId for the action to follow and getArguments for the Bundle
 * handed to the destination. equals and hashCode compare the argument values, so two requests
 * built from equal values count as equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.inactivity.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;

import java.io.Serializable;

public final class InactivityFragmentDirections {
    /**
     * Single shared entry point; the Companion constructor is private, so this is the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Request for the home screen carrying three arguments: homeViewData may be null, while
     * arrivingFromDate must not be.
     */
    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;
        private final String arrivingFromDate;

        /**
         * Defaults are no view data, no welcome sheet and the string "false" as arrivingFromDate,
         * the same values the mask bridge in Companion substitutes.
         */
        public ToHomeFragment() {
            this(null, false, "false");
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Rejecting null here means the Bundle never holds null under the arrivingFromDate
            // key; showWelcomeSheet is primitive and cannot be null.
            if (arrivingFromDate == null) {
                throw new IllegalArgumentException("Argument \"arrivingFromDate\" is marked as non-null but was passed a null value.");
            }
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The storage call is chosen from the declared class, not from the value, so a null
            // homeViewData is still written under its key as null. If HomeViewData were neither
            // Parcelable nor Serializable, the key would be left out of the Bundle entirely.
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                __result.putParcelable("homeViewData", Parcelable.class.cast(homeViewData));
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                __result.putSerializable("homeViewData", Serializable.class.cast(homeViewData));
            }
            __result.putBoolean("showWelcomeSheet", showWelcomeSheet);
            __result.putString("arrivingFromDate", arrivingFromDate);
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id from the navigation resources; the Bundle keys above are the argument
            // names the destination reads back.
            return R.id.to_homeFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToHomeFragment)) {
                return false;
            }
            ToHomeFragment that = (ToHomeFragment) object;
            // Null-safe comparison: two null fields match, while a null field and a non-null field
            // do not.
            if (homeViewData != null ? !homeViewData.equals(that.homeViewData) : that.homeViewData != null) {
                return false;
            }
            if (showWelcomeSheet != that.showWelcomeSheet) {
                return false;
            }
            if (arrivingFromDate != null ? !arrivingFromDate.equals(that.arrivingFromDate) : that.arrivingFromDate != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in declaration order with multiplier 31, null counting as 0
            // and the boolean as 1 or 0. For example, null view data with the sheet shown gives 0,
            // then 31*0+1 = 1, before the date's hash is folded in.
            int result = homeViewData != null ? homeViewData.hashCode() : 0;
            result = 31 * result + (showWelcomeSheet ? 1 : 0);
            result = 31 * result + (arrivingFromDate != null ? arrivingFromDate.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + homeViewData
                    + ", showWelcomeSheet=" + showWelcomeSheet
                    + ", arrivingFromDate=" + arrivingFromDate
                    + ")";
        }
    }

    /**
     * Request for the all-deliveries screen with one optional argument, stored under "viewData" by
     * the same Parcelable-or-Serializable rule as the home request.
     */
    private static final class ToAllDeliveriesFragment implements NavDirections {
        private final AllDeliveriesViewData viewData;

        public ToAllDeliveriesFragment() {
            this(null);
        }

        public ToAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            this.viewData = viewData;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                __result.putParcelable("viewData", Parcelable.class.cast(viewData));
            } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                __result.putSerializable("viewData", Serializable.class.cast(viewData));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_allDeliveriesFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ToAllDeliveriesFragment)) {
                return false;
            }
            ToAllDeliveriesFragment that = (ToAllDeliveriesFragment) object;
            if (viewData != null ? !viewData.equals(that.viewData) : that.viewData != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return viewData != null ? viewData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToAllDeliveriesFragment(viewData=" + viewData + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // Default-argument bridge: every bit set in mask replaces that argument with its default.
        public static NavDirections toHomeFragment$default(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object marker) {
            // Example: mask 5 (bits 1 and 4) replaces homeViewData with null and arrivingFromDate
            // with "false" but keeps the passed showWelcomeSheet; mask 0 passes all three through
            // unchanged.
            return companion.toHomeFragment((mask & 1) != 0 ? null : homeViewData,
                    (mask & 2) != 0 ? false : showWelcomeSheet,
                    (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        /**
         * Each call builds a new request object, and the argument may be null.
         */
        public final NavDirections toAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            return new ToAllDeliveriesFragment(viewData);
        }

        public final NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            return new ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }
}
