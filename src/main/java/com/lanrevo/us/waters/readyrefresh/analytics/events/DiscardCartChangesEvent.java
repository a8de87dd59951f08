package com.lanrevo.us.waters.readyrefresh.analytics.events;

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.Pair;

import java.util.List;

/**
 * Analytics event for discarding unsaved cart changes
 */
public final class DiscardCartChangesEvent {
    /**
     * Every field is fixed, so each track() call logs the same name with the same four parameters.
     */
    private final String eventName = "discard_cart_changes";
    private final String eventCategory = "ecommerce";
    private final String eventAction = "cart interactions";
    private final String eventLabel = "discardCartChanges";
    private final String eventValue = "n/a";

    /**
     * Unlike CartInteractionEvent, this sends no currency, items, product_frequency or value keys.
     */
    private List<h_2<String, Object>> buildParams() {
        h_2<String, Object>[] paramArray = new h_2[]{
                new h_2<>("eventCategory", eventCategory),
                new h_2<>("eventAction", eventAction),
                new h_2<>("eventLabel", eventLabel),
                new h_2<>("eventValue", eventValue)
        };

        return kotlin.collections.CollectionsKt.listOf(paramArray);
    }

    public final void track() {
        AnalyticsTracker.INSTANCE.logEvent(eventName, buildParams());
    }
}
