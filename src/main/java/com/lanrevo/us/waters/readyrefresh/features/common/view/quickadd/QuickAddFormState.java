/*
 * Immutable snapshot of the quick-add form: five flags for enabled, editable, selected, recurring
 * and visible, the list of frequency choices, default, current and initial frequency strings, a
 * nullable subscription flag and optional membership data. The main constructor rejects null for
 * the list and the three frequency strings. The mask constructor swaps each omitted argument for
 * its default before delegating, and the no-argument constructor goes through it with every
 * default.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.quickadd;

import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.MembershipData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuickAddFormState {

	private final boolean enabled;
	private final boolean editable;
	private final boolean selected;
	private final List<String> frequencies;
	private final boolean recurring;
	private final boolean visible;
	private final String defaultFrequency;
	private final String currentProductFrequency;
	private final String initialProductFrequency;
	/**
	 * A boxed Boolean, so besides true and false it can be null, which is also its default.
	 */
	private final Boolean subscribed;
	private final MembershipData membershipData;

	public final String getCurrentProductFrequency() {
		return this.currentProductFrequency;
	}

	public final String getDefaultFrequency() {
		return this.defaultFrequency;
	}

	public final Boolean getSubscribed() {
		return this.subscribed;
	}

	public final List<String> getFrequencies() {
		return this.frequencies;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final String getInitialProductFrequency() {
		return this.initialProductFrequency;
	}

	public final MembershipData getMembershipData() {
		return this.membershipData;
	}

	public QuickAddFormState(boolean enabled, boolean editable, boolean selected, List<String> frequencies, boolean recurring, boolean visible, String defaultFrequency, Boolean subscribed, String currentProductFrequency, String initialProductFrequency, MembershipData membershipData) {
		// These checks throw if the list or any of the three frequency strings is null; subscribed
		// and membershipData are allowed to be null.
		Intrinsics.checkNotNullParameter(frequencies, "frequencies");
		Intrinsics.checkNotNullParameter(defaultFrequency, "defaultFrequency");
		Intrinsics.checkNotNullParameter(currentProductFrequency, "currentProductFrequency");
		Intrinsics.checkNotNullParameter(initialProductFrequency, "initialProductFrequency");
		this.enabled = enabled;
		this.editable = editable;
		this.selected = selected;
		this.frequencies = frequencies;
		this.recurring = recurring;
		this.visible = visible;
		this.defaultFrequency = defaultFrequency;
		this.subscribed = subscribed;
		this.currentProductFrequency = currentProductFrequency;
		this.initialProductFrequency = initialProductFrequency;
		this.membershipData = membershipData;
	}

	// Default-argument constructor: each set bit of mask replaces the matching argument with its default
	public QuickAddFormState(boolean enabled, boolean editable, boolean selected, List frequencies, boolean recurring, boolean visible, String defaultFrequency, Boolean subscribed, String currentProductFrequency, String initialProductFrequency, MembershipData membershipData, int mask, DefaultConstructorMarker marker) {
		// Defaults are false for the five flags, an empty list, "ONE_TIME" for defaultFrequency,
		// null for subscribed and membershipData, and "" for the current and initial frequencies.
		// For example, mask 64 with every other bit clear keeps each passed value except
		// defaultFrequency, which becomes "ONE_TIME".
		this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? false : editable, (mask & 4) != 0 ? false : selected,
				(mask & 8) != 0 ? CollectionsKt.emptyList() : frequencies, (mask & 16) != 0 ? false : recurring, (mask & 32) == 0 ? visible : false,
				(mask & 64) != 0 ? "ONE_TIME" : defaultFrequency, (mask & 128) != 0 ? null : subscribed, (mask & 256) != 0 ? "" : currentProductFrequency,
				(mask & 512) == 0 ? initialProductFrequency : "", (mask & 1024) == 0 ? membershipData : null);
	}

	public final boolean isRecurring() {
		return this.recurring;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean isEditable() {
		return this.editable;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public QuickAddFormState() {
		// 2047 is 2^11 - 1, so bits 0 through 10 are all set, one for each of the eleven
		// parameters. Every null or false passed here is therefore replaced by its default, and
		// the non-null checks in the main constructor pass.
		this(false, false, false, (List) null, false, false, (String) null, (Boolean) null, (String) null, (String) null, (MembershipData) null, 2047, (DefaultConstructorMarker) null);
	}
}
