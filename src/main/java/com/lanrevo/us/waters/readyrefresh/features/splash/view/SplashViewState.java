/*
 * Immutable snapshot of what the splash screen knows at start-up: whether this is the first
 * launch, the logged-in user, the selected account, and whether a password, a valid token and
 * maintenance mode are present. Values are fixed at construction and read through getters. The
 * mask constructor fills in defaults, and the no-argument constructor uses it with every default.
 */
package com.lanrevo.us.waters.readyrefresh.features.splash.view;

import com.lanrevo.us.waters.readyrefresh.features.main.CartScreenModule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashViewState extends CartScreenModule {
    private final boolean isFirstLaunch;
    private final String loggedInUser;
    private final String accountSelected;
    private final boolean hasPassword;
    private final boolean isTokenValid;
    private final boolean isMaintenance;

    public SplashViewState() {
        // Mask 63 sets all six bits, giving first launch true, empty user and account strings, and
        // false for the other three flags.
        this(false, null, null, false, false, false, 63, null);
    }

    public SplashViewState(boolean isFirstLaunch, String isLoggedIn, String isAccountSelected, boolean hasPassword,
                           boolean isTokenValid, boolean isMaintenance) {
        super();
        // Both strings must be non-null; the defaults below use an empty string for a missing user
        // or account.
        Intrinsics.checkNotNullParameter(isLoggedIn, "isLoggedIn");
        Intrinsics.checkNotNullParameter(isAccountSelected, "isAccountSelected");
        this.isFirstLaunch = isFirstLaunch;
        loggedInUser = isLoggedIn;
        accountSelected = isAccountSelected;
        this.hasPassword = hasPassword;
        this.isTokenValid = isTokenValid;
        this.isMaintenance = isMaintenance;
    }

    public SplashViewState(boolean isFirstLaunch, String isLoggedIn, String isAccountSelected, boolean hasPassword, boolean isTokenValid, boolean isMaintenance,
                           int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The account test is written the other way round but behaves like the others: with bit 4
        // set it yields "", and with it clear it keeps the value passed in. Example: mask 2 keeps
        // every argument except the user, which becomes "".
        this((mask & 1) != 0 ? true : isFirstLaunch, (mask & 2) != 0 ? "" : isLoggedIn, (mask & 4) == 0 ? isAccountSelected : "",
                (mask & 8) != 0 ? false : hasPassword, (mask & 16) != 0 ? false : isTokenValid, (mask & 32) != 0 ? false : isMaintenance);
    }

    public final boolean getHasPassword() {
        return hasPassword;
    }

    public final boolean isMaintenance() {
        return isMaintenance;
    }

    public final String getAccountSelected() {
        return accountSelected;
    }

    public final boolean isFirstLaunch() {
        return isFirstLaunch;
    }

    public final String getLoggedInUser() {
        return loggedInUser;
    }

    public boolean isTokenValid() {
        return isTokenValid;
    }
}
