/*
 * Logs a fixed analytics event when unsaved cart changes are discarded. Every field is a constant,
 * so each call to track sends the same event name and the same four pairs: category, action, label
 * and value.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events;

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.Pair;

import java.util.List;

/**
 * Analytics event for discarding unsaved cart changes
 */
public final class DiscardCartChangesEvent {
    private final String eventName = "discard_cart_changes";
    private final String eventCategory = "ecommerce";
    private final String eventAction = "cart interactions";
    private final String eventLabel = "discardCartChanges";
    private final String eventValue = "n/a";

    private List<Pair<String, Object>> buildParams() {
        Pair<String, Object>[] paramArray = new Pair[]{
                new Pair<>("eventCategory", eventCategory),
                new Pair<>("eventAction", eventAction),
                new Pair<>("eventLabel", eventLabel),
                new Pair<>("eventValue", eventValue)
        };

        return kotlin.collections.CollectionsKt.listOf(paramArray);
    }

    /**
     * Takes no arguments because nothing about this event varies between calls.
     */
    public final void track() {
        AnalyticsTracker.INSTANCE.logEvent(eventName, buildParams());
    }
}
