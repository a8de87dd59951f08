/*
 * Describes navigation from the schedule-delivery screen to the browse screen. Callers get a
 * NavDirections from Companion.actionScheduleDeliveryToBrowse. The private ToBrowseFragmentAction
 * pairs the action id R.id.to_browseFragment with a Bundle that carries the optional
 * BrowseViewData under the key browseViewData.
 */
package com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.browse.repository.BrowseViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ScheduleDeliveryFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ToBrowseFragmentAction implements NavDirections {
        private final BrowseViewData browseViewData;

        public ToBrowseFragmentAction() {
            // Mask 1 picks the default, so this form carries null browse data.
            this(null, 1, null);
        }

        public ToBrowseFragmentAction(BrowseViewData browseViewData) {
            this.browseViewData = browseViewData;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Picks the Bundle method from the declared type, trying Parcelable first and then
            // Serializable. If BrowseViewData is neither, the bundle comes back without the key. A
            // null browseViewData is stored as a null value under the key.
            if (Parcelable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putParcelable("browseViewData", (Parcelable) (Object) this.browseViewData);
            } else if (Serializable.class.isAssignableFrom(BrowseViewData.class)) {
                bundle.putSerializable("browseViewData", (Serializable) this.browseViewData);
            }
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // NavController looks up this id to resolve the action; the value is the same for
            // every instance.
            return R.id.to_browseFragment;
        }

        // Bit 1 of mask selects the default (null) browse data.
        public ToBrowseFragmentAction(BrowseViewData browseViewData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : browseViewData);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only browseViewData is compared, because the action id never differs between
            // instances.
            return (obj instanceof ToBrowseFragmentAction) && Intrinsics.areEqual(this.browseViewData, ((ToBrowseFragmentAction) obj).browseViewData);
        }

        @Override // java.lang.Object
        public int hashCode() {
            BrowseViewData browseViewData = this.browseViewData;
            if (browseViewData != null) {
                return browseViewData.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return "ToBrowseFragment(browseViewData=" + this.browseViewData + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new action on each call. Passing null navigates with null browse data in the
         * bundle.
         */
        public final NavDirections actionScheduleDeliveryToBrowse(BrowseViewData browseViewData) {
            return new ToBrowseFragmentAction(browseViewData);
        }
    }
}
