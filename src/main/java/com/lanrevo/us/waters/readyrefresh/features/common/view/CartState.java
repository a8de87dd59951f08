package com.lanrevo.us.waters.readyrefresh.features.common.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.features.main.CartScreenModule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartState extends CartScreenModule {

    private final boolean enabled;
    private final long timestamp;
    private final LocalCartEntries entries;
    private final String loggedInStatus;
    private final boolean loading;
    private final boolean visible;
    private final boolean checkedOut;
    private final long total;
    private final long count;

    public CartState() {
        // 511 sets all nine mask bits (1+2+4+…+256), so every field takes its default. Booleans
        // are false, numbers 0, entries null and loggedInStatus "".
        this(false, 0L, null, null, false, false, false, 0L, 0L, 511, null);
    }

    /**
     * The isLoggedIn argument is a String and is stored as loggedInStatus.
     */
    public CartState(boolean enabled, long timestamp, LocalCartEntries entries, String isLoggedIn,
                     boolean loading, boolean visible, boolean checkedOut, long total, long count) {
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.entries = entries;
        this.loggedInStatus = isLoggedIn;
        this.loading = loading;
        this.visible = visible;
        this.checkedOut = checkedOut;
        this.total = total;
        this.count = count;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public CartState(boolean enabled, long timestamp, LocalCartEntries entries, String isLoggedIn, boolean loading,
                     boolean visible, boolean checkedOut, long total, long count, int mask, DefaultConstructorMarker marker) {
        // Defaults differ by field: entries becomes null while isLoggedIn becomes "". Check
        // entries for null but not loggedInStatus when the mask sets them.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 0 : timestamp, (mask & 4) != 0 ? null : entries, (mask & 8) != 0 ? "" : isLoggedIn,
                (mask & 16) != 0 ? false : loading, (mask & 32) != 0 ? false : visible, (mask & 64) != 0 ? false : checkedOut, (mask & 128) != 0 ? 0 : total, (mask & 256) != 0 ? 0 : count);
    }

    public final boolean isCheckedOut() {
        return this.checkedOut;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final LocalCartEntries getEntries() {
        return this.entries;
    }

    public final long getCount() {
        return this.count;
    }

    public final long getTotal() {
        return this.total;
    }

    public final String getLoggedInStatus() {
        return this.loggedInStatus;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * The stored flag.
     */
    public boolean isVisible() {
        return this.visible;
    }
}
