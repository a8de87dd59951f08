package com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Deliveries;
import com.lanrevo.us.waters.readyrefresh.features.rescheduledelivery.repository.Delivery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

/**
 * The calendar of the schedule and reschedule screens: a day can be chosen only when the server
 * offers it as available and no delivery is pending on it; a day with a pending delivery reports
 * that delivery instead, and every other day does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {

    private final List<Delivery> chosen = new ArrayList<>();
    private final List<Delivery> pending = new ArrayList<>();

    private static Date day(int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2030, Calendar.MARCH, dayOfMonth);
        return calendar.getTime();
    }

    /** A grid of the weekday headers and March 2030's days from 1 on; days past 31 roll into April. */
    private CalendarAdapter adapter(int days, Delivery... deliveries) {
        List<Object> items = new ArrayList<>(Arrays.asList("S", "M", "T", "W", "T", "F", "S"));
        for (int d = 1; d <= days; d++) {
            items.add(day(d));
        }
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return new CalendarAdapter(context,
                delivery -> { chosen.add(delivery); return Unit.INSTANCE; },
                delivery -> { pending.add(delivery); return Unit.INSTANCE; },
                items, new Deliveries(Arrays.asList(deliveries)));
    }

    /** Binds the cell at position and clicks it; false when the cell takes no clicks. */
    private boolean click(CalendarAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CalendarAdapter.CalendarViewHolder holder =
                adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView.performClick();
    }

    @Test
    public void onlyAvailableDaysWithoutPendingDeliveryCanBeChosen() {
        // Dates are matched in the "MM/d/yyyy" form that the delivery dates come in.
        Delivery open = new Delivery(true, "03/5/2030", null, Collections.emptyList());
        Delivery full = new Delivery(false, "03/6/2030", null, Collections.emptyList());
        Delivery booked = new Delivery(true, "03/7/2030", "PENDING", Collections.emptyList());
        CalendarAdapter adapter = adapter(20, open, full, booked);

        assertTrue(click(adapter, 7 + 4));
        assertEquals(Collections.singletonList(open), chosen);
        assertEquals(day(5), adapter.getSelectedDate$app());

        assertFalse(click(adapter, 7 + 5));
        assertFalse(click(adapter, 7 + 9));

        assertTrue(click(adapter, 7 + 6));
        assertEquals(Collections.singletonList(booked), pending);
        assertEquals(1, chosen.size());
    }

    @Test
    public void hiddenDaysOfTheNextMonthCannotBeChosen() {
        // Days 32 to 35 roll over to April 1 to 4, which a March grid shows as blank cells.
        Delivery open = new Delivery(true, "04/2/2030", null, Collections.emptyList());
        Delivery booked = new Delivery(true, "04/3/2030", "PENDING", Collections.emptyList());
        CalendarAdapter adapter = adapter(35, open, booked);

        assertFalse(click(adapter, 7 + 32));
        assertFalse(click(adapter, 7 + 33));
        assertTrue(chosen.isEmpty());
        assertTrue(pending.isEmpty());
    }
}
