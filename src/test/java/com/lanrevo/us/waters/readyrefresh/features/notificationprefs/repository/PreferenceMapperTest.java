/*
 * Unit tests of the preference mappers, with no server. sent() renders each update that
 * PreferenceMapper produces for a switch as channel/type/active, joined by commas. readBack()
 * turns the same updates into ApiNotification entries, adds a phone, an email and an SMS number,
 * and maps the result through NotificationPreferencesMapper. The first test checks what each
 * switch sends. The second checks which flag reads back, given the contacts supplied.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotification;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationPreferences;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationUpdate;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PreferenceMapperTest {

    /**
     * Keeps the mapper's order. For example, CallPreference(false) gives the single entry
     * "PHONE/DELIVERY_REMINDER_1_DAYS/false".
     */
    private static String sent(NotificationPreference preference) {
        List<String> out = new ArrayList<>();
        for (ApiNotificationUpdate update : new PreferenceMapper(preference).produce().getUpdates()) {
            out.add(update.getNotificationChannel() + "/" + update.getNotificationType() + "/" + update.getActive());
        }
        return String.join(",", out);
    }

    @Test
    public void eachSwitchSendsItsChannelAndTypes() {
        // The template starts with "/", so the channel is prefixed once by concatenation and %1$s
        // fills the other two entries. With "EMAIL" it becomes
        // "EMAIL/FINAL_RECEIPT/true,EMAIL/NOTIFY_60_MIN_AWAY/true,EMAIL/DELIVERY_REMINDER_1_DAYS/true".
        String delivery = "/FINAL_RECEIPT/true,%1$s/NOTIFY_60_MIN_AWAY/true,%1$s/DELIVERY_REMINDER_1_DAYS/true";
        assertEquals(String.format("EMAIL" + delivery, "EMAIL"), sent(new InvoicePreference(true)));
        // The receive-all switch sends the same three types as the invoice switch, but on SMS.
        assertEquals(String.format("SMS" + delivery, "SMS"), sent(new ReceiveAllCommunicationsPreference(true)));
        assertEquals("PHONE/DELIVERY_REMINDER_1_DAYS/false", sent(new CallPreference(false)));
        assertEquals("EMAIL/PROMOTIONAL_EMAILS/false", sent(new PromotionalEmailsPreference(false)));
        assertEquals("EMAIL/SEND_EMAIL_WHEN_INVOICE_IS_READY/true", sent(new AllEmailsPreference(true)));
        assertEquals("EMAIL/RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS/true", sent(new EmailPreference(true)));
        assertEquals("SMS/RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS/false", sent(new SmsPreference(false)));
    }

    /** The server's notification list after one switch's updates were applied to an empty account. */
    private static NotificationPreferences readBack(NotificationPreference preference, String email, String sms) {
        List<ApiNotification> list = new ArrayList<>();
        for (ApiNotificationUpdate update : new PreferenceMapper(preference).produce().getUpdates()) {
            // getActive() is a string, and Boolean.parseBoolean turns anything but "true", in any
            // case, into false.
            list.add(new ApiNotification(Boolean.parseBoolean(update.getActive()),
                    update.getNotificationChannel(), update.getNotificationType()));
        }
        // The ApiNotificationPreferences arguments are, in order, the phone, the email, the
        // entries and the SMS number.
        return new NotificationPreferencesMapper(new ApiNotificationPreferences("5550100", email, list, sms)).produce();
    }

    @Test
    public void aSwitchThatWasSentReadsBackOnlyWhereItsContactExists() {
        assertTrue(readBack(new InvoicePreference(true), "jane@example.com", "").getDeliveryEmail());
        assertTrue(readBack(new CallPreference(true), "", "").getDeliveryCall());
        assertTrue(readBack(new SmsPreference(true), "", "5550101").getAccountText());
        // With no email, the switch reads back as paperless billing without email, not as
        // paperless billing.
        NotificationPreferences paperless = readBack(new AllEmailsPreference(true), "", "");
        assertFalse(paperless.getPaperlessBilling());
        assertTrue(paperless.getPaperlessBillingWithoutEmail());
        // A switch sent as off reads back off even when an email exists.
        assertFalse(readBack(new PromotionalEmailsPreference(false), "jane@example.com", "").getPromotions());
    }
}
