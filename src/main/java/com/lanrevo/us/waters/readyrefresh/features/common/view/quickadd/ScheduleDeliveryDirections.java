/*
 * Builds a navigation action to the schedule-delivery screen that carries optional
 * ScheduleDeliveryViewData. Companion.toScheduleDeliveryFragment wraps the data in a private
 * NavDirections whose action id is R.id.to_scheduleDeliveryFragment and whose getArguments packs
 * the data into a new Bundle under "scheduleDeliveryViewData". Equality and hashing of that action
 * depend only on the carried data.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.scheduledelivery.model.ScheduleDeliveryViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ScheduleDeliveryDirections {

	public static final Companion Companion;
	private static final class ToScheduleDeliveryFragment implements NavDirections {
		private final ScheduleDeliveryViewData scheduleDeliveryViewData;

		@Override
		public int getActionId() {
			// The navigation controller uses this id to pick the destination, then passes along
			// the Bundle from getArguments.
			return R.id.to_scheduleDeliveryFragment;
		}

		public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDelivery) {
			this.scheduleDeliveryViewData = scheduleDelivery;
		}

		// Default-argument constructor: bit 0 of mask means the data was not given
		public ToScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDelivery, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : scheduleDelivery);
		}

		public ToScheduleDeliveryFragment() {
			// Mask 1 selects the default, so this action carries null data.
			this((ScheduleDeliveryViewData) null, 1, (DefaultConstructorMarker) null);
		}

		@Override
		public Bundle getArguments() {
			Bundle arguments = new Bundle();
			// The type is tested, not the value, so null data still goes through putParcelable or
			// putSerializable and the key ends up present with a null value. Parcelable is tried
			// first, so it wins if the class implements both. If it implements neither, the Bundle
			// comes back empty.
			if (Parcelable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
				arguments.putParcelable("scheduleDeliveryViewData", (Parcelable) (Object) this.scheduleDeliveryViewData);
			} else if (Serializable.class.isAssignableFrom(ScheduleDeliveryViewData.class)) {
				arguments.putSerializable("scheduleDeliveryViewData", (Serializable) this.scheduleDeliveryViewData);
			}

			return arguments;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.ScheduleDeliveryDirections.ToScheduleDeliveryFragment) {
					com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.ScheduleDeliveryDirections.ToScheduleDeliveryFragment directions = (com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.ScheduleDeliveryDirections.ToScheduleDeliveryFragment) other;
					if (Intrinsics.areEqual(this.scheduleDeliveryViewData, directions.scheduleDeliveryViewData)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			ScheduleDeliveryViewData data = this.scheduleDeliveryViewData;
			int hash;
			if (data != null) {
				// Null data hashes to 0, matching equals treating two null payloads as equal.
				hash = data.hashCode();
			} else {
				hash = 0;
			}

			return hash;
		}

		@Override
		public String toString() {
			return "ToScheduleDeliveryFragment(scheduleDeliveryViewData=" + this.scheduleDeliveryViewData + ")";
		}
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The return type is NavDirections because the concrete class is private to
		 * ScheduleDeliveryDirections; callers reach this through
		 * ScheduleDeliveryDirections.Companion.
		 */
		public static final NavDirections toScheduleDeliveryFragment(ScheduleDeliveryViewData scheduleDelivery) {
			return (NavDirections) (new com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd.ScheduleDeliveryDirections.ToScheduleDeliveryFragment(scheduleDelivery));
		}
	}

	static {
		Companion = new Companion((DefaultConstructorMarker) null);
	}
}
