/*
 * Builds the navigation action from the change-username dialog to the login destination, carrying
 * one LoginViewData argument. Companion.toToLoginFragment wraps the data in a NavDirections
 * object. Navigation reads the action id and argument bundle from that object when the fragment
 * navigates.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ChangeUsernameDialogFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ToToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToToLoginFragment() {
            // Mask 1 replaces the argument with its default, so viewData becomes null.
            this(null, 1, null);
        }

        public ToToLoginFragment(LoginViewData viewData) {
            this.viewData = viewData;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public ToToLoginFragment(LoginViewData viewData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : viewData);
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The argument's type is checked at run time: Parcelable is stored as a parcelable,
            // otherwise Serializable is stored as serializable, and if neither applies the bundle
            // stays empty.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                result.putParcelable("viewData", (Parcelable) (Object) viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                result.putSerializable("viewData", (Serializable) viewData);
            }
            return result;
        }

        @Override
        public int getActionId() {
            // This id must match an action in the navigation graph, or navigation cannot resolve
            // it.
            return R.id.to_toLoginFragment;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToToLoginFragment) {
                    ToToLoginFragment other = (ToToLoginFragment) o;
                    // Two directions are equal when their viewData are equal, including when both
                    // are null.
                    if (Intrinsics.areEqual(viewData, other.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LoginViewData data = viewData;
            // A null viewData hashes to 0, which agrees with equals.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ToToLoginFragment(viewData=" + viewData + ")";
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toToLoginFragment(LoginViewData viewData) {
            return new ToToLoginFragment(viewData);
        }
    }
}
