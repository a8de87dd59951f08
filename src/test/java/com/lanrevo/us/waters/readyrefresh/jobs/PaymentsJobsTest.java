package com.lanrevo.us.waters.readyrefresh.jobs;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 25-31 (payments and billing) from the app's start, as sam.lee (account 2001, balance $212.40, one card). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    private static Journey payments() {
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.paymentsFragment);
    }

    /** The shown screen's root: the top dialog's window, or the top fragment's view. */
    private static View top(Journey j) {
        List<Fragment> fs = j.activity.getSupportFragmentManager().findFragmentById(R.id.navigation).getChildFragmentManager().getFragments();
        Fragment f = fs.get(fs.size() - 1);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.requireView();
    }

    private static void log(Journey j, String step) {
        System.out.println("### " + step + " at " + j.activity.getResources().getResourceEntryName(j.destination()) + ": " + j.texts().replace('\n', '|'));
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
