/*
 * Handles the neutral button of the frequency change dialog, which keeps the current frequency: it
 * passes the current frequency to the caller's callback, then records an analytics event whose
 * text includes that frequency's display label.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.analytics.events.CartLabels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Frequency original frequency button click
 *
 */
final class FrequencyOriginalListener implements DialogInterface.OnClickListener {
    final Context context;
    final String currentFrequency;
    final Function1<? super String, ?> callback;

    FrequencyOriginalListener(Boolean enabled, Context context, String currentFrequency,
                              String newFrequency, Function1<? super String, ?> callback) {
        this.context = context;
        this.currentFrequency = currentFrequency;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback receives currentFrequency, not the new value, and runs before the event is
        // recorded, so an exception thrown by the callback means no event is logged.
        callback.invoke(currentFrequency);

        // [analytics event] Selected frequencies(original)
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        String string = context.getString(R.string.analytics_notification_event_original_frequency,
                CartLabels.INSTANCE.getFrequencyLabel(currentFrequency));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…sValue(currentFrequency))");
        analyticsTracker.trackFrequencyClash(string);
    }
}
