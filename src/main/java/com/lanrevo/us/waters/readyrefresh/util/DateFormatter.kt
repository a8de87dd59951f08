/*
 * Converts and picks apart date strings with SimpleDateFormat patterns in Locale.US. Each call
 * builds its own formatter, and nothing is shared between calls. The methods differ on bad input:
 * formatDate returns an empty string, getDatePart and parseMonthNumber return -1, and
 * convertDateFormat only skips empty input.
 */
package com.lanrevo.us.waters.readyrefresh.util

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    fun convertDateFormat(fromFormat: String, toFormat: String, time: String): String {
        val sdfInputFormat = SimpleDateFormat(fromFormat, Locale.US)
        val sdfOutputFormat = SimpleDateFormat(toFormat, Locale.US)
        var outDate = ""
        // An empty time returns an empty string without any parsing.
        if (time.length > 0) {
            val date = sdfInputFormat.parse(time)
            outDate = sdfOutputFormat.format(date)
        }
        return outDate
    }

    fun extractDeliveryDate(deliveryDate: String): String {
        // Split the string by the comma
        val splDelDate = deliveryDate.split(",")
        // Only the second comma-separated segment is kept, so "A, B, C" gives "B"; input without a
        // comma comes back unchanged.
        if (splDelDate.size > 1) {
            // Trim any leading or trailing spaces from the extracted date part
            return splDelDate[1].trim()
        }
        return deliveryDate
    }

    @Suppress("SameParameterValue")
    fun formatDate(
        dateString: String,
        outPattern: String,
        datePattern: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String {
        // Empty input returns the same empty string without logging.
        if (dateString.isEmpty())
            return dateString

        return try {
            val date = SimpleDateFormat(datePattern, Locale.US).parse(dateString)
            SimpleDateFormat(outPattern, Locale.US).format(date)
        } catch (parsingException: Exception) {
            Log.e(
                "Ready Refresh",
                "formatDate: Exception while parsing due date."
            )
            ""
        }
    }

    fun getDatePart(dateString: String?, datePart : Int, pattern : String = "yyyy-MM-dd'T'HH:mm:ss"): Int {
        val date = try {
            dateString?.let { SimpleDateFormat(pattern, Locale.US).parse(it) }
        } catch (parsingException: Exception) {
            Log.e(
                "Ready Refresh",
                "formatDate: Exception while parsing due date."
            )
            return -1
        }
        // A null dateString leaves the calendar at the current moment, so the current value of
        // datePart is returned.
        val calendar = Calendar.getInstance()
        date?.let { calendar.time = it  }
        // For example, a parsed March has Calendar.MONTH 2 and returns 3; a datePart that is not a
        // valid field makes get throw and returns -1.
        return try {
            // Due to Calender.MONTH starts from '0', to get correct 'Date' format(01-12) we are adding 1 to it.
            calendar.get(datePart) + (if (Calendar.MONTH == datePart) 1 else 0)
        } catch (e : Exception) {
            -1
        }
    }

    fun parseMonthNumber(monthName: String?): Int {
        val date = try {
            monthName?.let { SimpleDateFormat("MMMM", Locale.US).parse(it) }
        } catch (e: Exception) {
            return -1
        }
        val calendar = Calendar.getInstance()
        // "March" parses to month index 2 and returns 3; a null name leaves the calendar at now
        // and returns the current month.
        date?.let { calendar.time = it }
        return try {
            // Due to Calendar.MONTH starts from '0', add 1 to get correct 1-12 value
            calendar.get(Calendar.MONTH) + 1
        } catch (e: Exception) {
            -1
        }
    }
}
