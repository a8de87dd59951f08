/*
 * Handles the positive button of the frequency change dialog: it passes the new frequency to the
 * caller's callback, then records an analytics event whose text includes the display label of that
 * frequency.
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
 * Frequency new frequency button click
 *
 */
final class FrequencyNewListener implements DialogInterface.OnClickListener {
    final Context context;
    final String newFrequency;
    final Function1<? super String, ?> callback;

    FrequencyNewListener(Boolean enabled, Context context, String currentFrequency,
                         String newFrequency, Function1<? super String, ?> callback) {
        this.context = context;
        this.newFrequency = newFrequency;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback runs before the event is recorded, so an exception thrown by the callback
        // means no event is logged.
        callback.invoke(newFrequency);

        // [analytics event] Selected frequencies(new)
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        String string = context.getString(R.string.analytics_notification_event_new_frequency,
                CartLabels.INSTANCE.getFrequencyLabel(newFrequency));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…nciesValue(newFrequency))");
        analyticsTracker.trackFrequencyClash(string);
    }
}
