/*
 * Click handler for a day whose delivery has a status; it leaves the selection unchanged and only
 * passes the delivery to pendingDeliveryCallback.
 */
package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view

import android.view.View
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery
import java.util.Date

internal class PendingDeliveryListener(
    private val delivery: Delivery,
    private val adapter: CalendarAdapter,
    date: Date,
    holder: CalendarAdapter.CalendarViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.pendingDeliveryCallback(delivery)
    }
}
