/*
 * Immutable view state pairing an updated flag with a map of string overrides, compared by value.
 * The constructor rejects a null map and keeps the reference passed in, so getOverrides returns
 * that same map. equals needs the same flag and maps equal by Map.equals. hashCode is 31 times the
 * flag (1 for true) plus the map's hash; for example, true with an empty map gives 31 + 0 = 31.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ServerOverridesViewState {
    private final boolean areOverridesUpdated;
    private final Map<String, String> overrides;

    public ServerOverridesViewState(boolean areOverridesUpdated, Map<String, String> overrides) {
        Intrinsics.checkNotNullParameter(overrides, "overrides");
        this.areOverridesUpdated = areOverridesUpdated;
        this.overrides = overrides;
    }

    public final boolean getAreOverridesUpdated() {
        return this.areOverridesUpdated;
    }

    public final Map<String, String> getOverrides() {
        return this.overrides;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerOverridesViewState) {
                ServerOverridesViewState other = (ServerOverridesViewState) obj;
                if (this.areOverridesUpdated == other.areOverridesUpdated && Intrinsics.areEqual(this.overrides, other.overrides)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = (this.areOverridesUpdated ? 1 : 0) * 31;
        Map<String, String> map = this.overrides;
        return i2 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServerOverridesViewState(areOverridesUpdated=" + this.areOverridesUpdated + ", " + "overrides=" + this.overrides + ")";
    }
}
