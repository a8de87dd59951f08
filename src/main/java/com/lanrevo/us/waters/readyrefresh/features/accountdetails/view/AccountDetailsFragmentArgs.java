/*
 * Holds the optional AccountDetailsViewData navigation argument for the account details screen and
 * rebuilds it from a fragment's argument Bundle. fromBundle reads the "viewData" key and yields
 * null view data when that key is absent. Equality, hashing and the string form all depend only on
 * that one field, so two instances with equal view data are interchangeable.
 */
package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountDetailsFragmentArgs {
    public static final Companion companion = new Companion(null);
    /**
     * Null when no "viewData" entry was supplied or when the no-argument constructor was used.
     */
    private final AccountDetailsViewData viewData;

    public AccountDetailsFragmentArgs() {
        // Mask 1 sets bit 0, so the masked constructor substitutes the default null for the view
        // data.
        this(null, 1, null);
    }

    public static final AccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountDetailsFragmentArgs) && Intrinsics.areEqual(this.viewData, ((AccountDetailsFragmentArgs) obj).viewData);
    }

    @Override
    public int hashCode() {
        AccountDetailsViewData accountDetailsViewData = this.viewData;
        // Missing view data hashes to 0, which keeps hashCode consistent with equals treating two
        // null fields as equal.
        if (accountDetailsViewData != null) {
            return accountDetailsViewData.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AccountDetailsFragmentArgs(viewData=" + this.viewData + ")";
    }

    public AccountDetailsFragmentArgs(AccountDetailsViewData accountDetailsViewData) {
        this.viewData = accountDetailsViewData;
    }

    public final AccountDetailsViewData getViewData() {
        return this.viewData;
    }

    /**
     * Only bit 0 of i is inspected: with mask 1, (1 & 1) != 0 selects null, while mask 0 keeps the
     * passed view data.
     */
    public AccountDetailsFragmentArgs(AccountDetailsViewData accountDetailsViewData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : accountDetailsViewData);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountDetailsFragmentArgs fromBundle(Bundle bundle) {
            AccountDetailsViewData accountDetailsViewData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can find the app's own
            // AccountDetailsViewData class when unparcelling.
            bundle.setClassLoader(AccountDetailsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("viewData")) {
                // The check runs on the class, not on the stored value. When the key is present, a
                // type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException instead of being cast.
                if (Parcelable.class.isAssignableFrom(AccountDetailsViewData.class) || Serializable.class.isAssignableFrom(AccountDetailsViewData.class)) {
                    accountDetailsViewData = (AccountDetailsViewData) bundle.get("viewData");
                } else {
                    throw new UnsupportedOperationException(AccountDetailsViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                accountDetailsViewData = null;
            }
            return new AccountDetailsFragmentArgs(accountDetailsViewData);
        }
    }
}
