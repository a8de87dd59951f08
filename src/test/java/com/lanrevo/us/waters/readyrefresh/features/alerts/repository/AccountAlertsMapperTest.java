/*
 * Feeds four ApiAccountAlert values to AccountAlertsMapper and checks which ones produce keeps and
 * how they are filled. The invoice alert and the alert with a null text typed lower-case invite
 * are kept. The INVITE alert and the untyped alert are left out.
 */
package com.lanrevo.us.waters.readyrefresh.features.alerts.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccountAlert;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AccountAlertsMapperTest {

    @Test
    public void invitesAndUntypedAlertsAreLeftOut() {
        List<AccountAlert> alerts = new AccountAlertsMapper(Arrays.asList(
                new ApiAccountAlert("Your invoice is ready", "<b>details</b>", "INVOICE"),
                new ApiAccountAlert("Join us", null, "INVITE"),
                new ApiAccountAlert("No type", null, null),
                new ApiAccountAlert(null, null, "invite"))).produce().getAccountAlerts();

        // Only the upper-case INVITE is dropped and the lower-case invite is kept, so the invite
        // check is case-sensitive.
        assertEquals(2, alerts.size());
        assertEquals("Your invoice is ready", alerts.get(0).getAlert());
        assertEquals("INVOICE", alerts.get(0).getAlertType());
        // The kept alert's null text comes out as an empty string, while its null details stay
        // null.
        assertEquals("", alerts.get(1).getAlert());
        assertNull(alerts.get(1).getAlertDetails());
    }
}
