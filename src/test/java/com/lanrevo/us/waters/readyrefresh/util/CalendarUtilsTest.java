/*
 * Tests CalendarUtils through its shared INSTANCE. The dates come from the current clock, so the
 * expiry and year checks hold in whichever year they run.
 */
package com.lanrevo.us.waters.readyrefresh.util;

import static org.junit.Assert.assertEquals;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentStatuses;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** Card expiry dates as the payment screens show and judge them. */
public class CalendarUtilsTest {
    private final CalendarUtils calendarUtils = CalendarUtils.INSTANCE;

    @Test
    public void expiryPartsJoinWithASlash() {
        // With a null month only the year remains, while an empty year still keeps the slash after
        // the month.
        assertEquals("05/27", calendarUtils.joinWithSlash("05", "27"));
        assertEquals("27", calendarUtils.joinWithSlash(null, "27"));
        assertEquals("05/", calendarUtils.joinWithSlash("05", ""));
    }

    @Test
    public void cardsExpireAfterTheirMonthAndWarnInTheSixtyDaysBefore() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        // The current month and year fall inside the warning window before expiry.
        assertEquals(PaymentStatuses.Companion.expiringSoon(),
                calendarUtils.getMonthAvailability(String.valueOf(month), String.valueOf(year)));
        // The same month a year back has passed and counts as expired.
        assertEquals(PaymentStatuses.Companion.expired(),
                calendarUtils.getMonthAvailability(String.valueOf(month), String.valueOf(year - 1)));
        // Two years ahead lies beyond the window and counts as valid.
        assertEquals(PaymentStatuses.Companion.valid(),
                calendarUtils.getMonthAvailability(String.valueOf(month), String.valueOf(year + 2)));
    }

    @Test
    public void yearOptionsStartThisYearAndSpanEleven() {
        List<Integer> years = calendarUtils.getYearOptions();
        // Eleven entries, the first being the current year.
        assertEquals(11, years.size());
        assertEquals(Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR)), years.get(0));
    }
}
