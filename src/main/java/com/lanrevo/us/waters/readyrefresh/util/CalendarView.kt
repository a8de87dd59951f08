package com.lanrevo.us.waters.readyrefresh.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility object for managing calendar display logic, including month navigation,
 * date formatting, marked date handling, and legend display.
 */
object CalendarView {

    // Private state for the currently displayed month and a tracking list for marked months
    private val today = Calendar.getInstance()
    /**
     * This state lives in a singleton, so it survives across screens until resetToToday() replaces
     * it.
     */
    private var displayedMonth = Calendar.getInstance()
    private val markedDates = mutableListOf<String>()

    // Weekday headers used in the calendar view
    private val WeekDaysList = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    /** Adjusts the displayed month and checks if it has been marked before. */
    private fun changeMonth(
        getDeliveries: () -> Unit,
        getLocalDeliveries: () -> Unit,
        value: Int
    ) {
        // This moves the shared calendar in place. Adding a month clamps the day, so day 31 plus
        // one month lands on the last day of a shorter month.
        displayedMonth.add(Calendar.MONTH, value)
        // The key uses US month names and has the form "March 2025". It must match the key format
        // used in bindControls.
        val monthKey = "${formatMonthName()} ${formatYear()}"

        when {
            // Only the first visit to a month calls getDeliveries; later visits to the same month
            // use getLocalDeliveries.
            markedDates.find { it == monthKey } == null -> {
                getDeliveries()
                markedDates.add(monthKey) // First visit
            }
            else -> getLocalDeliveries() // Repeated visit
        }
    }

    /**
     * Adds the weekday headers to the calendar grid.
     */
    private fun addWeekdayHeaders(calendarDays: MutableList<Any>) {
        calendarDays.addAll(WeekDaysList)
    }

    /**
     * Displays the calendar legend dialog.
     */
    private fun showLegendDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.calendarLegendAlertDialogTitle)
            .setMessage(R.string.calendarLegendAlertDialogMessage)
            .setView(R.layout.calendar_legend_layout)
            .setPositiveButton(R.string.close, NoOpDialogClickListener)
            .show()
    }

    /**
     * Formats a Date object to a standard "yyyy-MM-dd" format in UTC.
     */
    fun formatDate(dateToFormat: Date): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            // Formatting is in UTC, so a Date near local midnight can come out as the adjacent
            // day.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(dateToFormat)

    /**
     * Returns the current month from the calendar view, set to the first day of that month.
     */
    fun getMonthStartDate() = displayedMonth.apply {
        set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
    }.time

    /** Formats the name of a month from a Calendar instance. */
    fun formatMonthName(date: Calendar = displayedMonth) =
        date.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)

    /** Formats the year from a Calendar instance. */
    private fun formatYear(calendar: Calendar = displayedMonth) =
        calendar.get(Calendar.YEAR).toString()

    /**
     * Marks the displayed month and registers the navigation and legend click handlers.
     */
    fun bindControls(
        context: Context,
        currentCalendarMonth: MaterialTextView,
        arrowPrevious: View,
        arrowNext: View,
        legend: ImageView,
        getDeliveries: () -> Unit,
        getLocalDeliveries: () -> Unit
    ) {
        val title = "${formatMonthName(today)} ${formatYear(today)}"
        // The displayed month is marked as already fetched, so navigating back to it goes through
        // getLocalDeliveries.
        markedDates.add("${formatMonthName()} ${formatYear()}")

        // buildCalendarDays disables the previous arrow and sets the title text, so it must run
        // first. The arrow is re-enabled and gets a listener only when the shown month is not
        // today's month.
        if (title != currentCalendarMonth.text) {
            arrowPrevious.isEnabled = true
            arrowPrevious.setOnClickListener {
                changeMonth(getDeliveries, getLocalDeliveries, -1)
            }
        }

        arrowNext.setOnClickListener {
            changeMonth(getDeliveries, getLocalDeliveries, 1)
        }

        legend.setOnClickListener {
            showLegendDialog(context)
        }
    }

    /**
     * Resets the calendar view back to the current month and clears all marked dates.
     */
    fun resetToToday() {
        clearMarkedDates()
        // A fresh instance replaces the shared one. today was captured when the object was created
        // and is not refreshed here.
        displayedMonth = Calendar.getInstance()
    }

    /**Clears the marked dates.*/
    fun clearMarkedDates() = markedDates.clear()

    /**
     * Builds the calendar for the current displayed month and disables the previous button.
     */
    fun buildCalendarDays(
        currentMonthName: MaterialTextView,
        arrowPrevious: View
    ): MutableList<Any> {
        currentMonthName.text = "${formatMonthName()} ${formatYear()}"
        arrowPrevious.isEnabled = false

        val dayList = mutableListOf<Date>()
        val calendarDays = mutableListOf<Any>()

        // The grid is 7 weekday header strings followed by 42 Date cells, 49 items in all. Callers
        // must tell String from Date.
        addWeekdayHeaders(calendarDays)

        val cal = getGridStart()
        // Add a total of 42 day cells (6 weeks)
        while (dayList.size < 42) {
            dayList.add(cal.time)
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        calendarDays.addAll(dayList) // Add the day cells

        return calendarDays
    }

    /**
     * Helper function to get the starting Calendar instance for the grid.
     * This date is the Sunday of the first week.
     */
    private fun getGridStart(): Calendar {
        // Cloned so that building the grid never moves displayedMonth.
        val cal = displayedMonth.clone() as Calendar
        cal.set(Calendar.DAY_OF_MONTH, 1) // Start with the 1st day of the month

        // Find how many days to go back to get to the previous/current Sunday
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) // SUNDAY is 1
        // If the 1st falls on a Wednesday (DAY_OF_WEEK 4), this goes back 3 days to Sunday. If the
        // 1st is a Sunday, it goes back 0 days.
        val daysToSubtract = dayOfWeek - Calendar.SUNDAY
        cal.add(Calendar.DAY_OF_MONTH, -daysToSubtract)
        return cal
    }
}
