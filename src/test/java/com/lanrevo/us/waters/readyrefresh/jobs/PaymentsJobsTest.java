package com.lanrevo.us.waters.readyrefresh.jobs;


import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Payments and billing jobs (27, 28) from the app's start, as sam.lee (account 2001, balance $212.40, one card). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    private static Journey payments() {
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.paymentsFragment);
    }

    @Test
    public void job27_paymentHistory() {
        Journey j = payments().click(R.id.viewFullPaymentHistoryButton);
        assertEquals(R.id.paymentHistoryFragment, j.destination());
        assertTrue(j.texts().contains("$198.20\n11/10/2026\nOffice card\nPOSTED"));
    }

    @Test
    public void job28_invoices() {
        Journey j = payments().tab(R.id.invoicesFragment);
        assertTrue(j.texts().contains("Invoice formatted price: 212.40\n12/10/2026"));
    }

}
