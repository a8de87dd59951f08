/*
 * Carries the optional terms-and-conditions text handed to the terms dialog and rebuilds it from a
 * Bundle. The static fromBundle forwards to the Companion, which reads the "termsAndConditions"
 * string key. equals, hashCode and toString depend only on that text, so args built from equal
 * strings, or both without text, compare equal.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsArgs {

	public static final  TermsAndConditionsArgs.Companion Companion;
	private final String termsAndConditions;

	public final String getTermsAndConditions() {
		return this.termsAndConditions;
	}

	public TermsAndConditionsArgs(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}

	// Default-argument constructor: bit 0 of mask means the text was not given
	public TermsAndConditionsArgs(String termsAndConditions, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : termsAndConditions);
	}

	public TermsAndConditionsArgs() {
		// Mask 1 selects the default, so the text is null.
		this((String) null, 1, (DefaultConstructorMarker) null);
	}

	public static final  TermsAndConditionsArgs fromBundle(Bundle bundle) {
		return Companion.fromBundle(bundle);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof  TermsAndConditionsArgs) {
				TermsAndConditionsArgs args = (TermsAndConditionsArgs) other;
				if (Intrinsics.areEqual(this.termsAndConditions, args.termsAndConditions)) {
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
		String text = this.termsAndConditions;
		int hash;
		// Null text hashes to 0, consistent with equals treating two null texts as equal.
		if (text != null) {
			hash = text.hashCode();
		} else {
			hash = 0;
		}

		return hash;
	}

	@Override
	public String toString() {
		// The label printed here is TermsAndConditionsDialogFragmentArgs, not this class's name,
		// so logs show that name.
		return "TermsAndConditionsDialogFragmentArgs(termsAndConditions=" + this.termsAndConditions + ")";
	}

	static {
		Companion = new  TermsAndConditionsArgs.Companion((DefaultConstructorMarker) null);
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final  TermsAndConditionsArgs fromBundle(Bundle bundle) {
			Intrinsics.checkNotNullParameter(bundle, "bundle");
			// The class loader is set before any read so the Bundle's contents can be unparcelled
			// with the app's loader.
			bundle.setClassLoader( TermsAndConditionsArgs.class.getClassLoader());
			String termsAndConditions;
			if (bundle.containsKey("termsAndConditions")) {
				// No Parcelable or Serializable check is needed for a string; if the key holds a
				// value of another type, getString returns null.
				termsAndConditions = bundle.getString("termsAndConditions");
			} else {
				// A missing key is not an error; the args simply carry null text.
				termsAndConditions = (String) null;
			}

			return new  TermsAndConditionsArgs(termsAndConditions);
		}
	}
}
