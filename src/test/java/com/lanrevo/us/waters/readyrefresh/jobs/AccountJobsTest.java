/*
 * Logs in and walks the account screens through Journey, checking both what they show and what
 * reaches the backend the Journey exposes. Edits are verified by reading account 2001 back from
 * that backend as JSON, so a change counts only once it has actually been sent. The alerts test
 * reaches its screen through a signed-in Journey's alerts banner. The terms test goes through the
 * payment tab's confirm text instead of the account tab.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 32-37 from the app's start: account and details, notification preferences, alerts, support, FAQ, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Six of the tests start here: launch, log in and open the account tab.
     */
    private static Journey account() {
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.accountFragment);
    }

    /**
     * Resolves a string resource through the current activity, so the expected texts follow the
     * app's own resources.
     */
    private static String s(Journey j, int id) {
        return j.activity.getString(id);
    }

    @Test
    public void accountAndDetails() throws Exception {
        Journey j = account();
        assertTrue(j.texts(), j.texts().contains("400 Main Street"));
        j.click(R.id.select_account_details);
        assertEquals(R.id.accountDetailsFragment, j.destination());
        assertTrue(j.texts(), j.texts().contains("Lee Dental") && j.texts().contains("(614) 555-0120"));
        j.type(R.id.accountNickname, "Front office").click(R.id.saveChanges);
        // The nickname is checked on the server's account record rather than on screen, which
        // shows that saveChanges sent it.
        assertEquals("Front office", j.backend.account("2001").get("addressNickname").getAsString());
        // The phone number is a compound view, and its editable text sits in the child with the id
        // contactText.
        TextView phone = j.view(R.id.deliveryPhoneNumber).findViewById(R.id.contactText);
        // Two digits are too short, so after settle the field shows its error and saving is
        // disabled.
        phone.setText("12");
        j.settle();
        assertEquals(s(j, R.string.enter_valid_phone_number), String.valueOf(phone.getError()));
        assertFalse(j.view(R.id.saveChanges).isEnabled());
    }

    @Test
    public void notificationPreferences() throws Exception {
        Journey j = account().click(R.id.notificationPreferences);
        assertEquals(R.id.notificationPreferencesFragment, j.destination());
        // The preferences are compared as JSON text before and after one switch click, and any
        // difference shows the toggle was sent.
        String before = j.backend.account("2001").get("preferences").toString();
        j.click(R.id.deliveryEmailSwitch);
        assertFalse(before.equals(j.backend.account("2001").get("preferences").toString()));
    }

    @Test
    public void customerSupport() throws Exception {
        Journey j = account().click(R.id.selectCustomerSupport);
        assertTrue(j.texts(), j.texts().contains("Deliveries") && j.texts().contains("Coolers and equipment"));
        j.click("Billing and payments");
        assertTrue(j.texts(), j.shows("AutoPay"));
        j.click("AutoPay");
        TextView message = j.view(R.id.messageContent);
        // Whitespace-only text must send nothing, so no message with a description may appear on
        // the account.
        message.setText("   ");
        j.click(R.id.sendMessageButton);
        assertFalse(String.valueOf(j.backend.account("2001").get("messages")).contains("description"));
        message.setText("Please explain the last charge");
        j.click(R.id.sendMessageButton);
        // The first stored message is the one just sent, because the blank one was never stored.
        JsonObject sent = j.backend.account("2001").getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("Please explain the last charge", sent.get("description").getAsString());
        // The subject joins the chosen topic and subtopic with " - ".
        assertEquals("Billing and payments - AutoPay", sent.get("subject").getAsString());
        assertTrue(j.texts(), j.shows(s(j, R.string.message_sent)));
    }

    @Test
    public void frequentlyAskedQuestions() {
        Journey j = account().click(R.id.selectFrequentlyAskedQuestions);
        assertTrue(j.texts(), j.texts().contains(s(j, R.string.security_and_privacy)));
        j.click(s(j, R.string.deliveries));
        assertTrue(j.texts(), j.texts().contains(s(j, R.string.managing_deliveries)));
        j.click(s(j, R.string.available_products));
        assertTrue(j.texts(), j.shows(s(j, R.string.available_products_question1)));
    }

    @Test
    public void faqWaterDispensersGeneralShowsTheLuminaAnswers() {
        Journey j = account().click(R.id.selectFrequentlyAskedQuestions);
        // Opening Water dispensers and then General shows that section's first question.
        j.click(s(j, R.string.water_dispensers)).click(s(j, R.string.general));
        assertTrue(j.texts(), j.shows(s(j, R.string.lumina_general_question1)));
    }

    @Test
    public void job34_accountAlerts() {
        Journey j = new Journey().signedIn().click(R.id.alertsBanner);
        assertEquals(R.id.accountAlertsFragment, j.destination());
        // The alerts come out as title and body lines joined by newlines, one alert after the
        // other.
        assertTrue(j.texts(), j.texts().contains("Holiday schedule\nDeliveries near holidays may move by a day.\n"
                + "Your account is past due\n$20.00 is past due. Please make a payment."));
    }

    @Test
    public void aboutAndTerms() {
        Journey j = account().click(R.id.about);
        assertTrue(j.texts(), j.texts().contains(s(j, R.string.about_privacy_policy)));
        j.click(R.id.termsAndConditions);
        assertEquals(R.id.termsAndConditionsDialogFragment, j.destination());
    }

    @Test
    public void job37_generalTermsFromMakePayment() {
        Journey j = new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.paymentsFragment).click(R.id.paymentButton);
        TextView info = j.view(R.id.confirmPaymentInfo);
        assertTrue(j.texts(), info.isShown());
        Spanned text = (Spanned) info.getText();
        // Finds where the link text starts and takes the clickable span covering its first
        // character, then calls onClick as a tap would.
        int at = text.toString().indexOf("terms and conditions.");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(info);
        // settle lets the navigation run before the destination is read.
        assertEquals(R.id.generalTermsAndConditionsDialogFragment, j.settle().destination());
    }
}
