package com.lanrevo.us.waters.readyrefresh.util.extensions.time

import java.util.concurrent.TimeUnit

/** A duration in seconds, such as the session timeouts, in milliseconds. */
fun Long.inMillis(): Long = TimeUnit.SECONDS.toMillis(this)
