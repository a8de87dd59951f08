/*
 * Supplies the navigation actions that leave the account details screen. toAccountFragment carries
 * only an action id. toChangeUsernameDialogFragment wraps a non-null username and a flag saying
 * whether it is a valid email in a NavDirections object. Its getArguments writes both values into
 * a Bundle under "username" and "isUsernameValidEmail".
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsFragmentDirections {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toAccountFragment() {
            // Carries no arguments, so the destination receives an empty argument set.
            return new ActionOnlyNavDirections(R.id.to_accountFragment);
        }

        public final NavDirections toChangeUsernameDialogFragment(String username, boolean isUsernameValidEmail) {
            // A null username throws here, before any action object is created.
            Intrinsics.checkNotNullParameter(username, "username");
            return new ToChangeUsernameDialogFragment(username, isUsernameValidEmail);
        }
    }

    private static final class ToChangeUsernameDialogFragment implements NavDirections {
        private final boolean isUsernameValidEmail;
        private final String username;

        public ToChangeUsernameDialogFragment() {
            // Mask 3 sets bits 0 and 1, so the username becomes "" and the email flag becomes
            // false.
            this(null, false, 3, null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToChangeUsernameDialogFragment)) {
                return false;
            }
            ToChangeUsernameDialogFragment toChangeUsernameDialogFragment = (ToChangeUsernameDialogFragment) obj;
            return Intrinsics.areEqual(this.username, toChangeUsernameDialogFragment.username) && this.isUsernameValidEmail == toChangeUsernameDialogFragment.isUsernameValidEmail;
        }

        @Override
        public int hashCode() {
            // The hash is username hash * 31 + flag, with the flag counted as 1 or 0. For example,
            // username "a" (hash 97) with true gives 97 * 31 + 1 = 3008.
            int hashCode = this.username != null ? this.username.hashCode() : 0;
            boolean z = this.isUsernameValidEmail;
            if (z) {
                z = true;
            }
            int i = z ? 1 : 0;
            return (hashCode * 31) + i;
        }

        @Override
        public String toString() {
            return "ToChangeUsernameDialogFragment(username=" + this.username + ", isUsernameValidEmail=" + this.isUsernameValidEmail + ")";
        }

        public ToChangeUsernameDialogFragment(String username, boolean isUsernameValidEmail) {
            Intrinsics.checkNotNullParameter(username, "username");
            this.username = username;
            this.isUsernameValidEmail = isUsernameValidEmail;
        }

        public ToChangeUsernameDialogFragment(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each mask bit picks the default for one parameter: bit 0 (value 1) for the username
            // and bit 1 (value 2) for the flag. Mask 2 therefore keeps the passed username but
            // forces false.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z);
        }

        @Override
        public int getActionId() {
            return R.id.to_changeUsernameDialogFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned bundle does not alter
            // this action.
            Bundle bundle = new Bundle();
            bundle.putString("username", this.username);
            bundle.putBoolean("isUsernameValidEmail", this.isUsernameValidEmail);
            return bundle;
        }
    }
}
