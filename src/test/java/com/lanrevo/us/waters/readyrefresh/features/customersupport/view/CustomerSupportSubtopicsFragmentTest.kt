/*
 * Opens the subtopics sheet in a host with one CSSubtopicsViewData, lays out its list by hand, and
 * clicks rows to see which destination the host's navigation reaches. Row 0 carries AutoPay, and
 * row 1 carries a subtopic that has no screen of its own.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData
import com.lanrevo.us.waters.readyrefresh.features.host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35, the subtopic sheet's routing: auto-pay help opens the payment methods for an account without auto-pay; a subtopic no screen handles opens the message form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CustomerSupportSubtopicsFragmentTest {

    @Test
    fun subtopicsOpenTheirScreenOrTheMessageForm() {
        // linkedMapOf keeps insertion order, so AutoPay is row 0 and "Something else" is row 1.
        // The two booleans are passed as they stand.
        val data = CSSubtopicsViewData("BillingNavNode", "Billing",
            linkedMapOf("BillingChild1NavNode" to "AutoPay", "BillingChild9NavNode" to "Something else"), false, true)
        val host = host(R.id.csSubtopicsDialogFragment, args = bundleOf("csSubtopicsViewData" to data))
        val list = host.childFragmentManager.fragments.filterIsInstance<CustomerSupportSubtopicsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.topicsNavigationRecyclerView)!!
        // Without a measure and layout the RecyclerView has no view holders, so
        // findViewHolderForAdapterPosition would return null and fail on !!.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // Clicks the row's itemTextView, not the row itself, so the test expects the click
        // listener on that text view.
        fun pick(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.itemTextView)!!.performClick()
        pick(0)
        assertEquals(R.id.paymentMethodsFragment, host.at)
        pick(1)
        assertEquals(R.id.customerSupportMessageFragment, host.at)
    }
}
