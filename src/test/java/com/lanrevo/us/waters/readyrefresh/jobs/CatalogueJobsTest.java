package com.lanrevo.us.waters.readyrefresh.jobs;

import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Catalogue jobs from the app's start (job 11), against the test application's backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    @Test
    public void job11HomeShowsTheNextDeliveryAfterTheWelcomeSheet() {
        Journey app = new Journey().launch().logIn("sam.lee@example.com", "Refresh#77");
        assertEquals(R.id.whatsNewDialog, app.destination());
        app.click(R.id.closeDialog);
        assertEquals(R.id.homeFragment, app.destination());
        String texts = app.texts();
        assertTrue(texts, texts.contains("Delivery items in total: 6") && texts.contains("Purified Water 3 Gallon"));
    }
}
