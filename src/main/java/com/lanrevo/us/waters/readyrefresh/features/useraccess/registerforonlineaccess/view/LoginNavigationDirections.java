/*
 * Builds the navigation action that opens the login screen. Callers use the shared factory, which
 * wraps a LoginViewData in a private NavDirections type. That type supplies the action id and
 * packs the view data into an argument bundle under the key "viewData". Equality and hashing
 * depend only on that one value, so two directions with equal view data compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class LoginNavigationDirections {
    @NotNull
    public static final LoginNavigationDirectionsFactory factory = new LoginNavigationDirectionsFactory(null);

    private static final class ToLoginFragment implements NavDirections {
        private final LoginViewData viewData;

        public ToLoginFragment() {
            // Mask 1 has bit 0 set, so the three-argument constructor swaps in null and the view
            // data stays unset.
            this(null, 1, null);
        }

        public ToLoginFragment(@Nullable LoginViewData loginViewData) {
            this.viewData = loginViewData;
        }

        public ToLoginFragment(LoginViewData loginViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of the mask chooses the default: with i = 1 the value becomes null, with i = 0
            // the passed view data is kept.
            this((i & 1) != 0 ? null : loginViewData);
        }

        @NotNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The type check picks the bundle call; if LoginViewData is neither Parcelable nor
            // Serializable, the bundle comes back empty and the destination gets no "viewData"
            // entry.
            if (Parcelable.class.isAssignableFrom(LoginViewData.class)) {
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(LoginViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action that the navigation graph resolves to the login
            // destination.
            return R.id.to_loginFragment;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Same instance is equal at once; otherwise only another ToLoginFragment whose view
            // data is null-safely equal counts.
            if (this != obj) {
                if (obj instanceof ToLoginFragment) {
                    ToLoginFragment toLoginFragment = (ToLoginFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toLoginFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            LoginViewData loginViewData = this.viewData;
            // A null view data hashes to 0, which matches equals treating two nulls as equal.
            return loginViewData != null ? loginViewData.hashCode() : 0;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ToLoginFragment(viewData=");
            stringBuilder.append(this.viewData);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class LoginNavigationDirectionsFactory {
        private LoginNavigationDirectionsFactory() {
        }

        public LoginNavigationDirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final NavDirections toLoginFragment(@Nullable LoginViewData loginViewData) {
            return new ToLoginFragment(loginViewData);
        }
    }
}
