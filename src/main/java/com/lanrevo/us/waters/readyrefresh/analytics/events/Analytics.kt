package com.lanrevo.us.waters.readyrefresh.analytics.events

/** The name some screens call AnalyticsTracker by. */
typealias Analytics = AnalyticsTracker
