/*
 * Holds the three navigation arguments a screen receives (two flags and an optional
 * NewPaymentMethodViewData) and rebuilds them from an Android Bundle through the nested Factory.
 * The static fromBundle forwards to the shared factory, which falls back to false or null for any
 * missing key. An empty Bundle therefore gives the same values as the no-arg constructor. equals,
 * hashCode and toString cover all three fields, so instances behave as value objects.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NewPaymentMethodFragmentArgs {
	/**
	 * The marker constructor is the only public way to build a Factory; it ignores its argument,
	 * so null is passed.
	 */
	public static final Factory factory = new Factory(null);
	private final boolean methodAdded;
	private final boolean billingAddressChanged;
	private final NewPaymentMethodViewData viewData;

	public NewPaymentMethodFragmentArgs() {
		// Mask 7 sets bits 1, 2 and 4, so every field takes its default: false, false and null.
		this(false, false, null, 7, null);
	}

	public NewPaymentMethodFragmentArgs(
			boolean methodAdded, boolean billingAddressChanged,
			NewPaymentMethodViewData viewData) {
		this.methodAdded = methodAdded;
		this.billingAddressChanged = billingAddressChanged;
		this.viewData = viewData;
	}

	// Each bit set in mask replaces the matching argument with its default
	public NewPaymentMethodFragmentArgs(
			boolean methodAdded, boolean billingAddressChanged,
			NewPaymentMethodViewData viewData, int mask,
			DefaultConstructorMarker marker) {
		// For mask 4 only viewData is replaced, so (true, true, data, 4, null) gives (true, true,
		// null).
		this((mask & 1) != 0 ? false : methodAdded,
		     (mask & 2) != 0 ? false : billingAddressChanged,
		     (mask & 4) != 0 ? null : viewData);
	}

	public static final NewPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
		return factory.fromBundle(bundle);
	}

	public boolean getBillingAddressChanged() {
		return billingAddressChanged;
	}

	public NewPaymentMethodViewData getViewData() {
		return viewData;
	}


	@SuppressWarnings({"RedundantIfStatement", "EqualsReplaceableByObjectsCall"})
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NewPaymentMethodFragmentArgs)) {
			return false;
		}
		NewPaymentMethodFragmentArgs other = (NewPaymentMethodFragmentArgs)o;
		// viewData is compared null-safely: two nulls are equal, and a null never equals a
		// non-null.
		return methodAdded == other.methodAdded &&
		       billingAddressChanged == other.billingAddressChanged &&
		       (viewData == null ? other.viewData == null :
		        viewData.equals(other.viewData));
	}

	@Override
	public int hashCode() {
		// Folds the fields in order with the multiplier 31. For example, methodAdded true,
		// billingAddressChanged false and viewData null go 0, then 1, then 31, then 961.
		int result = 0;
		result = 31 * result + (methodAdded ? 1 : 0);
		result = 31 * result + (billingAddressChanged ? 1 : 0);
		result = 31 * result + (viewData != null ? viewData.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "NewPaymentMethodFragmentArgs(" +
		       "methodAdded=" + methodAdded +
		       ", billingAddressChanged=" + billingAddressChanged +
		       ", viewData=" + viewData +
		       ")";
	}

	@SuppressWarnings("unchecked")
	public static final class Factory {
		private Factory() {
		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		public final NewPaymentMethodFragmentArgs fromBundle(Bundle bundle) {
			// A null bundle is rejected by the Kotlin runtime check before any key is read.
			Intrinsics.checkParameterIsNotNull(bundle, "bundle");
			// The class loader is set before any read so that a Parcelable viewData can be rebuilt
			// from the app's own classes when the Bundle is unparcelled.
			bundle.setClassLoader(
					NewPaymentMethodFragmentArgs.class.getClassLoader());
			// A missing key yields false, the same value the default constructor uses.
			boolean methodAdded = bundle.containsKey("methodAdded") ?
			                      bundle.getBoolean("methodAdded") :
			                      false;
			boolean billingAddressChanged =
					bundle.containsKey("billingAddressChanged") ?
							bundle.getBoolean("billingAddressChanged") : false;
			NewPaymentMethodViewData viewData;
			if (bundle.containsKey("viewData")) {
				// The test is on the declared class, not on the stored value, so within one build
				// every call that finds the key takes the same branch.
				if (Parcelable.class
						.isAssignableFrom(NewPaymentMethodViewData.class) ||
				    Serializable.class
				                .isAssignableFrom(NewPaymentMethodViewData.class)) {
					// A key that is present but holds null gives null here, the same as an absent
					// key.
					viewData =
							(NewPaymentMethodViewData)bundle.get("viewData");
				} else {
					throw new UnsupportedOperationException(
							NewPaymentMethodViewData.class.getName() +
							" must implement Parcelable or Serializable or" +
							" must be an Enum.");
				}
			} else {
				viewData = null;
			}
			return new NewPaymentMethodFragmentArgs(methodAdded,
			                                        billingAddressChanged,
			                                        viewData);
		}
	}
}
