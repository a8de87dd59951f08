/*
 * Builds the navigation actions the splash screen can take, as NavDirections objects that pair an
 * action id with an argument Bundle. Callers use the static methods on Companion, and each method
 * wraps its arguments in a private action class; the navigation controller then reads getActionId
 * and getArguments. The $default methods and marker constructors let callers leave out arguments,
 * and a bit mask picks which ones fall back to defaults. Each action compares, hashes and prints
 * by its argument values, so two actions built from equal arguments are equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.SelectAccountViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SplashDirections {
    /**
     * Single shared instance through which the navigation methods are reached; it holds no state.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Marker constructor that only delegates to the private one; the Companion field passes
         * null for the marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Kotlin default-argument bridges: bits of i mark arguments that take their default value
        public static NavDirections toHomeFragment$default(Companion companion, HomeViewData homeViewData, boolean showWelcomeSheet,
                                                           String arrivingFromDate, int i, Object obj) {
            // Example: i = 6 sets bits 2 and 4, so homeViewData is kept, showWelcomeSheet becomes
            // false and arrivingFromDate becomes the string "false". The obj argument is never
            // read.
            return companion.toHomeFragment((i & 1) != 0 ? null : homeViewData, (i & 2) != 0 ? false : showWelcomeSheet,
                    (i & 4) != 0 ? "false" : arrivingFromDate);
        }

        public static NavDirections toInitialLoginFragment$default(Companion companion, ProcessingViewData processingViewData, int i, Object obj) {
            // Bit 1 of i replaces processingViewData with null, which gives an action that carries
            // no processing data.
            return companion.toInitialLoginFragment((i & 1) != 0 ? null : processingViewData);
        }

        public static NavDirections toLoginFragment$default(Companion companion, LoginViewData viewData, int i, Object obj) {
            // Same rule with a single bit: toLoginFragment$default(c, data, 1, null) navigates
            // with null viewData.
            return companion.toLoginFragment((i & 1) != 0 ? null : viewData);
        }

        public static NavDirections toInitialLoginFragment(ProcessingViewData processingViewData) {
            // Null is accepted, and the bundle then holds a null entry under "processingViewData"
            // if the type is Parcelable or Serializable.
            return new ToInitialLoginFragmentAction(processingViewData);
        }

        public static NavDirections toLoginFragment(LoginViewData viewData) {
            return new ToLoginFragmentAction(viewData);
        }

        public static NavDirections toSelectAccountFragment(SelectAccountViewData selectAccountViewData) {
            // This is the only companion method without a $default bridge, so callers must pass
            // selectAccountViewData explicitly, although null is still allowed.
            return new ToSelectAccountFragmentAction(selectAccountViewData);
        }

        public static NavDirections toHomeFragment(HomeViewData homeViewData, boolean showWelcomeSheet,
                                                  String arrivingFromDate) {
            // A null arrivingFromDate makes this check throw before any action is built, while
            // homeViewData may be null. The constructor repeats the same check.
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            return new ToHomeFragmentAction(homeViewData, showWelcomeSheet, arrivingFromDate);
        }
    }

    /**
     * Action to the initial login screen with an optional ProcessingViewData. Its only field is
     * final, so a built action does not change.
     */
    private static final class ToInitialLoginFragmentAction implements NavDirections {
        private final ProcessingViewData processingViewData;

        public ToInitialLoginFragmentAction() {
            // Mask 1 marks the only argument as defaulted, so this constructor builds an action
            // with null data.
            this(null, 1, null);
        }

        public ToInitialLoginFragmentAction(ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        public ToInitialLoginFragmentAction(ProcessingViewData processingViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {

            this((i & 1) != 0 ? null : processingViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check uses the declared class, not the stored value, so the same branch is taken
            // every time. If the type is neither Parcelable nor Serializable, an empty bundle is
            // returned.
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                // The cast through Object compiles whichever interface the type implements, and a
                // null value is stored as a null entry.
                bundle.putParcelable("processingViewData", (Parcelable) (Object) this.processingViewData);
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                bundle.putSerializable("processingViewData", this.processingViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // The navigation graph maps this id to its destination, and the bundle keys above must
            // match that destination's argument names.
            return R.id.to_initialLoginFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ToInitialLoginFragmentAction) {
                ToInitialLoginFragmentAction loginFragmentAction = (ToInitialLoginFragmentAction) other;
                // areEqual treats two nulls as equal and otherwise uses the view data's own
                // equals.
                if (Intrinsics.areEqual(this.processingViewData, loginFragmentAction.processingViewData)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Null data hashes to 0, which agrees with equals treating two null values as equal.
            return this.processingViewData != null ? this.processingViewData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToInitialLoginFragment(processingViewData=" + this.processingViewData + ")";
        }
    }

    /**
     * Action to the login screen with an optional LoginViewData. It works like the initial-login
     * action but stores its value under the key "viewData".
     */
    private static final class ToLoginFragmentAction implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragmentAction() {
            this(null, 1, null);
        }

        public ToLoginFragmentAction(LoginViewData viewData) {
            this.viewData = viewData;
        }

        public ToLoginFragmentAction(LoginViewData viewData, int i, DefaultConstructorMarker defaultConstructorMarker) {

            this((i & 1) != 0 ? null : viewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If the type is both Parcelable and Serializable, it is stored as Parcelable; if it
            // is neither, the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_loginFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ToLoginFragmentAction) {
                ToLoginFragmentAction toLoginFragmentAction = (ToLoginFragmentAction) other;
                if (Intrinsics.areEqual(this.viewData, toLoginFragmentAction.viewData)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.viewData != null ? this.viewData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToLoginFragment(viewData=" + this.viewData + ")";
        }
    }

    /**
     * Action to the home screen with three arguments. Only homeViewData may be null, since both
     * the constructor and the companion method reject a null arrivingFromDate.
     */
    private static final class ToHomeFragmentAction implements NavDirections {
        private final String arrivingFromDate;
        private final HomeViewData homeViewData;
        private final boolean showWelcomeSheet;

        public ToHomeFragmentAction() {
            // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: null data, false,
            // and "false". The null date passed here is replaced before the non-null check runs.
            this(null, false, null, 7, null);
        }

        public ToHomeFragmentAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
            Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
            this.homeViewData = homeViewData;
            this.showWelcomeSheet = showWelcomeSheet;
            this.arrivingFromDate = arrivingFromDate;
        }

        public ToHomeFragmentAction(HomeViewData homeViewData, boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit order matches toHomeFragment$default: 1 for the data, 2 for the flag and 4 for
            // the date.
            this((i & 1) != 0 ? null : homeViewData, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "false" : str);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putParcelable("homeViewData", (Parcelable) (Object) this.homeViewData);
            } else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
                bundle.putSerializable("homeViewData", this.homeViewData);
            }
            // The flag and date are always written, whereas the view data is left out when its
            // class is neither Parcelable nor Serializable.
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
            if (this == other) {
                return true;
            }
            if (other instanceof ToHomeFragmentAction) {
                ToHomeFragmentAction toHomeFragmentAction = (ToHomeFragmentAction) other;
                // All three fields must match. The boolean is compared directly and the other two
                // with null-aware equality.
                if (Intrinsics.areEqual(this.homeViewData, toHomeFragmentAction.homeViewData) && this.showWelcomeSheet == toHomeFragmentAction.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, toHomeFragmentAction.arrivingFromDate)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hashCode;
            int hashCode2;
            HomeViewData homeViewData = this.homeViewData;
            // Each field's hash is added in turn and the running total is multiplied by 31, with
            // null counting as 0.
            int hashCode3 = (homeViewData != null ? homeViewData.hashCode() : 0) * 31;
            boolean z = this.showWelcomeSheet;
            // Both branches give 1 for true and 0 for false. Example: null data, true and "false"
            // give (0 + 1) * 31 + "false".hashCode().
            if (z) {
                hashCode = 1;
            } else {
                hashCode = z ? 1 : 0;
            }
            int i = (hashCode3 + hashCode) * 31;
            String str = this.arrivingFromDate;
            // The constructor already rejects a null date, so the string's own hash is the value
            // in use.
            if (str != null) {
                hashCode2 = str.hashCode();
            } else {
                hashCode2 = 0;
            }
            return i + hashCode2;
        }

        @Override
        public String toString() {
            return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
        }
    }

    /**
     * Action to the account selection screen with an optional SelectAccountViewData, stored under
     * "selectAccountViewData" by the same class-based bundle rule.
     */
    private static final class ToSelectAccountFragmentAction implements NavDirections {
        private final SelectAccountViewData selectAccountViewData;

        public ToSelectAccountFragmentAction() {
            // Mask 1 defaults the only argument to null.
            this(null, 1, null);
        }

        public ToSelectAccountFragmentAction(SelectAccountViewData selectAccountViewData) {
            this.selectAccountViewData = selectAccountViewData;
        }

        public ToSelectAccountFragmentAction(SelectAccountViewData selectAccountViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : selectAccountViewData);
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putParcelable("selectAccountViewData", (Parcelable) (Object) this.selectAccountViewData);
            } else if (Serializable.class.isAssignableFrom(SelectAccountViewData.class)) {
                bundle.putSerializable("selectAccountViewData", this.selectAccountViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.to_selectAccountFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ToSelectAccountFragmentAction) {
                // Null-aware comparison of the only field.
                return Intrinsics.areEqual(this.selectAccountViewData, ((ToSelectAccountFragmentAction) obj).selectAccountViewData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            SelectAccountViewData selectAccountViewData = this.selectAccountViewData;
            if (selectAccountViewData != null) {
                return selectAccountViewData.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ToSelectAccountFragment(selectAccountViewData=" + this.selectAccountViewData + ")";
        }
    }
}
