/*
 * Checks three display helpers under Robolectric: the order and labels of delivery frequencies,
 * PriceFormatter's binding of a regular and a sale price to two TextViews with the rent suffix,
 * and the spinner that PriceFormatter.loadImage shows while an image loads. The image test pauses
 * frame callbacks. It then pumps the main looper by hand until the failed load's result is
 * delivered, so it relies on that load ending within ten seconds.
 */
package com.lanrevo.us.waters.readyrefresh.util

import android.graphics.drawable.Animatable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.ProductFrequencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Frequency choices and prices as the product, quick-add and cart screens show them. */
@RunWith(RobolectricTestRunner::class)
class ProductFrequencyHelperTest {

    @Test
    fun frequenciesAreOfferedShortestFirstWithOneTimeAhead() {
        // ONE_TIME is put at the head although the input list does not contain it, and the
        // recurring codes follow from shortest interval to longest.
        assertEquals(listOf("ONE_TIME", "EVERY_WEEK", "EVERY_TWO_WEEKS", "EVERY_THREE_MONTHS"),
            ProductFrequencyHelper.sortFrequencies(listOf("EVERY_THREE_MONTHS", "EVERY_TWO_WEEKS", "EVERY_WEEK")))
        assertEquals(emptyList<String>(), ProductFrequencyHelper.sortFrequencies(null))
        // toList() is compared, so the options must come back in interval order, two weeks before
        // a month, with the codes as keys whatever the input order.
        val options = ProductFrequencyHelper.buildFrequencyOptions(ProductFrequencies(listOf(
            ProductFrequencies.Entry("EVERY_MONTH", "EVERY_MONTH"),
            ProductFrequencies.Entry("ONE_TIME", "ONE_TIME"),
            ProductFrequencies.Entry("EVERY_TWO_WEEKS", "Every Two Weeks (Most Common)"))))
        // one-time is not a recurring option; labels lose the marker and spell numbers as digits
        assertEquals(listOf("EVERY_TWO_WEEKS" to "Every 2 Weeks", "EVERY_MONTH" to "Every Month"), options.toList())
    }

    @Test
    fun aSalePriceStrikesTheRegularPriceAndRentIsLabelled() {
        val context = RuntimeEnvironment.getApplication()
        val price = TextView(context)
        val old = TextView(context)
        PriceFormatter.INSTANCE.bindPrice(price, old, "$9.99", "$7.99", false)
        assertEquals("$7.99", price.text.toString())
        assertEquals("$9.99", old.text.toString())
        assertTrue(old.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The same two views are reused: with no sale price the regular price goes to the main
        // view and the old-price view is hidden, so binding must also undo the earlier sale state.
        PriceFormatter.INSTANCE.bindPrice(price, old, "$9.99", null, false)
        assertEquals("$9.99", price.text.toString())
        assertEquals(android.view.View.GONE, old.visibility)
        // Only the exact upper-case code RENT adds the /mo suffix; lower-case rent leaves the
        // price text unchanged.
        assertEquals("$12.00/mo", PriceFormatter.INSTANCE.applyRentLabel(context, "RENT", "$12.00"))
        assertEquals("$12.00", PriceFormatter.INSTANCE.applyRentLabel(context, "rent", "$12.00"))
    }

    @Test
    fun theLoadingSpinnerStopsOnceTheImageLoadEnds() {
        // no frames are drawn, so the spinner's animator runs until something stops it
        ShadowChoreographer.setPaused(true)
        val view = ImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 100)
        // A file URL that does not exist makes the load fail, and that failure is the end the test
        // waits for.
        PriceFormatter.INSTANCE.loadImage(view, "file:///no/such/image.png")
        val spinner = view.drawable as Animatable
        assertTrue(spinner.isRunning)
        // the load fails off the main thread and posts its end back to it
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper every 20 ms so the posted end runs,
        // and stops as soon as the spinner drawable has been replaced.
        while (view.drawable === spinner && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(view.drawable === spinner)
        // Swapping the drawable out is not enough: the spinner it replaced must also have been
        // stopped.
        assertFalse(spinner.isRunning)
    }
}
