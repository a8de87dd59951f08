/*
 * Drives the app under Robolectric from launch and log-in to the account tab, then checks
 * recurring products, the benefits screen, the invitation flow and the analytics events the test
 * backend records. Each test builds its own Journey, so no state passes between tests. Steps chain
 * on the Journey, and after each tap the test reads the current navigation destination and the
 * screen's newline-joined texts. Backend assertions read account "2001" as JSON, so they check
 * what the app sent as well as what it displays.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 16-18 and 38 from the app's start: recurring products, Refresh+ benefits, refer a friend, analytics. */
@RunWith(RobolectricTestRunner.class)
public class RecurringBenefitsReferJobsTest {

    /**
     * Launches, logs in with the test account and opens the account tab; every test here except
     * analyticsJob38 starts from this screen.
     */
    private static Journey account() {
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.accountFragment);
    }

    /**
     * Fills the recipients field, taps send and settles, so the caller can read the resulting
     * destination; with an empty address the dialog stays open, as referAFriendJob18 asserts.
     */
    private static void send(Journey j, String to) {
        j.type(R.id.emailToField, to).click(R.id.sendInvitationButton).settle();
    }

    /** Taps the confirming button of the alert dialog the app shows last. */
    private static Journey confirm(Journey j) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returning the settled Journey lets callers chain, e.g. confirm(j.click(...)).texts().
        return j.settle();
    }

    @Test
    public void job16RecurringProductsChangeFrequencyAddItemsAndSave() {
        Journey j = account().click(R.id.recurringProducts);
        assertEquals(R.id.recurringProductsFragment, j.destination());
        // One list row in screen order: frequency header, size, name, unit price, quantity, the
        // two buttons and the line total, where 6 × $6.49 = $38.94.
        assertTrue(j.texts(), j.texts().contains("Every Week\n3 Gallon Bottle\nPurified Water 3 Gallon\n$6.49\n6\nAdd\nRemove\n$38.94"));
        // Tapping the group header raises an alert first, and only confirming it opens the
        // frequency sheet.
        String sheet = confirm(j.click("Every Week")).texts();
        assertEquals(R.id.frequencySelectBottomSheet, j.destination());
        assertTrue(sheet, sheet.contains("Every week\nEvery 2 weeks\nEvery month"));
        // Picking every 2 weeks and saving returns to the list, which regroups the product under
        // the new header and shows the update notice.
        String list = j.click("Every 2 weeks").click(R.id.saveButton).texts();
        assertTrue(list, list.contains("Every 2 Weeks\n3 Gallon Bottle") && list.contains("Updated frequency"));
        j.click(R.id.saveButton);
        // Saving the list sends it to the backend: the single recurring entry keeps quantity 6 and
        // now carries EVERY_TWO_WEEKS.
        assertEquals("[{\"code\":\"W3G-PURIFIED\",\"qty\":6,\"frequency\":\"EVERY_TWO_WEEKS\"}]", j.backend.account("2001").get("recurring").toString());
        String add = confirm(j.click(R.id.addItemsLayout)).texts();
        assertEquals(R.id.addItemsToRecurringProductsFragment, j.destination());
        assertTrue(add, add.contains("Add items message\n3 Gallon Bottle\nPurified Water 3 Gallon"));
        // the add-items dialog never shows its error layout: no Retry
        assertFalse(add, j.shows("Retry"));
        // Adding from that screen returns to the recurring list without changing the saved
        // quantity.
        j.click(R.id.addToRecurringProductsButton);
        assertEquals(R.id.recurringProductsFragment, j.destination());
        // the quantity that the list showed
        assertEquals(6, j.backend.account("2001").getAsJsonArray("recurring").get(0).getAsJsonObject().get("qty").getAsInt());
        // update: a one-time item in the delivery, checked out; the confirmation offers the recurring products' update
        confirm(j.tab(R.id.browseFragment).click(R.id.shopByCategory).click("Coffee & Tea").click("All Coffee & Tea")
                .click(R.id.productAddMoreProducts).click(R.id.addToDeliveryButton));
        ((View) j.view(R.id.cartIcon).getParent()).performClick();
        // Cart, checkout and delivery confirmation lead to the button that opens the dialog
        // listing the recurring products.
        String update = j.settle().click(R.id.proceedToCheckout).click(R.id.confirmDeliveryButton).click(R.id.updateRecurringProductsButton).texts();
        assertEquals(R.id.updateRecurringProductsDialogFragment, j.destination());
        assertTrue(update, update.contains("Every 2 Weeks\n3 Gallon Bottle\nPurified Water 3 Gallon\n$6.49\n6\n"));
        j.click(R.id.qtyAdd);
        // The quantity tap may or may not raise a confirmation; handling both cases keeps the
        // check below valid either way.
        if (ShadowDialog.getLatestDialog().isShowing()) confirm(j);
        // One tap on add takes the row from 6 to 7.
        assertTrue(j.texts(), j.texts().contains("Purified Water 3 Gallon\n$6.49\n7\n"));
        j.click(R.id.addButton);
        // Adding closes the dialog and returns to the delivery confirmation.
        assertEquals(R.id.deliveryConfirmationDialogFragment, j.destination());
        // the stand-in holds the quantity that the dialog showed
        assertEquals("[{\"code\":\"W3G-PURIFIED\",\"qty\":7,\"frequency\":\"EVERY_TWO_WEEKS\"}]", j.backend.account("2001").get("recurring").toString());
    }

    @Test
    public void frequencySheetSavesOnlyAnotherFrequency() {
        Journey j = account().click(R.id.recurringProducts);
        // Same entry path as job 16: tap the header, confirm the alert, land on the sheet.
        confirm(j.click("Every Week"));
        // saving the group's own frequency would take its products off the list
        assertFalse(j.view(R.id.saveButton).isEnabled());
        // Choosing a different frequency is what enables saving.
        assertTrue(j.click("Every 2 weeks").view(R.id.saveButton).isEnabled());
    }

    @Test
    public void refreshPlusBenefitsJob17() {
        Journey j = account();
        assertTrue(j.texts(), j.texts().contains("Refresh+"));
        String texts = j.click(R.id.refreshPlusSection).texts();
        assertEquals(R.id.refreshPlusBenefitsFragment, j.destination());
        assertTrue(texts, texts.contains("March 2024") && texts.contains("Free delivery\nMember prices"));
    }

    @Test
    public void referAFriendJob18() {
        Journey j = account().click(R.id.referAFriend);
        // The link is read through the layout's inner EditText, which holds the text.
        String link = ((TextInputLayout) j.view(R.id.invitationLinkField)).getEditText().getText().toString();
        assertTrue(link, link.contains("/friendbuy/"));
        j.click(R.id.sendInvitationButton);
        assertEquals(R.id.sendInvitationDialogFragment, j.destination());
        EditText message = ((TextInputLayout) j.view(R.id.messageField)).getEditText();
        // The prefilled message must carry the same link the referral screen showed.
        assertTrue(message.getText().toString().contains(link));
        send(j, "");
        assertEquals(R.id.sendInvitationDialogFragment, j.destination());
        // Two comma-separated addresses are accepted, and the dialog closes back to the referral
        // screen.
        send(j, "ann@example.com, bo@example.com");
        assertEquals(R.id.referAFriendFragment, j.destination());
    }

    @Test
    public void analyticsJob38() {
        // A failed log-in first: it stays on the login screen and, as the count below shows,
        // records no login event.
        Journey j = new Journey().launch().logIn("sam.lee@example.com", "wrong");
        assertEquals(R.id.loginFragment, j.destination());
        j.logIn("sam.lee@example.com", "Refresh#77").tab(R.id.accountFragment);
        int logins = 0;
        boolean account = false;
        // Counts login events and looks for a screen_view whose JSON names AccountFragment and
        // also contains 700202.
        for (JsonObject e : j.backend.analyticsEvents()) {
            String name = e.get("name").getAsString();
            if (name.equals("login")) logins++;
            account |= name.equals("screen_view") && e.toString().contains("\"AccountFragment\"") && e.toString().contains("700202");
        }
        // Exactly one login event: the wrong password adds none and the successful log-in adds
        // one.
        assertEquals(1, logins);
        // On failure the message lists every recorded event.
        assertTrue(j.backend.analyticsEvents().toString(), account);
    }
}
