/*
 * Serializable holder pairing a message with the Throwable behind it; both fields are mutable.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProcessingViewData(
    var message: String,
    var throwable: Throwable
) : Serializable
