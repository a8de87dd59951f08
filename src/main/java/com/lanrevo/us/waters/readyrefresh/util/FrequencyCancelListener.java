/*
 * Handles the cancel button of the frequency change dialog by recording a cancel event through
 * AnalyticsTracker; it calls no callback, so the caller receives neither frequency when the user
 * cancels.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import android.content.Context;
import android.content.DialogInterface;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Frequency cancel button click
 *
 */
final class FrequencyCancelListener implements DialogInterface.OnClickListener {
    final Context context;

    FrequencyCancelListener(Boolean enabled, Context context, String currentFrequency,
                            String newFrequency, Function1<? super String, ?> callback) {
        // The context is kept because the event label is a string resource that is only read when
        // the button is clicked.
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // [analytics event] Cancel
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        String string = context.getString(R.string.analytics_notification_event_cancel);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…otification_event_cancel)");
        analyticsTracker.trackFrequencyClash(string);
    }
}
