package com.lanrevo.us.waters.readyrefresh.analytics.events;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn(0).start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void eventsArePostedToTheApiUrlWithTheBusinessPartner() throws Exception {
        AnalyticsTracker.initialize(RuntimeEnvironment.getApplication(), "BP-77", backend.baseUrl());
        // The code R and the flag true should come out as Residential and Biometrics in the
        // event's params.
        AnalyticsTracker.INSTANCE.trackLogin("R", true);

        // Polls up to 100 times every 50 ms, about 5 s; if no event arrives, get(0) fails the
        // test.
        for (int i = 0; i < 100 && backend.analyticsEvents().isEmpty(); i++) Thread.sleep(50);
        JsonObject event = backend.analyticsEvents().get(0);
        assertEquals("login", event.get("name").getAsString());
        JsonObject params = event.getAsJsonObject("params");
        assertEquals("Residential", params.get("account_type").getAsString());
        assertEquals("Biometrics", params.get("method").getAsString());
        assertEquals("BP-77", event.getAsJsonObject("user").get("business_partner_id").getAsString());
    }

    @Test
    public void aFrequencySetWhereNoneWasIsLabelledFromOneTime() throws Exception {
        AnalyticsTracker.initialize(RuntimeEnvironment.getApplication(), "BP-77", backend.baseUrl());
        RecurringProductsAnalytics.INSTANCE.trackFrequencyChange("", "EVERY_WEEK");

        for (int i = 0; i < 100 && backend.analyticsEvents().isEmpty(); i++) Thread.sleep(50);
        JsonObject params = backend.analyticsEvents().get(0).getAsJsonObject("params");
        assertEquals("One Time > Every Week", params.get("eventLabel").getAsString());
    }
}
