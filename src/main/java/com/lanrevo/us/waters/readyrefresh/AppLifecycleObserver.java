package com.lanrevo.us.waters.readyrefresh;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

/**
 * A helper class that implement [LifecycleObserver] and can be used to do an action
 * when user enter background and active again.
 */
public final class AppLifecycleObserver implements LifecycleObserver {

    private final RequestHelper requestHelper;

    public AppLifecycleObserver(RequestHelper requestHelper) {
        this.requestHelper = requestHelper;
    }

    /**
     * Registered on the process-wide lifecycle, so this fires when the whole app stops, not each
     * activity. The flag turns false here and back to true on start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        Log.i("Refill App", "--- onEnterBackground ---");
        requestHelper.setFetchMainScreens(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        Log.i("Refill App", "--- onEnterForeground ---");
        requestHelper.setFetchMainScreens(true);
    }
}
