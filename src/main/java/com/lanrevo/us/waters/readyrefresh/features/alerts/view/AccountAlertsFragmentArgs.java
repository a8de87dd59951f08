/*
 * Carries the optional AccountAlerts argument for the alerts bottom sheet and rebuilds it from a
 * Bundle. fromBundle looks up "alerts" and returns args with null alerts when that key is missing.
 * It throws when the type is neither Parcelable nor Serializable. Equality, hash and string form
 * depend only on that one field.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountAlertsFragmentArgs {
    public static final Companion companion = new Companion(null);
    /**
     * Null when the bundle has no "alerts" key; AccountAlertsFragment then shows an empty list.
     */
    private final AccountAlerts alerts;

    public AccountAlertsFragmentArgs() {
        // Mask 1 asks the masked constructor to use the default null.
        this(null, 1, null);
    }

    public static final AccountAlertsFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountAlertsFragmentArgs) && Intrinsics.areEqual(this.alerts, ((AccountAlertsFragmentArgs) obj).alerts);
    }

    @Override
    public int hashCode() {
        AccountAlerts accountAlerts = this.alerts;
        // Returns 0 for missing alerts, so two args that are equal under equals also hash alike.
        if (accountAlerts != null) {
            return accountAlerts.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AccountAlertsFragmentArgs(alerts=" + this.alerts + ")";
    }

    public AccountAlertsFragmentArgs(AccountAlerts accountAlerts) {
        this.alerts = accountAlerts;
    }

    public final AccountAlerts getAlerts() {
        return this.alerts;
    }

    public AccountAlertsFragmentArgs(AccountAlerts accountAlerts, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 0 is inspected: mask 1 replaces the argument with null, and mask 0 keeps it.
        this((i & 1) != 0 ? null : accountAlerts);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountAlertsFragmentArgs fromBundle(Bundle bundle) {
            AccountAlerts accountAlerts;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The app class loader is set first so the Bundle can find AccountAlerts when
            // unparcelling.
            bundle.setClassLoader(AccountAlertsFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("alerts")) {
                // The check looks at the AccountAlerts class, not the stored value. With the key
                // present, a type that is neither Parcelable nor Serializable throws instead of
                // being cast.
                if (Parcelable.class.isAssignableFrom(AccountAlerts.class) || Serializable.class.isAssignableFrom(AccountAlerts.class)) {
                    accountAlerts = (AccountAlerts) bundle.get("alerts");
                } else {
                    throw new UnsupportedOperationException(AccountAlerts.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                accountAlerts = null;
            }
            return new AccountAlertsFragmentArgs(accountAlerts);
        }
    }
}
