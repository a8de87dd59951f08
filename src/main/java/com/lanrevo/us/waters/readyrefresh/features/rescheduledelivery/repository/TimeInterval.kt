/*
 * Holds a from date, a to date and a new date, with Gson JSON key names pinned by SerializedName.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeInterval(@SerializedName("fromDate") val fromDate: String,
                        @SerializedName("newDate") val newDate: String,
                        @SerializedName("toDate") val toDate: String)
