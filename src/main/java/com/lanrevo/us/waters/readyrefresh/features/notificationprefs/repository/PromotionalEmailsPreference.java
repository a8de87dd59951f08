/*
 * Immutable on/off notification setting whose isEnabled returns the constructor value;
 * PreferenceMapper dispatches on this class.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

public final class PromotionalEmailsPreference extends NotificationPreference {
	private final boolean enabled;

	public PromotionalEmailsPreference(boolean enabled) {
		super(enabled);
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
}
