/*
 * Holds the fields of one cart-interaction analytics event and sends them to AnalyticsTracker
 * under an event name chosen by the caller. The caller supplies the currency, value, items, label
 * and product frequency, while the category, action and event value are fixed strings. buildParams
 * lays all of them out as name-value pairs, and track logs that list.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events;

import com.lanrevo.us.waters.readyrefresh.features.analytics.Items;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Analytics event for cart interactions
 */
public final class CartInteractionEvent {
    /**
     * Currency of the event, "USD" by default
     */
    private final String currency;

    /**
     * Value associated with the event
     */
    private final float value;

    /**
     * Items of the ecommerce event
     */
    private final Items items;

    /**
     * Label representing any additional product information.
     */
    private final String eventLabel;

    /**
     * Frequency of the products being interacted with.
     */
    private final String productFrequency;

    /**
     * These three fields are the same for every instance, so only the constructor arguments tell
     * one cart event from another.
     */
    private final String eventCategory = "ecommerce";
    private final String eventAction = "cart interactions";
    private final String eventValue = "n/a";

    /**
     * A null currency, items, label or frequency throws before any field is set; value is a
     * primitive and cannot be null.
     */
    public CartInteractionEvent(String currency, float value, Items items, String eventLabel, String productFrequency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
        Intrinsics.checkNotNullParameter(productFrequency, "productFrequency");
        this.currency = currency;
        this.value = value;
        this.items = items;
        this.eventLabel = eventLabel;
        this.productFrequency = productFrequency;
    }

    /**
     * Uses "USD" as currency when bit 1 of defaults is set and 0 as value when bit 2 is set
     */
    public CartInteractionEvent(String currency, float value, Items items, String eventLabel, String productFrequency,
            int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, defaults 3 replaces both currency and value, and defaults 0 keeps the
        // passed arguments. Items, label and frequency are never defaulted.
        this((defaults & 1) != 0 ? "USD" : currency, (defaults & 2) != 0 ? 0.0F : value, items, eventLabel,
                productFrequency);
    }

    private List<Pair<String, Object>> buildParams() {
        // The order of the pairs fixes the order of parameters in the logged list; value is boxed
        // as a Float.
        Pair<String, Object>[] paramArray = new Pair[]{
                new Pair<>("eventCategory", eventCategory),
                new Pair<>("eventAction", eventAction),
                new Pair<>("eventLabel", eventLabel),
                new Pair<>("eventValue", eventValue),
                new Pair<>("product_frequency", productFrequency),
                new Pair<>("currency", currency),
                new Pair<>("items", items),
                new Pair<>("value",value)
        };

        return kotlin.collections.CollectionsKt.listOf(paramArray);
    }

    /**
     * A fresh parameter list is built on each call, so one event object can be logged under
     * several names.
     */
    public final void track(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsTracker.INSTANCE.logEvent(eventName, buildParams());
    }
}
