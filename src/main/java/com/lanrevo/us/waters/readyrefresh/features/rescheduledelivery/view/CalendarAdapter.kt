/*
 * Shows a month grid in a RecyclerView from a mixed list in which each String is a weekday header
 * and each Date is a day cell, and marks days against the optional Deliveries. Binding a day sets
 * its text, colour and visibility first, then the selection highlight, then click listeners, which
 * depend on the visibility just set. The month shown comes from the Date at index 14, so the list
 * needs at least fifteen entries with a Date there. Clicks go to DeliverySelectListener or
 * PendingDeliveryListener, which report back through the two callbacks.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.CalendarItemBinding
import com.lanrevo.us.waters.readyrefresh.binding.CalendarWeekDayItemBinding
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarAdapter(
    private var context: Context,
    internal val availableDeliveryDateCallback: (Delivery) -> Unit,
    internal val pendingDeliveryCallback: (Delivery) -> Unit,
    private var items: List<Any>,
    private var deliveries: Deliveries?
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    /**
     * Must match the deliveryDate strings: the month has two digits and the day has no padding, so
     * the 5th of month 3 becomes 03/5 followed by the year.
     */
    private val fullDateFormat: SimpleDateFormat = SimpleDateFormat("MM/d/yyyy", Locale.US)
    private val dayFormat = SimpleDateFormat("d", Locale.US)
    private val monthFormat = SimpleDateFormat("MMM", Locale.US)
    private val yearFormat = SimpleDateFormat("yyyy", Locale.US)
    /**
     * Starts as the moment the adapter is built and is replaced by DeliverySelectListener;
     * Date.equals compares milliseconds, so only an item with exactly this value is highlighted.
     */
    internal var selectedDate: Date = Date()
    /**
     * Taken from the first inflated day cell and restored on every bind, which clears colours an
     * earlier bind left on a recycled view.
     */
    private var defaultDayColors: ColorStateList? = null

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        when (val item = items[position]) {
            is Date -> {
                val binding = CalendarItemBinding.bind(holder.itemView)
                bindCalendarDate(binding.calendarDate, binding.deliveryDate, item)
                // The inner expression yields position only when the item equals selectedDate, so
                // this test is true just in that case.
                if (position == (if (items[position] == selectedDate) position else -1)) {
                    binding.calendarSelectedDate.visibility = View.VISIBLE
                    binding.calendarDate.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.whiteHighEmphasis
                        )
                    )
                } else {
                    binding.calendarSelectedDate.visibility = View.GONE
                }
                bindDeliveryClicks(holder, item)
            }
            is String -> {
                val binding = CalendarWeekDayItemBinding.bind(holder.itemView)
                binding.day.text = item
            }
        }
    }

    private fun bindDeliveryClicks(holder: CalendarViewHolder, item: Date) {
        // Cleared first so that a recycled view keeps no listener from the date it showed before.
        holder.itemView.setOnClickListener(null)
        // Days hidden because they fall outside the shown month take no clicks.
        if (CalendarItemBinding.bind(holder.itemView).calendarDate.visibility != View.VISIBLE) return
        // When several deliveries share this date, the last match sets the listener; an available
        // one with no status selects the day, one with any status opens as pending, and an
        // unavailable one with no status sets nothing.
        deliveries?.deliveries?.forEach { delivery ->
            if (delivery.deliveryDate == fullDateFormat.format(item.time) && delivery.deliveryStatus.isNullOrEmpty() && delivery.available) {
                holder.itemView.setOnClickListener(
                    DeliverySelectListener(
                        delivery,
                        this,
                        item,
                        holder
                    )
                )
            } else if (delivery.deliveryDate == fullDateFormat.format(item.time) && !delivery.deliveryStatus.isNullOrEmpty()) {
                holder.itemView.setOnClickListener(
                    PendingDeliveryListener(
                        delivery,
                        this,
                        item,
                        holder
                    )
                )
            }
        }
    }

    private fun bindCalendarDate(
        txtView: TextView,
        imgView: ImageView,
        item: Date,
    ) {
        val currentDate = Date()
        // Days whose month and year differ from those of items[14] are hidden
        val baseCalendarDate = items[14] as Date
        val baseDateMillis = baseCalendarDate.time
        txtView.text = dayFormat.format(item.time)
        // Reset before any highlight so that a recycled view drops white selected text or a
        // delivery colour; stays null until a day cell has been inflated.
        defaultDayColors?.let { txtView.setTextColor(it) }
        // Hidden by default; updateDayColor shows it again only for a date that has a delivery
        // status.
        imgView.visibility = View.GONE
        if (monthFormat.format(item.time) == monthFormat.format(baseDateMillis) &&
            yearFormat.format(item.time) == yearFormat.format(baseDateMillis)
        ) {
            txtView.visibility = View.VISIBLE
            updateDayColor(item, currentDate, txtView, imgView)
        } else {
            txtView.visibility = View.GONE
        }
    }

    private fun updateDayColor(
        currentMonthDate: Date,
        currentDate: Date,
        txtView: TextView,
        imgView: ImageView
    ) {
        // Today is matched on day and month only, and it takes the system colour with no delivery
        // marking.
        if (dayFormat.format(currentMonthDate.time) == dayFormat.format(currentDate.time) &&
            monthFormat.format(currentMonthDate.time) == monthFormat.format(currentDate.time)
        ) {
            txtView.setTextColor(ContextCompat.getColor(context, R.color.system))
        } else {
            // Available dates turn dark and dates with any delivery status show the image; the two
            // checks are independent.
            deliveries?.deliveries?.forEach { delivery ->
                if (delivery.deliveryDate == fullDateFormat.format(currentMonthDate.time) &&
                    delivery.available
                ) {
                    txtView.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.blackHighEmphasis
                        )
                    )
                }
                if (!delivery.deliveryStatus.isNullOrEmpty() &&
                    delivery.deliveryDate == fullDateFormat.format(currentMonthDate.time)
                ) {
                    imgView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return when (viewType) {
            0 -> {
                val binding = CalendarWeekDayItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CalendarViewHolder(binding.root)
            }

            1 -> {
                val binding =
                    CalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Read before any custom colour is applied, since the view comes straight from
                // inflation.
                defaultDayColors = binding.calendarDate.textColors
                return CalendarViewHolder(binding.root)
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The values 0 and 1 must match the branches in onCreateViewHolder; any other item type
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> 0
            is Date -> 1
            else -> throw IllegalArgumentException()
        }
    }

    class CalendarViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
