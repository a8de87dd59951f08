/*
 * Holds the single optional viewData argument for the notification preferences screen and rebuilds
 * it from a navigation Bundle. fromBundle reads the "viewData" key and yields null when the key is
 * absent. It throws only when the key is present and the type can be neither parcelled nor
 * serialized. Equality and hashing depend on viewData alone. The mask and no-argument constructors
 * both default it to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Extract navigation arguments
 */
public final class NotificationPreferencesFragmentArgs {
    /**
     * Stateless and shared; the static fromBundle below delegates to it.
     */
    public static final Companion companion = new Companion(null);
    private final NotificationPreferencesViewData viewData;

    public NotificationPreferencesFragmentArgs(NotificationPreferencesViewData notificationPreferencesViewData) {
        viewData = notificationPreferencesViewData;
    }

    // Falls back to the default value for every argument flagged in mask
    public NotificationPreferencesFragmentArgs(NotificationPreferencesViewData copy, int mask, DefaultConstructorMarker code) {
        // Bit 1 stands for viewData, so mask 1 gives null whatever copy holds, and mask 0 keeps
        // copy.
        this((mask & 1) != 0 ? null : copy);
    }

    public NotificationPreferencesFragmentArgs() {
        // Mask 1 flags the only argument, so viewData starts null.
        this(null, 1, null);
    }

    public final NotificationPreferencesViewData getViewData() {
        return viewData;
    }

    public static final NotificationPreferencesFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker code) {
            this();
        }

        public final NotificationPreferencesFragmentArgs fromBundle(Bundle bundle) {
            NotificationPreferencesViewData notificationPreferencesViewData;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any read so the Bundle can load the app's own classes when it unpacks the
            // stored value.
            bundle.setClassLoader(NotificationPreferencesFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("viewData")) {
                // Both checks are on a fixed class, so they give the same result on every call.
                // They matter only when the key is present.
                if (Parcelable.class.isAssignableFrom(NotificationPreferencesViewData.class) || Serializable.class.isAssignableFrom(NotificationPreferencesViewData.class)) {
                    // A stored null gives null. A value of another type fails this cast with
                    // ClassCastException.
                    notificationPreferencesViewData = (NotificationPreferencesViewData) bundle.get("viewData");
                } else {
                    throw new UnsupportedOperationException(NotificationPreferencesViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                notificationPreferencesViewData = null;
            }
            return new NotificationPreferencesFragmentArgs(notificationPreferencesViewData);
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationPreferencesFragmentArgs) {
                NotificationPreferencesFragmentArgs other = (NotificationPreferencesFragmentArgs) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise uses viewData's
                // equals.
                if (Intrinsics.areEqual(viewData, other.viewData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        NotificationPreferencesViewData notificationPreferencesViewData = viewData;
        // A null viewData hashes to 0, which matches the equality rule that two nulls are equal.
        if (notificationPreferencesViewData != null) {
            return notificationPreferencesViewData.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "NotificationPreferencesFragmentArgs(viewData=" + viewData + ")";
    }
}
