/*
 * Builds navigation directions out of the recurring-products screen. Each private class implements
 * NavDirections with a fixed action id and a Bundle built from its fields, and Actions offers one
 * factory method per destination through the static actions instance. Each argument goes into the
 * bundle as Parcelable or Serializable, depending on which interface its declared class
 * implements, and is left out when it implements neither. Every direction class compares, hashes
 * and prints by its arguments, so two directions with equal arguments are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsFragmentDirections {
    /**
     * Actions holds no state, so this one instance can serve every caller.
     */
    public static final Actions actions = new Actions((DefaultConstructorMarker) null);

    private static final class ToFrequencySelectBottomSheet implements NavDirections {
        /**
         * May be null; the no-argument constructor leaves it null.
         */
        private final RecurringItems items;

        public ToFrequencySelectBottomSheet() {
            // Mask 1 makes the three-argument constructor use null in place of the items.
            this((RecurringItems) null, 1, (DefaultConstructorMarker) null);
        }

        public ToFrequencySelectBottomSheet(RecurringItems items2) {
            this.items = items2;
        }

        public ToFrequencySelectBottomSheet(RecurringItems recurringItems, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : recurringItems);
        }

        @Override
        public int getActionId() {
            return R.id.to_frequencySelectBottomSheet;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The test looks at the declared class, not the value, so the same branch runs every
            // time; a null items is still put under the key as a null entry.
            if (Parcelable.class.isAssignableFrom(RecurringItems.class)) {
                // The bundle key is "data" rather than the field name, matching the label toString
                // prints.
                result.putParcelable("data", (Parcelable) (Object) this.items);
            } else if (Serializable.class.isAssignableFrom(RecurringItems.class)) {
                result.putSerializable("data", (Serializable) this.items);
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Identical references return true at once; otherwise the other object must be the
                // same class with equal items, and areEqual treats two nulls as equal.
                return (other instanceof ToFrequencySelectBottomSheet) && Intrinsics.areEqual(this.items, ((ToFrequencySelectBottomSheet) other).items);
            }
            return true;
        }

        @Override
        public int hashCode() {
            RecurringItems recurringItems = this.items;
            if (recurringItems != null) {
                // The hash is the items' hash, or 0 when items is null, which keeps it consistent
                // with equals.
                return recurringItems.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToFrequencySelectBottomSheet(data=" + this.items + ")";
        }
    }

    private static final class ToRecurringProductsFragment implements NavDirections {
        /**
         * Nullable, like the items in the frequency direction; the no-argument constructor leaves
         * it null.
         */
        private final RecurringProductsViewData recurringProductsViewData;

        public ToRecurringProductsFragment() {
            this((RecurringProductsViewData) null, 1, (DefaultConstructorMarker) null);
        }

        public ToRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData2) {
            this.recurringProductsViewData = recurringProductsViewData2;
        }

        public ToRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of the mask selects the null default.
            this((i & 1) != 0 ? null : recurringProductsViewData2);
        }

        @Override
        public int getActionId() {
            return R.id.to_recurringProductsFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Same declared-class test as the frequency direction, here under the key
            // "recurringProductsViewData".
            if (Parcelable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                result.putParcelable("recurringProductsViewData", (Parcelable) (Object) this.recurringProductsViewData);
            } else if (Serializable.class.isAssignableFrom(RecurringProductsViewData.class)) {
                result.putSerializable("recurringProductsViewData", (Serializable) this.recurringProductsViewData);
            }
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ToRecurringProductsFragment) && Intrinsics.areEqual(this.recurringProductsViewData, ((ToRecurringProductsFragment) other).recurringProductsViewData);
            }
            return true;
        }

        @Override
        public int hashCode() {
            RecurringProductsViewData recurringProductsViewData2 = this.recurringProductsViewData;
            if (recurringProductsViewData2 != null) {
                return recurringProductsViewData2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToRecurringProductsFragment(recurringProductsViewData=" + this.recurringProductsViewData + ")";
        }
    }

    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final String arrivingFromDate;
        /**
         * Always put into the bundle as a boolean; it defaults to false.
         */
        private final boolean showWelcomeSheet;

        public ToHomeFragment() {
            // Mask 7 sets all three default bits: null view data, no welcome sheet, and
            // arrivingFromDate holding the text "false".
            this((HomeViewData) null, false, (String) null, 7, (DefaultConstructorMarker) null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // arrivingFromDate must not be null, while homeViewData may be.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        public ToHomeFragment(HomeViewData homeViewData2, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 1, 2 and 4 pick the defaults for homeViewData, showWelcomeSheet and
            // arrivingFromDate in turn; for example, i = 4 keeps the given data and flag but sets
            // the date text to "false".
            this((i & 1) != 0 ? null : homeViewData2, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "false" : str);
        }

        @Override
        public int getActionId() {
            return R.id.to_homeFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                result.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                result.putSerializable("homeViewData", (Serializable) this.homeViewData);
            }
            // The flag and the date are always put, unlike homeViewData, whose presence depends on
            // the interface test.
            result.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            result.putString("arrivingFromDate", this.arrivingFromDate);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Equal only when all three fields match, with areEqual handling a null
                // homeViewData on either side.
                if (!(other instanceof ToHomeFragment) || !Intrinsics.areEqual(this.homeViewData, ((ToHomeFragment) other).homeViewData) || this.showWelcomeSheet != ((ToHomeFragment) other).showWelcomeSheet || !Intrinsics.areEqual(this.arrivingFromDate, ((ToHomeFragment) other).arrivingFromDate)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            HomeViewData homeViewData2 = this.homeViewData;
            // Fields are combined with multiplier 31: with null data, showWelcomeSheet true and
            // date "false", the result is (0 * 31 + 1) * 31 + the hash of "false".
            int result = (homeViewData2 != null ? homeViewData2.hashCode() : 0) * 31;
            boolean z = this.showWelcomeSheet;
            int i = 0;
            if (z) {
                i = 1;
            }
            int i2 = (result + i) * 31;
            String str = this.arrivingFromDate;
            if (str != null) {
                return i2 + str.hashCode();
            }
            return i2;
        }

        @Override
        public String toString() {
            // Prints all three fields in declaration order, matching the bundle keys.
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet
                    + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-arguments variant of toHomeFragment
        public static NavDirections toHomeFragment$default(Actions actions, HomeViewData homeViewData, boolean z, String str, int i, Object obj) {
            // Each bit set in i replaces one argument with its default before delegating, and obj
            // is not read; for example, i = 3 calls toHomeFragment(null, false, str).
            if ((i & 1) != 0) {
                homeViewData = null;
            }
            if ((i & 2) != 0) {
                z = false;
            }
            if ((i & 4) != 0) {
                str = "false";
            }
            return actions.toHomeFragment(homeViewData, z, str);
        }

        /**
         * data may be null and is stored as given.
         */
        public final NavDirections toFrequencySelectBottomSheet(RecurringItems data) {
            return new ToFrequencySelectBottomSheet(data);
        }

        /**
         * recurringProductsViewData may be null and is stored as given.
         */
        public final NavDirections toRecurringProductsFragment(RecurringProductsViewData recurringProductsViewData) {
            return new ToRecurringProductsFragment(recurringProductsViewData);
        }

        public final NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            // The date is checked here and again in the constructor, so a null fails before any
            // object is built.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeFragment(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }
}
