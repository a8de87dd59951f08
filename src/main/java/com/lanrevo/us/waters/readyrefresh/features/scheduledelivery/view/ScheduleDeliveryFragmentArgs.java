/*
 * Carries the single optional argument of the schedule-delivery screen, a
 * ScheduleDeliveryViewData, and rebuilds it from a navigation Bundle. The outer fromBundle
 * forwards to the Companion, which reads the value stored under the key scheduleDeliveryViewData.
 * Equality, hashing and toString depend on that one field only.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ScheduleDeliveryFragmentArgs {
    public static final Companion Companion = new Companion(null);
    private final ScheduleDeliveryViewData scheduleDeliveryViewData;

    public ScheduleDeliveryFragmentArgs() {
        // Mask 1 selects the default, so the no-argument form gives args whose view data is null.
        this(null, 1, null);
    }

    public ScheduleDeliveryFragmentArgs(ScheduleDeliveryViewData scheduleDeliveryViewData) {
        this.scheduleDeliveryViewData = scheduleDeliveryViewData;
    }

    public static final ScheduleDeliveryFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ScheduleDeliveryViewData getScheduleDeliveryViewData() {
        return this.scheduleDeliveryViewData;
    }

    // Bit 1 of mask selects the default (null) view data.
    public ScheduleDeliveryFragmentArgs(ScheduleDeliveryViewData scheduleDeliveryViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : scheduleDeliveryViewData);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScheduleDeliveryFragmentArgs) && Intrinsics.areEqual(this.scheduleDeliveryViewData, ((ScheduleDeliveryFragmentArgs) obj).scheduleDeliveryViewData);
    }

    @Override // java.lang.Object
    public int hashCode() {
        ScheduleDeliveryViewData scheduleDeliveryViewData = this.scheduleDeliveryViewData;
        if (scheduleDeliveryViewData != null) {
            return scheduleDeliveryViewData.hashCode();
        }
        // Null view data hashes to 0, which matches equals treating two null values as equal.
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ScheduleDeliveryFragmentArgs(scheduleDeliveryViewData=" + this.scheduleDeliveryViewData + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ScheduleDeliveryFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so the Bundle can restore app-defined
            // Parcelable or Serializable classes when the value is read below.
            bundle.setClassLoader(ScheduleDeliveryFragmentArgs.class.getClassLoader());
            ScheduleDeliveryViewData scheduleDeliveryViewData;
            if (bundle.containsKey("scheduleDeliveryViewData")) {
                // Only Parcelable or Serializable types can be stored in a Bundle. For any other
                // type, the read fails at once with UnsupportedOperationException naming the
                // class.
                if (!Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)
                        && !Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
                    throw new UnsupportedOperationException(ScheduleDeliveryViewData.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // A value of another type stored under this key throws ClassCastException here,
                // while a stored null gives null view data.
                scheduleDeliveryViewData = (ScheduleDeliveryViewData) bundle.get("scheduleDeliveryViewData");
            } else {
                // A missing key is not an error. The args fall back to null view data, the same as
                // the no-argument constructor.
                scheduleDeliveryViewData = null;
            }
            return new ScheduleDeliveryFragmentArgs(scheduleDeliveryViewData);
        }
    }
}
