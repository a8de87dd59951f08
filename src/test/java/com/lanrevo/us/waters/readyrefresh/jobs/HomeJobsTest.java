package com.lanrevo.us.waters.readyrefresh.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home (job 11) from the app's start for an account without an upcoming delivery, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private final Journey app = new Journey();

    @Test
    public void job11AnAccountWithoutADeliveryGetsHomeWithoutAnErrorAndTheNewTastes() {
        // pat.doe's second account, 1002, has no delivery at all
        app.launch().logIn("pat.doe@example.com", "Water2024!").item(R.id.accountsList, 1).click(R.id.continueButton);
        if (app.destination() == R.id.whatsNewDialog) app.click(R.id.closeDialog);
        assertEquals(R.id.homeFragment, app.destination());
        String home = app.texts();
        assertTrue(home, home.contains("0 items in total"));
        assertFalse(home, home.contains("An unknown error occurred!"));

        // the new tastes (the stand-in's category New) show on browse; their "view all" lists them
        app.tab(R.id.browseFragment).click(app.activity.getString(R.string.products_items_view_all, "3"));
        assertEquals(R.id.categoriesProductsFragment, app.destination());
        assertTrue(app.texts(), app.texts().contains("Sparkling Water Lime, 12 pack"));
        RecyclerView list = app.view(R.id.products);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(app.settle().texts(), app.texts().contains("Green Tea, 20 bags"));
    }

    /** Home of an account with a delivery, which asks once about notifications: once shown, it shows no spinner. */
    @Test
    public void homeWithADeliveryEndsWithoutItsSpinner() {
        app.signedIn().tab(R.id.browseFragment).tab(R.id.homeFragment);
        assertEquals(R.id.homeFragment, app.destination());
        assertEquals(View.GONE, app.view(R.id.loading).getVisibility());
    }

    /** The first home of an account with a delivery asks about notifications: with the question shown, it shows no spinner. */
    @Test
    public void homeThatAsksAboutNotificationsEndsWithoutItsSpinner() {
        app.signedIn();
        assertEquals(R.id.homeFragment, app.destination());
        assertTrue(app.app.getSharedPreferences("readyrefreshappprefs", 0).getBoolean("notification_permission_requested", false));
        assertEquals(View.GONE, app.view(R.id.loading).getVisibility());
    }
}
