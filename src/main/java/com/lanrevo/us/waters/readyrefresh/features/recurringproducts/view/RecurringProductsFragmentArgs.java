/*
 * Holds the optional RecurringProductsViewData argument of the recurring-products screen and
 * restores it from an Android Bundle. fromBundle hands the bundle to the shared factory, which
 * reads the "recurringProductsViewData" key and builds the instance. equals, hashCode and toString
 * depend only on that nullable field.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsViewData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsFragmentArgs {
	private final RecurringProductsViewData recurringProductsViewData;
	/**
	 * The factory has no state, so one static instance is reused by every fromBundle call.
	 */
	public static final RecurringProductsFragmentArgs.RecurringProductsFragmentArgsFactory factory = new RecurringProductsFragmentArgs.RecurringProductsFragmentArgsFactory((DefaultConstructorMarker)null);

	public final RecurringProductsViewData getRecurringProductsViewData() {
		return this.recurringProductsViewData;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public RecurringProductsFragmentArgs(RecurringProductsViewData recurringProductsViewData, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : recurringProductsViewData);
	}

	public static final RecurringProductsFragmentArgs fromBundle(Bundle bundle) {
		return factory.build(bundle);
	}

	public RecurringProductsFragmentArgs() {
		// Mask 1 replaces the argument with its default, so this instance holds null.
		this((RecurringProductsViewData)null, 1, (DefaultConstructorMarker)null);
	}

	public RecurringProductsFragmentArgs(RecurringProductsViewData recurringProductsViewData) {
		this.recurringProductsViewData = recurringProductsViewData;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof RecurringProductsFragmentArgs) {
				RecurringProductsFragmentArgs args = (RecurringProductsFragmentArgs)other;
				if (Intrinsics.areEqual(this.recurringProductsViewData, args.recurringProductsViewData)) {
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
		RecurringProductsViewData data = this.recurringProductsViewData;
		// Equal instances hash alike: null hashes to 0, and otherwise the data's own hash is used.
		return data != null ? data.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "RecurringProductsFragmentArgs(recurringProductsViewData=" + this.recurringProductsViewData + ")";
	}

	public static final class RecurringProductsFragmentArgsFactory {
		private RecurringProductsFragmentArgsFactory() {
		}

		public RecurringProductsFragmentArgsFactory(DefaultConstructorMarker magicArgument) {
			this();
		}

		public final RecurringProductsFragmentArgs build(Bundle bundle) {
			// A null bundle throws here, before anything is read.
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// This is set before the get so that a value written as an app class can be unpacked
			// by a loader that knows that class.
			bundle.setClassLoader(RecurringProductsFragmentArgs.class.getClassLoader());
			RecurringProductsViewData data;
			if (bundle.containsKey("recurringProductsViewData")) {
				// A type that is neither Parcelable nor Serializable fails with
				// UnsupportedOperationException whenever the key is present, even if its value is
				// null.
				if (!Parcelable.class.isAssignableFrom(RecurringProductsViewData.class) && !Serializable.class.isAssignableFrom(RecurringProductsViewData.class)) {
					String className = RecurringProductsViewData.class.getName();
					throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
				}

				// A value of another type stored under this key fails the cast with
				// ClassCastException.
				data = (RecurringProductsViewData)bundle.get("recurringProductsViewData");
			} else {
				// A missing key gives null, so fromBundle on an empty bundle equals the no-arg
				// constructor's result.
				data = (RecurringProductsViewData)null;
			}

			return new RecurringProductsFragmentArgs(data);
		}
	}
}
