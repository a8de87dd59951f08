/*
 * Immutable pair of flags for the developer support screen, with value-based equals, hashCode and
 * toString. The no-argument constructor goes through the defaults constructor with mask 3, so both
 * flags come out false.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeveloperSupportViewState {
    private final boolean isDetailedError;
    private final boolean shouldDisableProtectedScreens;

    public DeveloperSupportViewState() {
        // Mask 3 sets bits 1 and 2, so both passed values are ignored and each flag becomes false;
        // the null marker only picks this constructor's signature.
        this(false, false, 3, null);
    }

    public DeveloperSupportViewState(boolean isDetailedError, boolean shouldDisableProtectedScreens) {
        this.isDetailedError = isDetailedError;
        this.shouldDisableProtectedScreens = shouldDisableProtectedScreens;
    }

    // Each set bit in defaults replaces the matching argument with false
    public DeveloperSupportViewState(boolean isDetailedError, boolean shouldDisableProtectedScreens, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaults & 1) != 0 ? false : isDetailedError, (defaults & 2) != 0 ? false : shouldDisableProtectedScreens);
    }

    public final boolean getShouldDisableProtectedScreens() {
        return this.shouldDisableProtectedScreens;
    }

    public final boolean getIsDetailedError() {
        return this.isDetailedError;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise both flags of another
        // DeveloperSupportViewState must match, and null or any other type gives false.
        if (this != obj) {
            if (obj instanceof DeveloperSupportViewState) {
                DeveloperSupportViewState other = (DeveloperSupportViewState) obj;
                if (this.isDetailedError == other.isDetailedError && this.shouldDisableProtectedScreens == other.shouldDisableProtectedScreens) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * a + b with true as 1: (true, false) hashes to 31, (false, true) to 1 and
        // (true, true) to 32, so equal states share a hash.
        int i2 = (this.isDetailedError ? 1 : 0) * 31;
        return i2 + (this.shouldDisableProtectedScreens ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DeveloperSupportViewState(isDetailedError=" + this.isDetailedError + ", " + "shouldDisableProtectedScreens=" + this.shouldDisableProtectedScreens + ")";
    }
}
