package com.lanrevo.us.waters.readyrefresh.util

import android.content.Context
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentStatuses
import java.util.Calendar

/**
 * Utility functions for calendar-related logic used in payment methods.
 */
object CalendarUtils {

    /**
     * Joins two strings with a '/' separator.
     * Handles null or empty inputs gracefully.
     */
    fun joinWithSlash(input1: String?, input2: String?): String {
        // A lone second part is returned without a slash, while a lone first part keeps a trailing
        // slash: ("05", "27") gives "05/27", (null, "27") gives "27", and ("05", null) gives
        // "05/".
        val safeInput2 = input2.takeIf { !it.isNullOrEmpty() } ?: ""
        val safeInput1 = input1.takeIf { !it.isNullOrEmpty() } ?: ""
        return if (safeInput1.isEmpty()) safeInput2 else "$safeInput1/$safeInput2"
    }

    /**
     * Returns localized month names as a list of Strings.
     */
    fun getMonthNames(context: Context): List<String> = listOf(
        context.getString(R.string.january),
        context.getString(R.string.february),
        context.getString(R.string.march),
        context.getString(R.string.april),
        context.getString(R.string.may),
        context.getString(R.string.june),
        context.getString(R.string.july),
        context.getString(R.string.august),
        context.getString(R.string.september),
        context.getString(R.string.october),
        context.getString(R.string.november),
        context.getString(R.string.december)
    )

    /**
     * Converts 1-based month number (1 = January) to zero-based Calendar month.
     */
    private fun toZeroBasedMonth(month: Int): Int = (month - 1) % 12

    /**
     * Provides a list of 11 years starting from the current year.
     */
    fun getYearOptions(): List<Int> {
        val calendar = Calendar.getInstance()
        val startYear = calendar.get(Calendar.YEAR)
        // Eleven consecutive years, from the current year Y up to Y+10.
        return List(11) { index -> startYear + index }
    }

    /**
     * Returns a status string for the given expiry month/year:
     * - Expiring soon (now is within the 60 days before the end of that month)
     * - Expired (now is after the end of that month)
     * - Valid otherwise
     */
    fun getMonthAvailability(month: String?, year: String?): String {
        val calendar = Calendar.getInstance()
        // A missing or unparsable year becomes year 0. set(year, month, day) leaves the hour,
        // minute and second at the time getInstance() ran.
        calendar.set(
            year?.toIntOrNull() ?: 0,
            toZeroBasedMonth(month?.toIntOrNull() ?: 0),
            1
        )
        // Moves to the last day of that month, for example 29 for February in a leap year, so
        // "expired" starts only after the whole month has passed.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        val from = calendar.clone() as Calendar
        from.add(Calendar.DAY_OF_MONTH, -60)

        val nowCalendar = Calendar.getInstance()

        return when {
            // The expiring-soon check runs first and uses strict bounds on both ends. The last day
            // carries the current clock time, so "now" is compared against that day at about the
            // same time.
            nowCalendar.after(from) && nowCalendar.before(calendar) -> PaymentStatuses.expiringSoon()
            nowCalendar.after(calendar) -> PaymentStatuses.expired()
            else -> PaymentStatuses.valid()
        }
    }
}
