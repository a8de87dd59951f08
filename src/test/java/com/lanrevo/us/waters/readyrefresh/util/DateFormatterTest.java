/*
 * Checks DateFormatter's conversions under Robolectric. It turns a date text from one pattern into
 * another, reads one calendar field out of a parsed date, maps month names to numbers, and cuts a
 * delivery date down to month and day. The tests pair good input with empty, unparsable or
 * already-short input. This pins each fallback: an empty string for text results and -1 for
 * numeric ones.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {
    /**
     * Matches the timestamps used below, such as 2026-03-15T08:30:00, which carry seconds but no
     * zone or fraction.
     */
    private static final String API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private final DateFormatter formatter = DateFormatter.INSTANCE;

    @Test
    public void convertsBetweenTheDeliveryDateFormats() {
        // March 15, 2026 falls on a Sunday, so EEEE gives the full weekday name and MMMM d gives
        // the month name with an unpadded day.
        assertEquals("Sunday, March 15", formatter.convertDateFormat("MM-dd-yyyy", "EEEE, MMMM d", "03-15-2026"));
        // An empty input must give an empty result, not an exception.
        assertEquals("", formatter.convertDateFormat("MM-dd-yyyy", "EEEE, MMMM d", ""));
    }

    @Test
    public void formatDateGivesEmptyTextForUnparsableDates() {
        assertEquals("03/15/2026", formatter.formatDate("2026-03-15T08:30:00", "MM/dd/yyyy", API_PATTERN));
        assertEquals("", formatter.formatDate("15.03.2026", "MM/dd/yyyy", API_PATTERN));
    }

    @Test
    public void datePartsCountMonthsFromOneAndFailWithMinusOne() {
        // The expected value is 3 for March, although Calendar.MONTH itself counts from 0, so
        // callers get the month as people write it.
        assertEquals(3, formatter.getDatePart("2026-03-15T08:30:00", Calendar.MONTH, API_PATTERN));
        assertEquals(15, formatter.getDatePart("03-15-2026", Calendar.DATE, "MM-dd-yyyy"));
        assertEquals(-1, formatter.getDatePart("not a date", Calendar.MONTH, API_PATTERN));
        assertEquals(3, formatter.parseMonthNumber("March"));
        assertEquals(-1, formatter.parseMonthNumber("Thirteenth"));
    }

    @Test
    public void extractsTheDatePartOfADeliveryDate() {
        assertEquals("March 15", formatter.extractDeliveryDate("Sunday, March 15, 2026"));
        assertEquals("March 15", formatter.extractDeliveryDate("March 15"));
    }
}
