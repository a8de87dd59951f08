/*
 * Holds the optional QuickAddModel handed to a quick-add bottom sheet and rebuilds it from an
 * Android Bundle. The static fromBundle forwards to the Companion, which reads the "model" key and
 * wraps whatever it finds. Equality, hashing and toString depend only on that model, so two
 * instances with equal models, or both without one, compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.quickadd.QuickAddModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class QuickAddBottomSheetArgs {

	public static final  QuickAddBottomSheetArgs.Companion Companion;
	private final QuickAddModel model;

	public final QuickAddModel getModel() {
		return this.model;
	}

	public QuickAddBottomSheetArgs(QuickAddModel model) {
		this.model = model;
	}

	// Default-argument constructor: bit 0 of mask means the model was not given
	public QuickAddBottomSheetArgs(QuickAddModel model, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : model);
	}

	public QuickAddBottomSheetArgs() {
		// Mask 1 takes the default, so the no-argument constructor yields args whose model is
		// null.
		this((QuickAddModel) null, 1, (DefaultConstructorMarker) null);
	}

	public static final  QuickAddBottomSheetArgs fromBundle(Bundle bundle) {
		return Companion.fromBundle(bundle);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof  QuickAddBottomSheetArgs) {
				QuickAddBottomSheetArgs args = (QuickAddBottomSheetArgs) other;
				if (Intrinsics.areEqual(this.model, args.model)) {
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
		QuickAddModel currentModel = this.model;
		int hash;
		if (currentModel != null) {
			// A null model hashes to 0, which fits equals treating two null models as equal.
			hash = currentModel.hashCode();
		} else {
			hash = 0;
		}

		return hash;
	}

	@Override
	public String toString() {
		return "QuickAddBottomSheetArgs(model=" + this.model + ")";
	}

	static {
		Companion = new  QuickAddBottomSheetArgs.Companion((DefaultConstructorMarker) null);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final  QuickAddBottomSheetArgs fromBundle(Bundle bundle) {
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// Setting the class loader first lets the Bundle unparcel the app's own model class
			// when it is read below.
			bundle.setClassLoader( QuickAddBottomSheetArgs.class.getClassLoader());
			QuickAddModel model;
			if (bundle.containsKey("model")) {
				// This type check runs only when the key is present and throws if QuickAddModel is
				// neither Parcelable nor Serializable, because a Bundle could not have held it
				// otherwise.
				if (!Parcelable.class.isAssignableFrom(QuickAddModel.class) && !Serializable.class.isAssignableFrom(QuickAddModel.class)) {
					throw new UnsupportedOperationException(QuickAddModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				model = (QuickAddModel) bundle.get("model");
			} else {
				// A missing key is not an error; the args simply carry a null model.
				model = (QuickAddModel) null;
			}

			return new  QuickAddBottomSheetArgs(model);
		}
	}
}
