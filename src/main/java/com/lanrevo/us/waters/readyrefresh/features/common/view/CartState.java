/*
 * Immutable snapshot of cart screen state, built as a CartScreenModule subclass and read through
 * getters. It holds login and session flags, the cart entries, an end time and two idle timeouts.
 * Defaults come from the mask constructor: false, zero, null entries and an empty login status.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.features.main.CartScreenModule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CartState extends CartScreenModule {

    private final boolean keepMeLoggedIn;
    private final long endTime;
    private final LocalCartEntries entries;
    private final String loggedInStatus;
    private final boolean oneTimeDelivery;
    private final boolean tokenValid;
    private final boolean protectedScreensDisabled;
    /**
     * Both idle timeouts default to 0 under mask bits 128 and 256. This class only stores them and
     * never compares them with endTime.
     */
    private final long idleSessionTimeout;
    private final long rememberMeIdleTimeout;

    public CartState() {
        // Mask 511 is binary 111111111, bits 1 through 256 all set, so each of the nine arguments
        // is replaced by its default.
        this(false, 0L, null, null, false, false, false, 0L, 0L, 511, null);
    }

    public CartState(boolean keepMeLoggedIn, long endTime, LocalCartEntries entries, String isLoggedIn,
                     boolean oneTimeDelivery, boolean tokenValid, boolean protectedScreensDisabled, long idleSessionTimeout, long rememberMeIdleTimeout) {
        this.keepMeLoggedIn = keepMeLoggedIn;
        this.endTime = endTime;
        this.entries = entries;
        // The parameter isLoggedIn is a String, not a boolean, and is stored as loggedInStatus for
        // getLoggedInStatus to return.
        this.loggedInStatus = isLoggedIn;
        this.oneTimeDelivery = oneTimeDelivery;
        this.tokenValid = tokenValid;
        this.protectedScreensDisabled = protectedScreensDisabled;
        this.idleSessionTimeout = idleSessionTimeout;
        this.rememberMeIdleTimeout = rememberMeIdleTimeout;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public CartState(boolean keepMeLoggedIn, long endTime, LocalCartEntries entries, String isLoggedIn, boolean oneTimeDelivery,
                     boolean tokenValid, boolean protectedScreensDisabled, long idleSessionTimeout, long rememberMeIdleTimeout, int mask, DefaultConstructorMarker marker) {
        // Bit 8 turns the login status into an empty string, while bit 4 makes entries null, so
        // getEntries returns null for a default-built state.
        this((mask & 1) != 0 ? false : keepMeLoggedIn, (mask & 2) != 0 ? 0 : endTime, (mask & 4) != 0 ? null : entries, (mask & 8) != 0 ? "" : isLoggedIn,
                (mask & 16) != 0 ? false : oneTimeDelivery, (mask & 32) != 0 ? false : tokenValid, (mask & 64) != 0 ? false : protectedScreensDisabled, (mask & 128) != 0 ? 0 : idleSessionTimeout, (mask & 256) != 0 ? 0 : rememberMeIdleTimeout);
    }

    public final boolean isProtectedScreensDisabled() {
        return this.protectedScreensDisabled;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean isKeepMeLoggedIn() {
        return this.keepMeLoggedIn;
    }

    public final LocalCartEntries getEntries() {
        return this.entries;
    }

    public final long getRememberMeIdleTimeout() {
        return this.rememberMeIdleTimeout;
    }

    public final long getIdleSessionTimeout() {
        return this.idleSessionTimeout;
    }

    public final String getLoggedInStatus() {
        return this.loggedInStatus;
    }

    public final boolean isOneTimeDelivery() {
        return this.oneTimeDelivery;
    }

    /**
     * The stored flag.
     */
    public boolean isTokenValid() {
        // Defaults to false when bit 32 of the mask is set, as it is in the no-argument
        // constructor.
        return this.tokenValid;
    }
}
