/*
 * Builds the navigation actions that leave the recurring-products screen, one to the home screen
 * and one to the all-deliveries screen. Callers go through the static factory, whose toHome and
 * toAllDeliveries wrap their arguments in private NavDirections classes. Each action returns a
 * fixed action id and, from getArguments, a fresh Bundle holding its fields under fixed keys. The
 * $default helpers fill in omitted arguments, and the actions compare by value.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.view.HomeViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsExitDirections {
	/**
	 * The factory holds no state, so one shared instance serves all callers.
	 */
	public static final DirectionsFactory factory = new DirectionsFactory(null);

	public static final class DirectionsFactory {
		private DirectionsFactory() {
		}

		public DirectionsFactory(DefaultConstructorMarker marker) {
			this();
		}

		// Uses the default value for every argument whose bit is set in mask.
		public static NavDirections toHome$default(DirectionsFactory directionsFactory, HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, Object unused) {
			if ((mask & 1) != 0) {
				homeViewData = (HomeViewData)null;
			}

			if ((mask & 2) != 0) {
				showWelcomeSheet = false;
			}

			// Example: mask 5 (1|4) replaces homeViewData with null and arrivingFromDate with the
			// string "false", but keeps the passed showWelcomeSheet.
			if ((mask & 4) != 0) {
				arrivingFromDate = "false";
			}

			// The trailing Object parameter is never read.
			return directionsFactory.toHome(homeViewData, showWelcomeSheet, arrivingFromDate);
		}

		public final NavDirections toHome(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
			// homeViewData may be null, but arrivingFromDate must not be; the check throws before
			// any action is built.
			Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
			return new ToHomeAction(homeViewData, showWelcomeSheet, arrivingFromDate);
		}

		// Uses the default value for every argument whose bit is set in mask.
		public static NavDirections toAllDeliveries$default(DirectionsFactory directionsFactory, AllDeliveriesViewData viewData, int mask, Object unused) {
			if ((mask & 1) != 0) {
				viewData = (AllDeliveriesViewData)null;
			}

			return directionsFactory.toAllDeliveries(viewData);
		}

		/**
		 * Null viewData is accepted without a check.
		 */
		public final NavDirections toAllDeliveries(AllDeliveriesViewData allDeliveriesViewData) {
			return new ToAllDeliveriesAction(allDeliveriesViewData);
		}
	}

	private static final class ToHomeAction implements NavDirections {
		private final HomeViewData homeViewData;
		private final boolean showWelcomeSheet;
		private final String arrivingFromDate;

		@Override
		public int getActionId() {
			return R.id.to_homeFragment;
		}

		public ToHomeAction() {
			// Mask 7 is 1|2|4, so all three arguments take their defaults: null, false and
			// "false".
			this((HomeViewData)null, false, (String)null, 7, (DefaultConstructorMarker)null);
		}

		public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate) {
			Intrinsics.checkNotNullParameter(arrivingFromDate, "arrivingFromDate");
			this.homeViewData = homeViewData;
			this.showWelcomeSheet = showWelcomeSheet;
			this.arrivingFromDate = arrivingFromDate;
		}

		// Uses the default value for every argument whose bit is set in mask.
		public ToHomeAction(HomeViewData homeViewData, boolean showWelcomeSheet, String arrivingFromDate, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : homeViewData, (mask & 2) != 0 ? false : showWelcomeSheet, (mask & 4) != 0 ? "false" : arrivingFromDate);
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// Which put is used depends on HomeViewData's declared type, tested on every call; if
			// it is neither Parcelable nor Serializable, the "homeViewData" key is left out of the
			// bundle.
			if (Parcelable.class.isAssignableFrom(HomeViewData.class)) {
				// Going through Object lets the field be cast to Parcelable even though its static
				// type is HomeViewData.
				result.putParcelable("homeViewData", (Parcelable)(Object)this.homeViewData);
			} else if (Serializable.class.isAssignableFrom(HomeViewData.class)) {
				result.putSerializable("homeViewData", this.homeViewData);
			}

			// The boolean and the string go in directly; arrivingFromDate is non-null by
			// construction, so the string is always present.
			result.putBoolean("showWelcomeSheet", this.showWelcomeSheet);
			result.putString("arrivingFromDate", this.arrivingFromDate);
			return result;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof ToHomeAction) {
					ToHomeAction action = (ToHomeAction)other;
					if (Intrinsics.areEqual(this.homeViewData, action.homeViewData) && this.showWelcomeSheet == action.showWelcomeSheet && Intrinsics.areEqual(this.arrivingFromDate, action.arrivingFromDate)) {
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
			HomeViewData data = this.homeViewData;
			// Example: homeViewData null, showWelcomeSheet true and arrivingFromDate "x" give
			// (0*31 + 1)*31 + 120 = 151.
			int result = (data != null ? data.hashCode() : 0) * 31;
			boolean showSheet = this.showWelcomeSheet;
			int showSheetHash = showSheet ? 1 : 0;
			result = (result + showSheetHash) * 31;
			String fromDate = this.arrivingFromDate;
			return result + (fromDate != null ? fromDate.hashCode() : 0);
		}

		@Override
		public String toString() {
			// The text begins with ToHomeFragment rather than this class's own name.
			return "ToHomeFragment(homeViewData=" + this.homeViewData + ", showWelcomeSheet=" + this.showWelcomeSheet + ", arrivingFromDate=" + this.arrivingFromDate + ")";
		}
	}

	private static final class ToAllDeliveriesAction implements NavDirections {
		private final AllDeliveriesViewData viewData;

		@Override
		public int getActionId() {
			return R.id.to_allDeliveriesFragment;
		}

		public ToAllDeliveriesAction() {
			// Mask 1 picks the default, so the no-arg form carries null viewData.
			this((AllDeliveriesViewData)null, 1, (DefaultConstructorMarker)null);
		}

		public ToAllDeliveriesAction(AllDeliveriesViewData viewData) {
			this.viewData = viewData;
		}

		// Uses the default value for every argument whose bit is set in mask.
		public ToAllDeliveriesAction(AllDeliveriesViewData viewData, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : viewData);
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// The same type-driven choice as for home applies: a viewData type that is neither
			// Parcelable nor Serializable yields an empty bundle.
			if (Parcelable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
				result.putParcelable("viewData", (Parcelable)(Object)this.viewData);
			} else if (Serializable.class.isAssignableFrom(AllDeliveriesViewData.class)) {
				result.putSerializable("viewData", this.viewData);
			}

			return result;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof ToAllDeliveriesAction) {
					ToAllDeliveriesAction action = (ToAllDeliveriesAction)other;
					if (Intrinsics.areEqual(this.viewData, action.viewData)) {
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
			AllDeliveriesViewData data = this.viewData;
			// Null viewData hashes to 0, matching areEqual's treatment of two nulls as equal.
			return data != null ? data.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "ToAllDeliveriesFragment(viewData=" + this.viewData + ")";
		}
	}
}
