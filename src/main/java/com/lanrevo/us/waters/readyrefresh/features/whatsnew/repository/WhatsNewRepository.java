package com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple repository for fetching and checking what's new functionality.
 */
public final class WhatsNewRepository {
    private final PreferenceStore localStorage;

    /**
     * Returns "0" when nothing is stored yet, and also when the store yields null, so callers
     * never get null.
     */
    public final String getLastDisplayVersion() {
        String defaultVersion = String.valueOf(0);
        String value = localStorage.getString("whats_new_last_display_version", defaultVersion);
        return value != null ? value : defaultVersion;
    }

    // Remembers the app version whose what's new content has been shown.
    public final void markCurrentVersionShown() {
        String version = "4.1.1";
        // Writes under the same key that getLastDisplayVersion reads, so rename both together.
        localStorage.putString("whats_new_last_display_version", version);
    }

    public WhatsNewRepository(PreferenceStore localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.localStorage = localStorage;
    }
}
