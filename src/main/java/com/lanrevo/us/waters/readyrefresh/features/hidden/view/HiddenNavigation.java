/*
 * Exposes factories for two navigation actions, leading to the server overrides and timeout values
 * screens, through one shared companion instance. Each call builds a new ActionOnlyNavDirections
 * that carries only the action id and no arguments.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HiddenNavigation {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toServerOverridesFragment() {
            return new ActionOnlyNavDirections(R.id.to_serverOverridesFragment);
        }

        public final NavDirections toTimeoutValuesFragment() {
            return new ActionOnlyNavDirections(R.id.to_timeoutValuesFragment);
        }
    }
}
