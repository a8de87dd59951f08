package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

import static org.junit.Assert.assertEquals;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationUpdate;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PreferenceMapperTest {

    private static String sent(NotificationPreference preference) {
        List<String> out = new ArrayList<>();
        for (ApiNotificationUpdate update : new PreferenceMapper(preference).produce().getUpdates()) {
            out.add(update.getNotificationChannel() + "/" + update.getNotificationType() + "/" + update.getActive());
        }
        return String.join(",", out);
    }

    @Test
    public void eachSwitchSendsItsChannelAndTypes() {
        String delivery = "/FINAL_RECEIPT/true,%1$s/NOTIFY_60_MIN_AWAY/true,%1$s/DELIVERY_REMINDER_1_DAYS/true";
        assertEquals(String.format("EMAIL" + delivery, "EMAIL"), sent(new InvoicePreference(true)));
        assertEquals(String.format("SMS" + delivery, "SMS"), sent(new ReceiveAllCommunicationsPreference(true)));
        assertEquals("PHONE/DELIVERY_REMINDER_1_DAYS/false", sent(new CallPreference(false)));
        assertEquals("EMAIL/PROMOTIONAL_EMAILS/false", sent(new PromotionalEmailsPreference(false)));
        assertEquals("EMAIL/SEND_EMAIL_WHEN_INVOICE_IS_READY/true", sent(new AllEmailsPreference(true)));
        assertEquals("EMAIL/RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS/true", sent(new EmailPreference(true)));
        assertEquals("SMS/RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS/false", sent(new SmsPreference(false)));
    }
}
