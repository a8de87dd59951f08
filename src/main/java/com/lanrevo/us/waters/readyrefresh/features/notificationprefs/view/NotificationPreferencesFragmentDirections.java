/*
 * Creates the navigation actions that lead away from the notification preferences screen, all
 * through Companion. One goes to account details and carries an optional AccountDetailsViewData.
 * The other goes to the account screen with only an action id, using the navigation library's
 * ActionOnlyNavDirections. The account details action packs viewData into a Bundle under
 * "viewData" when the navigation component asks for its arguments.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NotificationPreferencesFragmentDirections {

    public static final Companion companion = new Companion(null);

    /**
     * Value object whose equality and hashing depend on viewData alone, so two actions carrying
     * equal data compare equal.
     */
    private static final class ToAccountDetailsFragment implements NavDirections {
        private final AccountDetailsViewData viewData;

        public ToAccountDetailsFragment(AccountDetailsViewData accountDetailsViewData) {
            viewData = accountDetailsViewData;
        }

        // Falls back to the default value for every argument flagged in mask
        public ToAccountDetailsFragment(AccountDetailsViewData copy, int mask, DefaultConstructorMarker code) {
            // Bit 1 stands for viewData, so mask 1 gives null and mask 0 keeps copy.
            this((mask & 1) != 0 ? null : copy);
        }

        public ToAccountDetailsFragment() {
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.to_account_details_fragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tried first, so a type that implements both interfaces is stored as
            // Parcelable. A type that implements neither leaves the Bundle empty, with no
            // "viewData" key.
            if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                // The cast through Object compiles whatever the declared type. A null viewData is
                // still written under the key as a null value.
                bundle.putParcelable("viewData", (Parcelable) (Object) this.viewData);
            } else if (Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                bundle.putSerializable("viewData", this.viewData);
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ToAccountDetailsFragment) {
                    ToAccountDetailsFragment toAccountDetailsFragment = (ToAccountDetailsFragment) obj;
                    if (Intrinsics.areEqual(this.viewData, toAccountDetailsFragment.viewData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            AccountDetailsViewData accountDetailsViewData = this.viewData;
            if (accountDetailsViewData != null) {
                return accountDetailsViewData.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ToAccountDetailsFragment(viewData=" + this.viewData + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker code) {
            this();
        }

        public final NavDirections actionToAccountDetails(AccountDetailsViewData accountDetailsViewData) {
            return new ToAccountDetailsFragment(accountDetailsViewData);
        }

        public final NavDirections actionToAccountFragment() {
            // No Bundle arguments are attached; only the action id is used.
            return new androidx.navigation.ActionOnlyNavDirections(R.id.to_account_fragment);
        }

        /**
         * Helper for default arguments that replaces the data with null when bit 1 of mask is set.
         * For example, mask 1 always gives an action with no data. The obj parameter is ignored.
         */
        public static NavDirections actionToAccountDetailsDefault(Companion companion, AccountDetailsViewData accountDetailsViewData, int mask, Object obj) {
            return companion.actionToAccountDetails((mask & 1) != 0 ? null : accountDetailsViewData);
        }

    }
}
