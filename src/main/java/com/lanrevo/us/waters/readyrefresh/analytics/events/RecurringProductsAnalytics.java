/*
 * Sends the edit_recurring_products analytics event for each step of editing recurring products: a
 * quantity change, a frequency change, saving and abandoning. Every method logs the same event
 * name, category and action through AnalyticsTracker. They differ only in the label and in whether
 * value, event value and currency carry an amount or null. The one shared instance holds no state,
 * so the methods can be called in any order.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events;

import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringProductsAnalytics {
    public static final RecurringProductsAnalytics INSTANCE = new RecurringProductsAnalytics();

    private RecurringProductsAnalytics() {
    }


    /**
     * A product code of 0 logs nothing. A positive priceDiff is labelled an increase; zero, a
     * negative value or NaN is labelled a decrease. The amount sent is the magnitude, so -4.5 is
     * logged as a decrease with value 4.5 in USD.
     */
    public final void trackQuantityChange(int productCode, float priceDiff) {
        if (productCode == 0)
            return;

        String eventText = "increase quantity";
        if (!(priceDiff > 0))
            eventText = "decrease quantity";

        float totalDiff = Math.abs(priceDiff);
        AnalyticsTracker.INSTANCE.logEvent("edit_recurring_products",
                kotlin.collections.CollectionsKt.listOf((Pair<String, Object>[]) new Pair[]{new Pair<>("eventCategory", "ecommerce"),
                        new Pair<>("eventAction", "edit recurring products"),
                        new Pair<>("eventLabel", eventText),
                        new Pair<>("eventValue", totalDiff),
                        new Pair<>("currency", "USD"),
                        new Pair<>("value", totalDiff)}));
    }

    public final void trackFrequencyChange(String oldFrequency, String newFrequency){
        Intrinsics.checkNotNullParameter(oldFrequency, "oldFrequency");
        Intrinsics.checkNotNullParameter(newFrequency, "newFrequency");
        String prev = oldFrequency;
        // An empty old frequency is treated as ONE_TIME before it is turned into a label, so the
        // event label always has text on both sides of " > ".
        if (oldFrequency.length() == 0) {
            prev = "ONE_TIME";
        }

        String eventText = CartLabels.INSTANCE.getFrequencyLabel(prev) + " > " +
                CartLabels.INSTANCE.getFrequencyLabel(newFrequency);

        AnalyticsTracker.INSTANCE.logEvent("edit_recurring_products",
                kotlin.collections.CollectionsKt.listOf((Pair<String, Object>[]) new Pair[]{new Pair<>("eventCategory", "ecommerce"),
                        new Pair<>("eventAction", "edit recurring products"),
                        new Pair<>("eventLabel", eventText),
                        new Pair<>("eventValue", null),
                        new Pair<>("currency", null),
                        new Pair<>("value", null)}));
    }

    /**
     * Unlike trackQuantityChange, this sends totalDiff as given, without taking its absolute
     * value, so a net decrease is logged as a negative amount.
     */
    public final void trackSaveChanges(float totalDiff) {
        AnalyticsTracker.INSTANCE.logEvent("edit_recurring_products",
                kotlin.collections.CollectionsKt.listOf((Pair<String, Object>[]) new Pair[]{new Pair<>("eventCategory", "ecommerce"),
                        new Pair<>("eventAction", "edit recurring products"),
                        new Pair<>("eventLabel", "save changes"),
                        new Pair<>("eventValue", totalDiff),
                        new Pair<>("currency", "USD"),
                        new Pair<>("value", totalDiff)}));
    }

    public final void trackAbandonChanges() {
        AnalyticsTracker.INSTANCE.logEvent("edit_recurring_products",
                kotlin.collections.CollectionsKt.listOf((Pair<String, Object>[]) new Pair[]{new Pair<>("eventCategory", "ecommerce"),
                        new Pair<>("eventAction", "edit recurring products"),
                        new Pair<>("eventLabel", "abandon changes"),
                        new Pair<>("eventValue", null),
                        new Pair( "currency", null),
                        new Pair<>("value", null)}));
    }
}
