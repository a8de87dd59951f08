/*
 * Tests PaymentHistoryMapper and AccountBalanceMapper on API models built by hand. The history
 * test checks that adjustments are dropped, that the newest payment comes first, that a null
 * method name becomes empty, and that null input gives an empty list. The balance test checks that
 * each missing amount takes DefaultAmounts' default and that only a date-time due date is
 * formatted.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.ApiAccountBalance;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.Balance;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPayment;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPaymentHistory;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPayments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentMappersTest {

    @Test
    public void historyIsNewestFirstWithoutAdjustments() {
        // Three payments go in. The "Credit" entry with a negative amount is dropped, leaving two,
        // and those two are expected in reverse date order.
        ApiPaymentHistory api = new ApiPaymentHistory(new ApiPayments(Arrays.asList(
                new ApiPayment(null, "20.00", "01/05/2026", "Visa 1111", "Posted"),
                new ApiPayment("Credit", "-5.00", "01/10/2026", "Adjust", "Posted"),
                new ApiPayment(null, "30.00", "01/20/2026", null, "Pending"))), "C1");

        List<PaymentModel> payments = new PaymentHistoryMapper(api).produce().getPayments();

        assertEquals(2, payments.size());
        assertEquals("01/20/2026", payments.get(0).getDate());
        assertEquals("", payments.get(0).getPaymentMethodName());
        assertEquals("01/05/2026", payments.get(1).getDate());
        // A history with null payments and a null id maps to an empty list rather than throwing.
        assertTrue(new PaymentHistoryMapper(new ApiPaymentHistory(null, null)).produce().getPayments().isEmpty());
    }

    @Test
    public void missingAmountsTakeTheDefaultAndTheDueDateIsFormatted() {
        // The default is read from DefaultAmounts rather than written as a literal, so the test
        // follows whatever that value is.
        float missing = DefaultAmounts.instance.getDefaultValue();
        // The minimum payment is null, so it takes the default. The date-time due date is expected
        // as the full month name, a two-digit day, a comma and the year.
        AccountBalanceModel model = new AccountBalanceMapper(new ApiAccountBalance(
                new Balance(80.5f, null, 25f, "2026-03-01T00:00:00"), "C1")).produce();

        assertEquals(80.5f, model.getBalance(), 0f);
        assertEquals(25f, model.getAmountDue(), 0f);
        assertEquals(missing, model.getMinimumPayment(), 0f);
        assertEquals("March 01, 2026", model.getDueDate());

        AccountBalanceModel empty = new AccountBalanceMapper(new ApiAccountBalance(
                new Balance(null, null, null, "01/03/2026"), null)).produce();
        assertEquals(missing, empty.getBalance(), 0f);
        assertEquals("", empty.getDueDate());
    }
}
