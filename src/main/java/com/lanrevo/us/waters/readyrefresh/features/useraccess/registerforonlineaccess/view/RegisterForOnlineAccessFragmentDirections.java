package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Supplies the two navigation actions that leave the online-access registration screen. One goes
 * to the initial login screen with optional ProcessingViewData, and the other goes to the screen
 * that reports an existing login, carrying its view data. The shared factory creates private
 * NavDirections types, and each one pairs an action id with a one-entry argument bundle. Each
 * direction type's equals and hashCode depend only on its one payload field. The "viewData" key
 * written here matches the key that RegisterForOnlineAccessLoginExistsFragmentArgs reads.
 */
public final class RegisterForOnlineAccessFragmentDirections {
    @NotNull
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    /**
     * Direction to the initial login screen, keyed in the bundle as "processingViewData" so that
     * the receiving screen's args parser finds it.
     */
    private static final class ToInitialLoginFragment implements NavDirections {
        private final ProcessingViewData processingViewData;

        public ToInitialLoginFragment() {
            // Mask 1 forces the default, so the payload is null.
            this(null, 1, null);
        }

        public ToInitialLoginFragment(@Nullable ProcessingViewData processingViewData) {
            this.processingViewData = processingViewData;
        }

        public ToInitialLoginFragment(ProcessingViewData processingViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of i set means null is used instead of the passed value; for example, i = 1
            // discards it and i = 0 keeps it.
            this((i & 1) != 0 ? null : processingViewData);
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is checked first, so a type that is both Parcelable and Serializable is
            // stored as a Parcelable; a type that is neither leaves the bundle empty.
            if (Parcelable.class.isAssignableFrom(ProcessingViewData.class)) {
                bundle.putParcelable("processingViewData", (Parcelable) (Object) this.processingViewData);
            } else if (Serializable.class.isAssignableFrom(ProcessingViewData.class)) {
                // Reached only when ProcessingViewData is Serializable but not Parcelable.
                bundle.putSerializable("processingViewData", this.processingViewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // The action id the NavController looks up in the navigation graph.
            return R.id.to_initialLoginFragment;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Identical instances return true at once; any other object must be the same class and
            // hold null-safely equal processing data.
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

        @Override
        public int hashCode() {
            ProcessingViewData processingViewData = this.processingViewData;
            // Null data hashes to 0, so a direction without data still has a stable hash that
            // agrees with equals.
            return processingViewData != null ? processingViewData.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ToInitialLoginFragment(processingViewData=");
            stringBuilder.append(this.processingViewData);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Direction to the existing-login screen; its "viewData" entry is the one that screen's args
     * parser and fragment later read back.
     */
    private static final class ToRegisterForOnlineAccessLoginExistsFragment implements NavDirections {
        private final RegisterForOnlineAccessLoginExistsViewData viewData;

        public ToRegisterForOnlineAccessLoginExistsFragment() {
            // Mask 1 selects null view data.
            this(null, 1, null);
        }

        public ToRegisterForOnlineAccessLoginExistsFragment(@Nullable RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData) {
            this.viewData = registerForOnlineAccessLoginExistsViewData;
        }

        public ToRegisterForOnlineAccessLoginExistsFragment(RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // With i & 1 nonzero the given view data is replaced by null.
            this((i & 1) != 0 ? null : registerForOnlineAccessLoginExistsViewData);
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Same order of type checks as the other direction: Parcelable first, then
            // Serializable; if it is neither, no entry is written.
            if (Parcelable.class.isAssignableFrom(RegisterForOnlineAccessLoginExistsViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(RegisterForOnlineAccessLoginExistsViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Action id for the move to the existing-login screen.
            return R.id.to_registerForOnlineAccessLoginExistsFragment;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equal only to the same instance or to another direction of this class whose view
            // data is null-safely equal.
            if (this != obj) {
                if (obj instanceof ToRegisterForOnlineAccessLoginExistsFragment) {
                    ToRegisterForOnlineAccessLoginExistsFragment toRegisterForOnlineAccessLoginExistsFragment = (ToRegisterForOnlineAccessLoginExistsFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toRegisterForOnlineAccessLoginExistsFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData = this.viewData;
            // Returns 0 for null view data, matching equals.
            return registerForOnlineAccessLoginExistsViewData != null ? registerForOnlineAccessLoginExistsViewData.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ToRegisterForOnlineAccessLoginExistsFragment(viewData=");
            stringBuilder.append(this.viewData);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Stateless factory; the public constructor with the marker exists only to reach the private
     * one.
     */
    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Static helper that applies the default mask before calling the instance method: with i =
         * 1 it calls toInitialLoginFragment(null) whatever data was passed, and with i = 0 it
         * forwards the data.
         */
        public static NavDirections toInitialLoginFragment$default(DirectionsFactory directionsFactory, ProcessingViewData processingViewData, int i, Object obj) {
            return directionsFactory.toInitialLoginFragment((i & 1) != 0 ? null : processingViewData);
        }

        @NotNull
        public final NavDirections toInitialLoginFragment(@Nullable ProcessingViewData processingViewData) {
            // The data may be null, in which case the bundle entry holds null.
            return new ToInitialLoginFragment(processingViewData);
        }

        @NotNull
        public final NavDirections toRegisterForOnlineAccessLoginExistsFragment(@Nullable RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData) {
            // Pass the data that should appear on the next screen; null leads that screen to skip
            // filling its message and wiring its button.
            return new ToRegisterForOnlineAccessLoginExistsFragment(registerForOnlineAccessLoginExistsViewData);
        }
    }
}
