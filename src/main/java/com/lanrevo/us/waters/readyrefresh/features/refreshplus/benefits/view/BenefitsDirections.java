/*
 * Builds the navigation action that opens the customer-support subtopics dialog and carries one
 * optional CSSubtopicsViewData argument. Callers use the static
 * Companion.toCSSubtopicsDialogFragment, which wraps the value in a private NavDirections. The
 * Navigation component reads that object's getActionId to pick the destination and its
 * getArguments to fill the argument bundle.
 */
package com.lanrevo.us.waters.readyrefresh.features.refreshplus.benefits.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.Objects;

public final class BenefitsDirections {
	public static final Companion Companion = new Companion(null);

	private static final class ToCsSubtopicsDialogFragmentAction implements NavDirections {
		private final CSSubtopicsViewData csSubtopicsViewData;

		public ToCsSubtopicsDialogFragmentAction() {
			this(null, 1, null);
		}

		public ToCsSubtopicsDialogFragmentAction(CSSubtopicsViewData csSubtopicsViewData) {
			this.csSubtopicsViewData = csSubtopicsViewData;
		}

		/**
		 * This is a Kotlin-style default constructor: when bit 1 of mask is set, the argument is
		 * replaced by null, so mask 1 means "use the default".
		 */
		public ToCsSubtopicsDialogFragmentAction(CSSubtopicsViewData csSubtopicsViewData, int mask, DefaultConstructorMarker marker) {
			this((mask & 1) != 0 ? null : csSubtopicsViewData);
		}

		@Override
		public int getActionId() {
			return R.id.to_CSSubtopicsDialogFragment;
		}

		@Override
		public Bundle getArguments() {
			Bundle result = new Bundle();
			// The Bundle writer is chosen from the argument's class at runtime; if the class is
			// neither Parcelable nor Serializable, the bundle comes back without the
			// "csSubtopicsViewData" key.
			if (Parcelable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
				result.putParcelable("csSubtopicsViewData", (Parcelable) (Object) this.csSubtopicsViewData);
			} else if (Serializable.class.isAssignableFrom(CSSubtopicsViewData.class)) {
				result.putSerializable("csSubtopicsViewData", (Serializable) this.csSubtopicsViewData);
			}

			return result;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof ToCsSubtopicsDialogFragmentAction)) return false;
			ToCsSubtopicsDialogFragmentAction that = (ToCsSubtopicsDialogFragmentAction) o;
			// Equality and the hash depend only on the argument, so two actions with equal data
			// compare equal, and a null argument hashes to 0.
			return Objects.equals(csSubtopicsViewData, that.csSubtopicsViewData);
		}

		@Override
		public int hashCode() {
			return csSubtopicsViewData != null ? csSubtopicsViewData.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "ToCSSubtopicsDialogFragment(" +
					"csSubtopicsViewData=" + csSubtopicsViewData +
					")";
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public static NavDirections toCSSubtopicsDialogFragment(CSSubtopicsViewData csSubtopicsViewData) {
			return new ToCsSubtopicsDialogFragmentAction(csSubtopicsViewData);
		}
	}
}
