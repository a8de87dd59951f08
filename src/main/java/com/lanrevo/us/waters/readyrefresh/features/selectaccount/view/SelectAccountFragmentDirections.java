/*
 * Builds the navigation actions that lead to four destinations: an account screen with no
 * arguments, and login, all-deliveries and home screens that carry view data. Callers use the
 * shared Companion instance of SelectAccountActions; its methods return NavDirections, and the
 * $default helpers fill in the arguments named by a bit mask before delegating. Each action with
 * arguments is a private immutable class whose getArguments packs its values into a Bundle and
 * whose getActionId names the resource action. Their equals and hashCode cover the same fields, so
 * equal arguments give interchangeable directions.
 */
package com.lanrevo.us.waters.readyrefresh.features.selectaccount.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountFragmentDirections {

    /**
     * Typed as SelectAccountActions although named Companion; every builder below is reached
     * through this one instance.
     */
    public static final SelectAccountActions Companion = new SelectAccountActions(null);

    public static final class SelectAccountActions {
        private SelectAccountActions() {
        }

        public SelectAccountActions(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toAccountFragment() {
            // No arguments travel with this action, so a plain wrapper around the action id is
            // enough.
            return new ActionOnlyNavDirections(R.id.to_accountFragment);
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public static NavDirections toLoginFragment$default(SelectAccountActions companion, LoginViewData viewData, int mask, Object handler) {
            // Bit 1 stands for viewData; mask 1 gives null view data, the same as calling
            // toLoginFragment(null).
            if ((mask & 1) != 0) {
                viewData = (LoginViewData)null;
            }

            return companion.toLoginFragment(viewData);
        }

        public final NavDirections toLoginFragment(LoginViewData viewData) {
            return new SelectAccountFragmentDirections.ToLoginFragment(viewData);
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public static NavDirections toHomeFragment$default(SelectAccountActions companion, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object handler) {
            // Bits follow parameter order: 1 sets homeViewData to null, 2 sets showWelcomeSheet to
            // false, and 4 sets arrivingFromDate to the string "false". For example, mask 5 keeps
            // the caller's flag but clears the view data and sets the date text to "false".
            if ((mask & 1) != 0) {
                homeViewData = (HomeViewData)null;
            }

            if ((mask & 2) != 0) {
                showWelcomeSheet = false;
            }

            if ((mask & 4) != 0) {
                arrivingFromDate = "false";
            }

            return companion.toHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }

        /**
         * No null check is made; getArguments stores whatever view data is passed, null included.
         */
        public final NavDirections toAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            return new SelectAccountFragmentDirections.ToAllDeliveriesFragment(viewData);
        }

        public final NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // Only arrivingFromDate is checked; homeViewData may be null.
            Intrinsics.checkParameterIsNotNull(arrivingFromDate, "arrivingFromDate");
            return new SelectAccountFragmentDirections.ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }

    private static final class ToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragment() {
            // Mask 1 makes this a directions object with null view data.
            this((LoginViewData)null, 1, (DefaultConstructorMarker)null);
        }

        public ToLoginFragment(LoginViewData viewData) {
            this.viewData = viewData;
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public ToLoginFragment(LoginViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Storage follows the declared type: Parcelable is tried first, then Serializable. If
            // the type is neither, no viewData key is written. Null view data is still put under
            // the key, as a null value.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                result.putParcelable("viewData", (Parcelable)(Object)this.viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                result.putSerializable("viewData", (Serializable)this.viewData);
            }

            return result;
        }

        @Override
        public int getActionId() {
            // Ties these arguments to the login action resource.
            return R.id.to_loginFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectAccountFragmentDirections.ToLoginFragment) {
                    SelectAccountFragmentDirections.ToLoginFragment directions = (SelectAccountFragmentDirections.ToLoginFragment)other;
                    // Needs the same class and equal view data; two nulls count as equal.
                    if (Intrinsics.areEqual(this.viewData, directions.viewData)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            LoginViewData data = this.viewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToLoginFragment(viewData=" + this.viewData + ")";
        }
    }

    private static final class ToAllDeliveriesFragment implements NavDirections {
        private final AllDeliveriesViewData viewData;

        public ToAllDeliveriesFragment() {
            // Mask 1 gives null view data.
            this((AllDeliveriesViewData)null, 1, (DefaultConstructorMarker)null);
        }

        public ToAllDeliveriesFragment(AllDeliveriesViewData viewData) {
            this.viewData = viewData;
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public ToAllDeliveriesFragment(AllDeliveriesViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Uses the same Parcelable-then-Serializable order as ToLoginFragment, under the key
            // viewData.
            if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                result.putParcelable("viewData", (Parcelable)(Object)this.viewData);
            } else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
                result.putSerializable("viewData", (Serializable)this.viewData);
            }

            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_allDeliveriesFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectAccountFragmentDirections.ToAllDeliveriesFragment) {
                    SelectAccountFragmentDirections.ToAllDeliveriesFragment directions = (SelectAccountFragmentDirections.ToAllDeliveriesFragment)other;
                    // Two null view data values count as equal.
                    if (Intrinsics.areEqual(this.viewData, directions.viewData)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            AllDeliveriesViewData data = this.viewData;
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToAllDeliveriesFragment(viewData=" + this.viewData + ")";
        }
    }

    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;
        private final String arrivingFromDate;

        public ToHomeFragment() {
            // Mask 7 applies all three defaults: null view data, the welcome sheet off and the
            // date text "false".
            this((HomeViewData)null, false, (String)null, 7, (DefaultConstructorMarker)null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // The date must be non-null; its default is the string "false" rather than null, so
            // getArguments always writes a string.
            Intrinsics.checkParameterIsNotNull(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        // Substitutes the default value for every argument whose bit is set in mask.
        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : homeViewData,
                    (mask & 2) != 0 ? false : showWelcomeSheet,
                    (mask & 4) != 0 ? "false" : arrivingFromDate);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // View data follows the Parcelable-then-Serializable order under homeViewData; the
            // flag and the date are always written, so the Bundle holds at least these two keys.
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                result.putParcelable("homeViewData", (Parcelable)(Object)this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                result.putSerializable("homeViewData", (Serializable)this.homeViewData);
            }

            result.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            result.putString("arrivingFromDate", this.arrivingFromDate);
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectAccountFragmentDirections.ToHomeFragment) {
                    SelectAccountFragmentDirections.ToHomeFragment directions = (SelectAccountFragmentDirections.ToHomeFragment)other;
                    // All three fields must match; the view data and the date use null-tolerant
                    // comparison.
                    if (Intrinsics.areEqual(this.homeViewData, directions.homeViewData) && this.showWelcomeSheet == directions.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, directions.arrivingFromDate)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            HomeViewData data = this.homeViewData;
            // Combines the view data hash, the flag and the date with multiplier 31. For view-data
            // hash h, flag true and date hash d, the result is 31*(31h + 1) + d = 961h + 31 + d,
            // and overflow wraps.
            int result = 31 * (data != null ? data.hashCode() : 0);
            result = 31 * (result + (this.showWelcomeSheet ? 1 : 0));
            String date = this.arrivingFromDate;
            return result + (date != null ? date.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }
}
