/*
 * Builds the navigation actions that leave the create-password screen: one to the home screen, one
 * to initial login and one to account selection. The companion CreatePasswordActions turns caller
 * arguments into immutable NavDirections objects. Each object reports a fixed action id and packs
 * its fields into a Bundle under fixed keys, and the destination reads them back by those keys.
 * The $default helpers and mask-taking constructors fill in omitted arguments by bit mask before
 * delegating to the full constructor. Equality and hashing compare every carried field, so two
 * directions with the same arguments count as equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePasswordFragmentDirections {

    /**
     * The only factory instance; callers reach every action through it. The public constructor
     * ignores its DefaultConstructorMarker and just runs the private no-arg one.
     */
    public static final CreatePasswordActions Companion = new CreatePasswordActions(null);

    public static final class CreatePasswordActions {
        public final NavDirections actionToHomeFragment(HomeViewData homeViewData, boolean z, String str) {
            // Only the date string is null-checked; a null string throws before any directions
            // object is built, while homeViewData may be null and is stored as given.
            Intrinsics.checkNotNullParameter(str, "arrivingFromDate");
            return new ToHomeFragment(homeViewData, z, str);
        }

        public final NavDirections actionToInitialLogin(ProcessingViewData processingViewData) {
            return new ToInitialLoginFragment(processingViewData);
        }

        public final NavDirections actionToSelectAccount(SelectAccountViewData selectAccountViewData) {
            return new ToSelectAccountFragment(selectAccountViewData);
        }

        private CreatePasswordActions() {
        }

        public CreatePasswordActions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 1 swaps in null view data, bit 2 swaps in false and bit 4 swaps in the string
         * "false". For example, mask 6 keeps the given homeViewData but sends
         * showWelcomeSheet=false and arrivingFromDate="false". The trailing obj is never read.
         */
        public static NavDirections actionToHomeFragment$default(CreatePasswordActions createPasswordActions, HomeViewData homeViewData, boolean z, String str, int mask, Object obj) {
            if ((mask & 1) != 0) {
                homeViewData = null;
            }
            if ((mask & 2) != 0) {
                z = false;
            }
            if ((mask & 4) != 0) {
                str = "false";
            }
            return createPasswordActions.actionToHomeFragment(homeViewData, z, str);
        }

        /**
         * Same scheme with a single argument: bit 1 replaces the view data with null, and mask 0
         * passes it through unchanged.
         */
        public static NavDirections actionToInitialLogin$default(CreatePasswordActions createPasswordActions, ProcessingViewData processingViewData, int mask, Object obj) {
            if ((mask & 1) != 0) {
                processingViewData = null;
            }
            return createPasswordActions.actionToInitialLogin(processingViewData);
        }
    }

    /**
     * Immutable directions to the home screen that carry optional view data, a welcome-sheet flag
     * and a date string, all written into the Bundle by getArguments.
     */
    private static final class ToHomeFragment implements NavDirections {
        private final HomeViewData homeViewData;
        private final String arrivingFromDate;
        private final boolean showWelcomeSheet;

        public ToHomeFragment(){
            // Mask 7 sets all three bits, so this yields null view data, false, and the string
            // "false" as the date rather than a null date.
            this(null, false, null, 7, null);
        }

        public ToHomeFragment(HomeViewData homeViewData, boolean z, String str) {
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = z;
            this.arrivingFromDate = str;
        }

        // Each set bit of the mask replaces the matching argument with its default value
        public ToHomeFragment(HomeViewData homeViewData, boolean z, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : z, (mask & 4) != 0 ? "false" : str);
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The test is on the declared class, not on the field's value, so the same branch is
            // taken every time, and a null field is still put under the key. If the class were
            // neither Parcelable nor Serializable, no homeViewData entry would be written at all.
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // The destination reads these values back by the same key strings, so renaming a key
            // here breaks that lookup.
            bundle.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
            bundle.putString("arrivingFromDate", this.arrivingFromDate);
            return bundle;
        }

        public int getActionId() {
            // Action id from the navigation graph resources; the NavController uses it to choose
            // the destination.
            return R.id.to_HomeFragment;
        }

        /**
         * Identity returns true at once. Otherwise the other object must be a ToHomeFragment with
         * null-aware equal view data, the same flag and an equal date string.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToHomeFragment) {
                    ToHomeFragment toHomeFragment = (ToHomeFragment) obj;
                    if (Intrinsics.areEqual(this.homeViewData, toHomeFragment.homeViewData) && this.showWelcomeSheet == toHomeFragment.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, toHomeFragment.arrivingFromDate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields with multiplier 31, counting null as 0 and true as 1. For example, null
         * view data, showWelcomeSheet true and a null date give (0*31 + 1)*31 + 0 = 31.
         */
        public int hashCode() {
            HomeViewData homeViewData = this.homeViewData;
            int hashCode = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            boolean z = this.showWelcomeSheet;
            if (z) {
                z = true;
            }
            int i2 = (hashCode + (z ? 1 : 0)) * 31;
            int i3 = 0;
            String str = this.arrivingFromDate;
            if (str != null) {
                i3 = str.hashCode();
            }
            return i2 + i3;
        }

        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    /**
     * Directions to account selection that carry one optional SelectAccountViewData.
     */
    private static final class ToSelectAccountFragment implements NavDirections {
        private final SelectAccountViewData selectAccountViewData;

        public ToSelectAccountFragment(){
            // Mask 1 replaces the argument with null, so this builds directions with no account
            // data.
            this(null, 1, null);
        }

        public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
            this.selectAccountViewData = selectAccountViewData;
        }

        public ToSelectAccountFragment(SelectAccountViewData selectAccountViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : selectAccountViewData);
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same class-level check as the home directions, Parcelable first and then
            // Serializable, keyed by "selectAccountViewData".
            if (Parcelable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putParcelable("selectAccountViewData", (Parcelable) (Object) this.selectAccountViewData);
            } else if (Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putSerializable("selectAccountViewData", this.selectAccountViewData);
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.to_selectAccountFragment;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToSelectAccountFragment) {
                    ToSelectAccountFragment toSelectAccountFragment = (ToSelectAccountFragment) obj;
                    if (Intrinsics.areEqual(this.selectAccountViewData, toSelectAccountFragment.selectAccountViewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is that of the single field, or 0 when it is null, which matches equals
         * comparing only that field.
         */
        public int hashCode() {
            SelectAccountViewData selectAccountViewData = this.selectAccountViewData;
            if (selectAccountViewData != null) {
                return selectAccountViewData.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ToSelectAccountFragment(selectAccountViewData=" + this.selectAccountViewData + ")";
        }
    }

    /**
     * Directions to initial login that carry optional ProcessingViewData under the key
     * "processingViewData".
     */
    private static final class ToInitialLoginFragment implements NavDirections {
        private final ProcessingViewData processingViewData;

        public ToInitialLoginFragment(){
          // Mask 1 leaves the processing data null.
          this(null, 1, null);
        }

        public ToInitialLoginFragment(ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        public ToInitialLoginFragment(ProcessingViewData processingViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : processingViewData);
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                bundle.putParcelable("processingViewData", (Parcelable) (Object) this.processingViewData);
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                bundle.putSerializable("processingViewData", this.processingViewData);
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.to_initialLoginFragment;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToInitialLoginFragment) {
                    ToInitialLoginFragment toInitialLoginFragment = (ToInitialLoginFragment) obj;
                    if (Intrinsics.areEqual(this.processingViewData, toInitialLoginFragment.processingViewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Null data hashes to 0, consistent with equals treating two null payloads as equal.
            ProcessingViewData processingViewData = this.processingViewData;
            if (processingViewData != null) {
                return processingViewData.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ToInitialLoginFragment(processingViewData=" + this.processingViewData + ")";
        }
    }
}
