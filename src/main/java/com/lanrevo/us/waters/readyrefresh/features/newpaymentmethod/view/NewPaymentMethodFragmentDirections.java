/*
 * Builds NavDirections objects for three navigation actions. Each one pairs an action resource id
 * with a Bundle of arguments that a NavController hands to the destination. Callers go through the
 * shared static Actions instance, whose methods wrap their arguments in one of three private
 * immutable value classes. Those classes only turn their fields into a Bundle when getArguments is
 * called. The make-payments action carries a methodAdded flag and a NewPaymentMethodViewData; the
 * other two carry only a view-data object under the same "viewData" key. Each value class defines
 * equals and hashCode over its fields, so two directions with equal arguments compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.repository.OneTimePaymentViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NewPaymentMethodFragmentDirections {
	/**
	 * Built through the marker constructor because the no-arg one is private; the marker itself is
	 * ignored.
	 */
	public static final NewPaymentMethodFragmentDirections.Actions actions = new
			Actions(null);

	public static final class Actions {
		private Actions() {
		}

		public Actions(DefaultConstructorMarker marker) {
			this();
		}

		// Each bit set in mask replaces the matching argument with its default
		public static NavDirections actionToMakePaymentsFragment$default(
				Actions receiver, boolean methodAdded,
				NewPaymentMethodViewData viewData, int mask, Object unused) {
			// Static helper in the Kotlin default-argument form: receiver is the Actions instance
			// and unused is ignored. With mask 2, methodAdded passes through and viewData becomes
			// null; with mask 3 both take their defaults, false and null.
			return receiver.actionToMakePaymentsFragment(
					(mask & 1) != 0 ? false : methodAdded,
					(mask & 2) != 0 ? null : viewData);
		}

		public final NavDirections actionToMakePaymentsFragment(
				boolean methodAdded, NewPaymentMethodViewData viewData) {
			// Each call creates a new direction object; nothing is cached between calls.
			return new
					NewPaymentMethodFragmentDirections.ToMakePaymentsFragment(methodAdded, viewData);
		}

		/**
		 * viewData is passed through unchanged and may be null, in which case getArguments stores
		 * a null entry under "viewData".
		 */
		public final NavDirections actionToPaymentMethodsFragment(PaymentMethodsViewData viewData) {
			return new NewPaymentMethodFragmentDirections.ToPaymentMethodsFragment(viewData);
		}

		public final NavDirections actionToOneTimePaymentFragment(OneTimePaymentViewData viewData) {
			return new NewPaymentMethodFragmentDirections.ToOneTimePaymentFragment(viewData);
		}
	}

	@SuppressWarnings("unchecked")
	private static final class ToMakePaymentsFragment implements
	                                                  NavDirections {
		private final boolean methodAdded;
		private final NewPaymentMethodViewData viewData;

		public ToMakePaymentsFragment() {
			// Mask 3 sets both bits, so this yields (false, null).
			this(false, null, 3, null);
		}

		public ToMakePaymentsFragment(boolean methodAdded, NewPaymentMethodViewData viewData) {
			this.methodAdded = methodAdded;
			this.viewData = viewData;
		}

		// Each bit set in mask replaces the matching argument with its default
		public ToMakePaymentsFragment(boolean methodAdded, NewPaymentMethodViewData viewData,
		                              int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? false : methodAdded,
			     (mask & 2) != 0 ? null : viewData);
		}

		@SuppressWarnings("EqualsReplaceableByObjectsCall")
		public boolean equals(Object object) {
			if (this != object) {
				if (object instanceof
						NewPaymentMethodFragmentDirections.ToMakePaymentsFragment) {
					NewPaymentMethodFragmentDirections.ToMakePaymentsFragment
							other =
							(NewPaymentMethodFragmentDirections.ToMakePaymentsFragment)object;
					// Intrinsics.areEqual treats two null viewData values as equal and otherwise
					// defers to viewData.equals.
					if (this.methodAdded == other.methodAdded &&
					    Intrinsics
							    .areEqual(this.viewData, other.viewData)) {
						return true;
					}

				}

				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			int methodAddedHash = this.methodAdded ? 1 : 0;
			// The result is 31 times the flag plus the viewData hash. methodAdded true with null
			// viewData gives 31; false with null gives 0.
			int result = 31 * methodAddedHash;
			return result + (this.viewData != null ? this.viewData
					.hashCode() : 0);
		}

		public String toString() {
			return "ToMakePaymentsFragment(methodAdded=" + this
					.methodAdded + ", viewData=" + this.viewData + ")";
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			result.putBoolean("methodAdded", this.methodAdded);
			// The branch is chosen from the declared class, so it is fixed for a build. If the
			// class implemented neither interface, the Bundle would hold only methodAdded.
			if (Parcelable.class.isAssignableFrom(
					NewPaymentMethodViewData.class)) {
				// Casting through Object lets this line compile whichever interfaces the class
				// declares; a null viewData is stored as a null entry.
				result.putParcelable("viewData",
				                     (Parcelable)(Object)(this.viewData));
			} else if (Serializable.class.isAssignableFrom(
					NewPaymentMethodViewData.class)) {
				result.putSerializable("viewData",
				                       this.viewData);
			}

			return result;
		}

		@Override
		public int getActionId() {
			// Resource id of the navigation action, which the NavController resolves in its graph
			// when navigating.
			return R.id.to_makePaymentsFragment;
		}
	}

	private static final class ToPaymentMethodsFragment implements
	                                                    NavDirections {
		private final PaymentMethodsViewData viewData;

		public ToPaymentMethodsFragment() {
			// Mask 1 replaces viewData with null, so this gives a direction without view data.
			this(null, 1, null);
		}

		public ToPaymentMethodsFragment(
				PaymentMethodsViewData viewData) {
			this.viewData = viewData;
		}

		// Bit 1 set in mask replaces viewData with its default
		public ToPaymentMethodsFragment(
				PaymentMethodsViewData viewData, int mask,
				DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : viewData);
		}

		@SuppressWarnings("EqualsReplaceableByObjectsCall")
		public boolean equals(Object object) {
			if (this != object) {
				if (object instanceof
						NewPaymentMethodFragmentDirections.ToPaymentMethodsFragment) {
					NewPaymentMethodFragmentDirections.ToPaymentMethodsFragment
							obj =
							(NewPaymentMethodFragmentDirections.ToPaymentMethodsFragment)object;
					// Only viewData decides equality, and a null on both sides counts as equal.
					if (Intrinsics.areEqual(this.viewData, obj.viewData)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			PaymentMethodsViewData viewData = this.viewData;
			// A null viewData hashes to 0, which stays consistent with the null-safe equals.
			return viewData != null ? viewData.hashCode() : 0;
		}

		public String toString() {
			return ("ToPaymentMethodsFragment(viewData=" + this.viewData) + ")";
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// Parcelable is tried first, so a type implementing both interfaces is written with
			// putParcelable.
			if (Parcelable.class.isAssignableFrom(
					PaymentMethodsViewData.class)) {
				result.putParcelable("viewData",
				                     (Parcelable)(Object)(this.viewData));
			} else if (Serializable.class.isAssignableFrom(
					PaymentMethodsViewData.class)) {
				result.putSerializable("viewData",
				                       this.viewData);
			}

			return result;
		}

		@Override
		public int getActionId() {
			// Resource id of the payment-methods action.
			return R.id.to_paymentMethodsFragment;
		}
	}

	private static final class ToOneTimePaymentFragment implements
	                                                    NavDirections {
		private final OneTimePaymentViewData viewData;

		public ToOneTimePaymentFragment() {
			// Mask 1 makes viewData null.
			this(null, 1, null);
		}

		public ToOneTimePaymentFragment(
				OneTimePaymentViewData viewData) {
			this.viewData = viewData;
		}

		// Bit 1 set in mask replaces viewData with its default
		public ToOneTimePaymentFragment(
				OneTimePaymentViewData viewData, int mask,
				DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : viewData);
		}

		@SuppressWarnings("EqualsReplaceableByObjectsCall")
		public boolean equals(Object object) {
			if (this != object) {
				if (object instanceof
						NewPaymentMethodFragmentDirections.ToOneTimePaymentFragment) {
					NewPaymentMethodFragmentDirections.ToOneTimePaymentFragment
							obj =
							(NewPaymentMethodFragmentDirections.ToOneTimePaymentFragment)object;
					// Equality rests on viewData alone and compares it null-safely.
					if (Intrinsics.areEqual(this.viewData, obj.viewData)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			OneTimePaymentViewData viewData = this.viewData;
			return viewData != null ? viewData.hashCode() : 0;
		}

		public String toString() {
			return ("ToOneTimePaymentFragment(viewData=" + this.viewData) + ")";
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// Same rule as the other directions: Parcelable is tested before Serializable.
			if (Parcelable.class.isAssignableFrom(
					OneTimePaymentViewData.class)) {
				result.putParcelable("viewData",
				                     (Parcelable)(Object)(this.viewData));
			} else if (Serializable.class.isAssignableFrom(
					OneTimePaymentViewData.class)) {
				result.putSerializable("viewData",
				                       this.viewData);
			}

			return result;
		}

		@Override
		public int getActionId() {
			// Resource id of the one-time payment action.
			return R.id.to_oneTimePaymentFragment;
		}
	}
}
