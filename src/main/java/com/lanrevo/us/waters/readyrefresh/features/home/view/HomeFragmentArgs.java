/*
 * Holds the three navigation arguments for the home screen and rebuilds them from a Bundle.
 * fromBundle applies a default to each argument whose key is missing. Objects built this way
 * compare, hash and print by all three values.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class HomeFragmentArgs {
    public static final Companion Companion = new Companion();
    private final HomeViewData homeViewData;
    private final boolean showWelcomeSheet;
    private final String arrivingFromDate;

    public HomeFragmentArgs() {
        // Uses the same defaults as fromBundle when a key is absent: no view data, no welcome
        // sheet, and the string "false" for the date.
        this(null, false, "false");
    }

    public HomeFragmentArgs(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
        this.homeViewData = homeViewData;
        this.showWelcomeSheet = showWelcomeSheet;
        this.arrivingFromDate = arrivingFromDate;
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final HomeViewData getHomeViewData() {
        return this.homeViewData;
    }

    public final boolean getShowWelcomeSheet() {
        return this.showWelcomeSheet;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise all three fields must match, with
        // Objects.equals treating two nulls as equal.
        if (this != other) {
            if (other instanceof HomeFragmentArgs) {
                HomeFragmentArgs args = (HomeFragmentArgs) other;
                if (Objects.equals(this.homeViewData, args.homeViewData)
                        && this.showWelcomeSheet == args.showWelcomeSheet
                        && Objects.equals(this.arrivingFromDate, args.arrivingFromDate)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme with null counting as 0 and true as 1, so null data, true
        // and date d give (0*31+1)*31 + d.hashCode() = 31 + d.hashCode().
        return ((this.homeViewData != null ? this.homeViewData.hashCode() : 0) * 31 + (this.showWelcomeSheet ? 1 : 0)) * 31 + (this.arrivingFromDate != null ? this.arrivingFromDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HomeFragmentArgs(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final HomeFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader lets the Bundle unmarshal HomeViewData with the app's
            // classes instead of the system loader.
            bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
            HomeViewData homeViewData;
            if (bundle.containsKey("homeViewData")) {
                // This runtime check runs only when the key is present, and rejects a HomeViewData
                // type that could not have come from a Bundle.
                if (!Parcelable.class.isAssignableFrom(HomeViewData.class)
                        && !Serializable.class.isAssignableFrom(HomeViewData.class)) {
                    throw new UnsupportedOperationException(HomeViewData.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A key present with a null value is accepted here and yields null view data.
                homeViewData = (HomeViewData) bundle.get("homeViewData");
            } else {
                homeViewData = null;
            }
            boolean showWelcomeSheet = bundle.containsKey("showWelcomeSheet") ? bundle.getBoolean("showWelcomeSheet") : false;
            String arrivingFromDate;
            // Unlike homeViewData, a present but null date is an error, while an absent key falls
            // back to "false".
            if (bundle.containsKey("arrivingFromDate")) {
                arrivingFromDate = bundle.getString("arrivingFromDate");
                if (arrivingFromDate == null) {
                    throw new IllegalArgumentException("Argument \"arrivingFromDate\" is marked as non-null but was passed a null value.");
                }
            } else {
                arrivingFromDate = "false";
            }
            return new HomeFragmentArgs(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }
}
