/*
 * Pins the text forms that DeliveryHelper and PriceFormatter give to dates and prices. It covers
 * date keys built from year, month number and day without leading zeros, and conversions between
 * month names, abbreviations and numbers. It also covers two-digit day padding and prices with
 * exactly two decimals.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Delivery dates and prices as the cart and the delivery screens show them. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryHelperTest {
    private final DeliveryHelper helper = DeliveryHelper.INSTANCE;

    @Test
    public void dateKeysUseUnpaddedMonthAndDay() {
        // Mar becomes 3 and 05 becomes 5, so the key is 2026:3:5 and not 2026:03:05.
        assertEquals("2026:3:5", helper.toDateKey("2026", "Mar", "05"));
        assertEquals("3", helper.abbreviatedMonthToNumber("Mar"));
        assertEquals("03", helper.toMonthNumber("March"));
        assertEquals("March", helper.toMonthName("03"));
        assertEquals("March", helper.formatMonth("Mar"));
    }

    @Test
    public void daysArePaddedAndStrippedOfOneLeadingZero() {
        assertEquals("07", helper.padTwoDigits("7"));
        assertEquals("07", helper.padTwoDigits("07"));
        // Null passes through as null rather than becoming an empty or padded string.
        assertNull(helper.padTwoDigits(null));
        assertEquals("5", helper.stripLeadingZero("05"));
        assertEquals("15", helper.stripLeadingZero("15"));
    }

    @Test
    public void pricesHaveTwoDecimalsWithADot() {
        assertEquals("12.50", PriceFormatter.INSTANCE.formatPrice(12.5d));
        // 3.456 gives 3.46, so the third decimal is rounded away, not truncated.
        assertEquals("3.46", PriceFormatter.INSTANCE.formatPrice(3.456d));
        assertEquals("15.00", helper.formatTotal(12.5d, 2.5d));
        // 1 + 2 + 3 + 4 is 10, compared with a small tolerance because the sum is a double.
        assertEquals(10.0d, helper.sumAll(1d, 2d, 3d, 4d), 0.0001d);
    }
}
