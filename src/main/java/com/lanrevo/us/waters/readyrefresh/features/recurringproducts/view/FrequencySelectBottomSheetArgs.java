/*
 * Carries the optional RecurringItems argument of the frequency-selection sheet and rebuilds it
 * from an Android Bundle. fromBundle delegates to the shared static factory, whose build reads the
 * "data" key. The constructors and the value-based equals, hashCode and toString all turn on that
 * single nullable field.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrequencySelectBottomSheetArgs {
	private final RecurringItems data;
	/**
	 * The factory holds no state, so this one shared instance serves every fromBundle call.
	 */
	public static final FrequencySelectBottomSheetArgs.FrequencySelectBottomSheetArgsFactory factory = new FrequencySelectBottomSheetArgs.FrequencySelectBottomSheetArgsFactory((DefaultConstructorMarker)null);

	public final RecurringItems getData() {
		return this.data;
	}

	// Uses the default value for every argument whose bit is set in mask.
	public FrequencySelectBottomSheetArgs(RecurringItems data, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : data);
	}

	public static final FrequencySelectBottomSheetArgs fromBundle(Bundle bundle) {
		return factory.build(bundle);
	}

	public FrequencySelectBottomSheetArgs() {
		// Mask 1 selects the default for data, so the no-arg form yields an instance whose data is
		// null.
		this((RecurringItems)null, 1, (DefaultConstructorMarker)null);
	}

	public FrequencySelectBottomSheetArgs(RecurringItems data) {
		this.data = data;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof FrequencySelectBottomSheetArgs) {
				FrequencySelectBottomSheetArgs args = (FrequencySelectBottomSheetArgs)other;
				if (Intrinsics.areEqual(this.data, args.data)) {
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
		RecurringItems items = this.data;
		// Null data hashes to 0, which keeps two empty instances equal and hashing alike.
		return items != null ? items.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "FrequencySelectBottomSheetArgs(data=" + this.data + ")";
	}

	public static final class FrequencySelectBottomSheetArgsFactory {
		private FrequencySelectBottomSheetArgsFactory() {
		}

		public FrequencySelectBottomSheetArgsFactory(DefaultConstructorMarker magicArgument) {
			this();
		}

		public final FrequencySelectBottomSheetArgs build(Bundle bundle) {
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// The loader is set before any read so the stored value can be unpacked as an app
			// class.
			bundle.setClassLoader(FrequencySelectBottomSheetArgs.class.getClassLoader());
			RecurringItems items;
			if (bundle.containsKey("data")) {
				// The test is on the declared class, not on the stored value, so it fails for
				// every bundle holding the key whenever the type is neither Parcelable nor
				// Serializable.
				if (!Parcelable.class.isAssignableFrom(RecurringItems.class) && !Serializable.class.isAssignableFrom(RecurringItems.class)) {
					String className = RecurringItems.class.getName();
					throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
				}

				items = (RecurringItems)bundle.get("data");
			} else {
				// A missing key gives null data, the same result as a key stored with a null
				// value.
				items = (RecurringItems)null;
			}

			return new FrequencySelectBottomSheetArgs(items);
		}
	}
}
