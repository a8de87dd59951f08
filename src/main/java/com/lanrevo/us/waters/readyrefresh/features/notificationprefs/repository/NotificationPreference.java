/*
 * Base of the on/off notification settings; each subclass supplies isEnabled and is told apart by
 * its type.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

public abstract class NotificationPreference {
	private final boolean enabled;

	public NotificationPreference(boolean enabled) {
		this.enabled = enabled;
	}

	public abstract boolean isEnabled();

}
