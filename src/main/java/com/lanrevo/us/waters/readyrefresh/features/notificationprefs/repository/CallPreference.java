/*
 * Immutable on/off notification setting; isEnabled returns the constructor value, and
 * PreferenceMapper matches on this class.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

public final class CallPreference extends NotificationPreference {
	private final boolean enabled;

	public CallPreference(boolean enabled) {
		super(enabled);
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
