/*
 * Immutable holder for a billing address, an enabled flag and a nickname, each read back through a
 * getter. The constructor overloads let any subset of the three fields take a default.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.view;

import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.BillingAddress;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingAddressState {
	private final BillingAddress address;
	private final boolean isEnabled;
	private final String nickname;

	public BillingAddressState(
			BillingAddress address, boolean isEnabled, String nickname) {
		this.address = address;
		this.isEnabled = isEnabled;
		this.nickname = nickname;
	}

	// Each bit set in mask replaces the matching argument with its default
	public BillingAddressState(
			BillingAddress address, boolean isEnabled, String nickname,
			int mask, DefaultConstructorMarker marker) {
		// With mask 5 (bits 1 and 4), address and nickname become null and isEnabled is kept.
		this((mask & 1) != 0 ? null : address,
		     (mask & 2) != 0 ? false : isEnabled,
		     (mask & 4) != 0 ? null : nickname);
	}

	public BillingAddressState() {
		// Mask 7 sets all three bits, so the defaults are null, false and null; the marker is
		// ignored.
		this(null, false, null, 7, null);
	}

	public BillingAddress getAddress() {
		return address;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public String getNickname() {
		return nickname;
	}
}
