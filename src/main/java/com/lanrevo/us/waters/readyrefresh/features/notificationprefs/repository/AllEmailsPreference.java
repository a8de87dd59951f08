/*
 * Immutable on/off notification setting whose isEnabled returns the constructor value;
 * PreferenceMapper selects its update type by this class.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

public final class AllEmailsPreference extends NotificationPreference {
	private final boolean enabled;

	public AllEmailsPreference(boolean enabled) {
		super(enabled);
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
