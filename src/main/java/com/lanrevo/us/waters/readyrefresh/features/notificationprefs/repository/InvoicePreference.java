/*
 * Immutable on/off setting; isEnabled returns the constructor value, and PreferenceMapper picks
 * its update type by this class.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

public final class InvoicePreference extends NotificationPreference {
	private final boolean enabled;

	public InvoicePreference(boolean enabled) {
		super(enabled);
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
