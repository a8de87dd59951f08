/*
 * Click handler for an available day with no delivery status: it stores the day as the adapter's
 * selected date, rebinds every item so the highlight moves to it, then reports the delivery
 * through availableDeliveryDateCallback.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery
import java.util.Date

internal class DeliverySelectListener(
    private val delivery: Delivery,
    private val adapter: CalendarAdapter,
    private val date: Date,
    holder: CalendarAdapter.CalendarViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedDate = date
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        adapter.availableDeliveryDateCallback(delivery)
    }
}
