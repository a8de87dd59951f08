/*
 * Navigation directions that carry only an action id and an empty argument bundle, for
 * destinations that need no arguments.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class DestinationNavDirections implements NavDirections {
    @Override
    public Bundle getArguments() {
        // A new empty Bundle on every call, so callers never share one instance.
        return new Bundle();
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    DestinationNavDirections(int actionId) {
        this.actionId = actionId;
    }

    private final int actionId;
}
