package com.lanrevo.us.waters.readyrefresh.features.common.view;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.SavedStateHandle;

/**
 * Implementation of this interface creates {@link LifecycleEventObserver} that is
 * attached to the back stack entry whose id it provides
 */
public interface BackNavigationSource {

    /**
     * Provides id of the back navigation entry to listen to changes on it
     *
     * @return id of the navigation stack entry to watch
     */
    int provideNavId();

    /**
     * Creates a new {@link LifecycleEventObserver} for the watched back stack entry
     *
     * @param savedStateHandle saved state of the watched back stack entry
     * @return created {@link LifecycleEventObserver}
     */
    LifecycleEventObserver createObserver(SavedStateHandle savedStateHandle);
}
