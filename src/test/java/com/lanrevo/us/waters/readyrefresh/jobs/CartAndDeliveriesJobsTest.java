/*
 * Drives the app with Robolectric through the Journey helper, from a signed-in home through the
 * cart, checkout, coupons, the deliveries list and details, skipping, rescheduling, delivery
 * instructions and a bottle pickup. Each test taps views and then checks two things: the screen's
 * joined text, and the JSON account records that the test backend holds. The small helpers open
 * the cart, accept the latest alert dialog, reach views inside cart rows and look up one delivery
 * by its id. Expected delivery days are worked out from today with weekends skipped, so the checks
 * follow the seeded schedule on whatever day the tests run.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19-24 from the app's start: cart, check out, deliveries, skip and reschedule, delivery instructions, bottle pickup. */
@RunWith(RobolectricTestRunner.class)
public class CartAndDeliveriesJobsTest {

    /** The stand-in's date of a seed delivery that is the given days from today (moved off weekends). */
    private static LocalDate seedDay(int inDays) {
        // Starts from today on the JVM clock. getValue() runs from 1 for Monday to 7 for Sunday,
        // so the loop below moves a Saturday two days on and a Sunday one day on. For example, a
        // Wednesday plus 4 days is a Sunday, which becomes the next Monday.
        LocalDate d = LocalDate.now().plusDays(inDays);
        while (d.getDayOfWeek().getValue() > 5) d = d.plusDays(1);
        return d;
    }

    /**
     * Reads the view's current text. The view with that id must be a TextView, or the cast throws
     * a ClassCastException.
     */
    private static String text(Journey j, int id) {
        return ((TextView) j.view(id)).getText().toString();
    }

    /**
     * Prints a date the way the screens do: the full weekday name, the full month name and an
     * unpadded day. Locale.US is used so the expected text does not depend on the JVM's default
     * locale.
     */
    private static String shown(LocalDate d) {
        return d.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US));
    }

    /** Opens the cart from the toolbar's cart icon. */
    private static Journey cart(Journey j) {
        ((View) j.view(R.id.cartIcon).getParent()).performClick();
        // The click goes to the icon's parent view, not the icon itself. settle then lets the
        // resulting navigation run before callers read the screen.
        return j.settle();
    }

    /** Taps the positive button of the alert that the screen shows. */
    private static Journey confirm(Journey j) {
        // The assertion fails when no dialog has ever been shown (the latest is null), when the
        // latest dialog is not an AlertDialog, or when it is already dismissed. So a confirmation
        // question that never appeared shows up as an assertion error instead of a click on a
        // stale dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return j.settle();
    }

    /** The view with the id in the cart's item at the position. */
    private static View cartItem(Journey j, int position, int id) {
        // Rows are the layout's direct children in list order, so position 0 is the first product.
        // A position past the last row gives a null child, and the findViewById call then throws.
        return ((ViewGroup) j.view(R.id.cartItemsListLayout)).getChildAt(position).findViewById(id);
    }

    /** Adds one to the cart's first item, and confirms the edit of the delivery. */
    private static void addOne(Journey j) {
        // The add tap raises the edit-delivery question. The screen is settled first so that
        // confirm finds that dialog as the latest one.
        cartItem(j, 0, R.id.qtyAdd).performClick();
        confirm(j.settle());
    }

    /**
     * Walks the account's deliveries array and returns the first entry whose id matches. When none
     * matches it throws an AssertionError, so the test fails with the missing id in its message.
     */
    private static JsonObject delivery(Journey j, String account, String id) {
        for (com.google.gson.JsonElement d : j.backend.account(account).getAsJsonArray("deliveries")) {
            if (d.getAsJsonObject().get("id").getAsString().equals(id)) return d.getAsJsonObject();
        }
        throw new AssertionError("no delivery " + id);
    }

    /**
     * Edits the cart and discards the edits, checking that the seeded lines come back. It then
     * edits again, checks out, tries two coupon codes and opens the applied coupon's terms.
     */
    @Test
    public void cartJob19() {
        Journey j = cart(new Journey().signedIn());
        assertEquals(R.id.cartFragment, j.destination());
        // The seeded cart holds 3 of the 5 gallon water at $8.99, so the row total is 3 × 8.99 =
        // $26.97. The row's texts are joined with newlines in screen order.
        assertTrue(j.texts(), j.texts().contains("Spring Water 5 Gallon\n$8.99\n3\nAdd\nRemove\n$26.97") && j.texts().contains("Paper Cups 6 oz, 100 count"));
        addOne(j);
        // One more gives 4 × 8.99 = $35.96.
        assertTrue(j.texts(), j.texts().contains("Spring Water 5 Gallon\n$8.99\n4\nAdd\nRemove\n$35.96"));
        cartItem(j, 1, R.id.qtyDelete).performClick();
        j.settle();
        // The dialog from the earlier edit already exists, so getLatestDialog is not null here.
        // The delete's question is confirmed only while a dialog is still showing, so the test
        // passes whether or not the delete asks.
        if (ShadowDialog.getLatestDialog().isShowing()) confirm(j);
        assertFalse(j.texts(), j.texts().contains("Paper Cups"));
        // Discarding asks for confirmation too. Once it is accepted, reopening the cart must show
        // the seeded 3 waters and the cups again.
        j.click(R.id.discardButton);
        confirm(j);
        String texts = cart(j).texts();
        assertTrue(texts, texts.contains("Spring Water 5 Gallon\n$8.99\n3\nAdd\nRemove\n$26.97") && texts.contains("Paper Cups 6 oz, 100 count"));

        // a coupon on the changed cart: an unknown code is refused with its error, a known one applied; its terms
        addOne(j);
        // Checkout opens the delivery summary first, and its coupon link leads on to the coupon
        // screen.
        j.click(R.id.proceedToCheckout).click(R.id.applyCoupon);
        assertEquals(R.id.applyCouponFragment, j.destination());
        j.type(R.id.couponField, "NOPE").click(R.id.applyCouponButton);
        // The refused code's message is read from the screen text while the user is still on the
        // coupon screen.
        assertTrue(j.texts(), j.texts().contains("The coupon code NOPE is not valid"));
        j.type(R.id.couponField, "welcome5").click(R.id.applyCouponButton);
        // A valid code leads back to the delivery summary. The summary must show none of the
        // payment, unskip or retry actions.
        assertEquals(R.id.deliverySummaryFragment, j.destination());
        assertFalse(j.texts(), j.shows("Make a payment") || j.shows("Unskip") || j.shows("Retry"));
        // The applied coupon's label opens its terms dialog.
        j.click("$5 off your order");
        assertEquals(R.id.termsAndConditionsDialogFragment, j.destination());
        // The terms are loaded into the WebView as data, and the shadow records the last HTML
        // passed to loadDataWithBaseURL, so the text can be checked without rendering.
        String terms = shadowOf((WebView) j.view(R.id.termsAndConditionsWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(terms, terms.contains("One use per account"));
    }

    /**
     * Adds one water, places the order, and checks the summary, the confirmation screen and the
     * stored delivery in turn.
     */
    @Test
    public void checkOutJob20() {
        Journey j = cart(new Journey().signedIn());
        addOne(j);
        j.click(R.id.proceedToCheckout);
        assertEquals(R.id.deliverySummaryFragment, j.destination());
        String summary = j.texts();
        // 4 × 8.99 = $35.96, and the 4 waters plus the 1 pack of cups give 5 items in total.
        assertTrue(summary, summary.contains("Spring Water 5 Gallon\n$8.99\n4\n$35.96") && summary.contains("5 items in total"));
        assertFalse(j.texts(), j.shows("Make a payment") || j.shows("Unskip") || j.shows("Retry"));
        j.click(R.id.confirmDeliveryButton);
        assertEquals(R.id.deliveryConfirmationDialogFragment, j.destination());
        assertTrue(j.texts(), j.texts().contains("pat.doe@example.com"));
        // The order goes onto delivery SR5003 of account 1001, which must gain an orderCode and
        // carry the new quantity 4 in its entries. The entry is matched as a JSON substring, so
        // the key order matters.
        JsonObject placed = delivery(j, "1001", "SR5003");
        assertTrue(placed.toString(), placed.has("orderCode") && placed.get("entries").toString().contains("{\"code\":\"W5G-SPRING\",\"qty\":4"));
    }

    @Test
    public void deliveriesJob21() {
        // Opens the full deliveries list from home's view-all link.
        Journey j = new Journey().signedIn().click(R.id.viewAllDeliveries);
        assertEquals(R.id.allDeliveriesFragment, j.destination());
        String list = j.texts();
        // The list must show the seeded deliveries 4 and 18 days out, adjusted off weekends, and
        // must not show the empty-list prompt.
        assertTrue(list, list.contains(shown(seedDay(4))) && list.contains(shown(seedDay(18))) && !j.shows("Start shopping"));
        j.item(R.id.deliveriesRv, 0);
        assertEquals(R.id.deliveryDetailsFragment, j.destination());
        String details = j.texts();
        // The two lines are 3 × 8.99 = $26.97 and 1 × 3.49 = $3.49. The details also show the
        // date, the time window and the delivery address.
        assertTrue(details, details.contains(shown(seedDay(4))) && details.contains("08:00 - 12:00")
                && details.contains("Spring Water 5 Gallon\n3\n$26.97") && details.contains("Paper Cups 6 oz, 100 count\n1\n$3.49")
                && details.contains("12 Spring Lane, Springfield, IL 62701"));
    }

    /** A coupon applied to a delivery shows its saving as the details' promotional savings, not the amount payable. */
    @Test
    public void deliveryCouponSavingsJob21() {
        // A coupon applied from the delivery details returns to those details, not to a checkout
        // summary.
        Journey j = new Journey().signedIn().click(R.id.viewAllDeliveries).item(R.id.deliveriesRv, 0).click(R.id.applyCoupon);
        j.type(R.id.couponField, "welcome5").click(R.id.applyCouponButton);
        assertEquals(R.id.deliveryDetailsFragment, j.destination());
        // The $5.00 saving of the code is read from the promotional savings field.
        assertEquals("$5.00", text(j, R.id.promotionalSavingsPrice));
    }

    @Test
    public void skipAndRescheduleJob22() {
        // Row 1 is the later seeded delivery, which the backend stores as SR5004.
        Journey j = new Journey().signedIn().click(R.id.viewAllDeliveries).item(R.id.deliveriesRv, 1);
        j.click(R.id.skipDeliveryButton);
        // Skipping takes effect straight away: the stored status is SKIPPED and the details then
        // offer Unskip.
        assertEquals("SKIPPED", delivery(j, "1001", "SR5004").get("status").getAsString());
        assertTrue(j.texts(), j.shows("Unskip"));

        // Goes back through the home tab so that the list is opened afresh before the first
        // delivery is rescheduled.
        j.tab(R.id.homeFragment).click(R.id.viewAllDeliveries).item(R.id.deliveriesRv, 0).click(R.id.rescheduleDelivery);
        assertEquals(R.id.rescheduleDeliveryFragment, j.destination());
        // The target is the day after the first delivery, moved past any weekend. For example, a
        // Friday delivery gives Saturday, then Sunday, then Monday.
        LocalDate to = seedDay(4).plusDays(1);
        while (to.getDayOfWeek() == DayOfWeek.SATURDAY || to.getDayOfWeek() == DayOfWeek.SUNDAY) to = to.plusDays(1);
        // The calendar is paged forward with the next arrow until its header reads this month and
        // year.
        String month = to.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        while (!((TextView) j.view(R.id.currentMonth)).getText().toString().equals(month)) j.click(R.id.arrowNext);
        // Taps the day's number, picks the first time slot and presses update.
        j.click(String.valueOf(to.getDayOfMonth())).item(R.id.deliveryTimeList, 0).view(R.id.updateDeliveryButton).performClick();
        // The confirmation message shows only for a while, hence showsSoon. The first slot reads
        // 8:00am - 12:00pm.
        assertTrue(j.texts(), j.showsSoon("Delivery updated to " + to.format(DateTimeFormatter.ofPattern("MMMM d", Locale.US)) + ", 8:00am - 12:00pm"));
        JsonObject moved = delivery(j, "1001", "SR5003");
        // The backend keeps the date in the yyyy-MM-dd form that LocalDate.toString prints, and
        // the status returns to SCHEDULED.
        assertEquals(moved.toString(), to.toString(), moved.get("date").getAsString());
        assertEquals("SCHEDULED", moved.get("status").getAsString());
    }

    /** After a reschedule the sheet reloads its calendar, and its loading spinner is hidden again once that is done. */
    @Test
    public void rescheduleEndsLoadingJob22() {
        // Repeats the reschedule of the first delivery, to the same weekday-adjusted target,
        // before looking at the spinner.
        Journey j = new Journey().signedIn().click(R.id.viewAllDeliveries).item(R.id.deliveriesRv, 0).click(R.id.rescheduleDelivery);
        LocalDate to = seedDay(4).plusDays(1);
        while (to.getDayOfWeek() == DayOfWeek.SATURDAY || to.getDayOfWeek() == DayOfWeek.SUNDAY) to = to.plusDays(1);
        String month = to.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        while (!((TextView) j.view(R.id.currentMonth)).getText().toString().equals(month)) j.click(R.id.arrowNext);
        j.click(String.valueOf(to.getDayOfMonth())).item(R.id.deliveryTimeList, 0).view(R.id.updateDeliveryButton).performClick();
        assertTrue(j.texts(), j.showsSoon("Delivery updated to " + to.format(DateTimeFormatter.ofPattern("MMMM d", Locale.US)) + ", 8:00am - 12:00pm"));
        // settle lets the calendar's reload finish. The spinner must then be GONE, not merely
        // INVISIBLE.
        assertEquals(View.GONE, j.settle().view(R.id.loading).getVisibility());
    }

    @Test
    public void deliveryInstructionsJob23() {
        // Delivery instructions are reached from the account tab.
        Journey j = new Journey().signedIn().tab(R.id.accountFragment).click(R.id.deliveryInstructions);
        assertEquals(R.id.deliveryInstructionsFragment, j.destination());
        assertFalse(j.texts(), j.shows("Retry"));
        // The first location dropdown offers exactly 4 choices.
        assertEquals(4, ((AutoCompleteTextView) j.view(R.id.delivery1Dropdown)).getAdapter().getCount());
        // The three fields' seeded texts are joined with single spaces, so one comparison checks
        // all of them.
        assertEquals("Front Door On porch Leave the order at", text(j, R.id.delivery1Dropdown) + " " + text(j, R.id.delivery2Dropdown) + " " + text(j, R.id.actionDropdown));
        j.type(R.id.delivery1Dropdown, "Back Door").type(R.id.delivery2Dropdown, "Left side").type(R.id.actionDropdown, "Knock and hand over at");
        j.click(R.id.saveButton);
        // The action label chosen in the form is stored as the code KNOCK. The whole object is
        // compared as a string, so the key order of the stored JSON matters too.
        assertEquals("{\"action\":\"KNOCK\",\"delivery1\":\"Back Door\",\"delivery2\":\"Left side\"}",
                j.backend.account("1001").get("deliveryInstructions").toString());
        // A location outside the allowed ones is refused. The screen shows the backend's message
        // naming it, together with Retry.
        j.type(R.id.delivery2Dropdown, "Roof").click(R.id.saveButton);
        assertTrue(j.texts(), j.shows("Unknown delivery location Roof") && j.shows("Retry"));
    }

    @Test
    public void bottlePickupJob24() {
        Journey j = new Journey().signedIn().tab(R.id.accountFragment);
        // The pickup is reached through customer support's Deliveries topic.
        j.click(R.id.selectCustomerSupport).click("Deliveries").click("Schedule a bottle pickup");
        assertEquals(R.id.scheduleBottlePickupFragment, j.destination());
        j.click(R.id.scheduleBottlePickup);
        // Scheduling the pickup lands on the details of the delivery 4 days out.
        assertEquals(R.id.deliveryDetailsFragment, j.destination());
        assertTrue(j.texts(), j.texts().contains(shown(seedDay(4))));
        // That delivery, SR5003, is flagged with emptyBottle in the backend.
        assertTrue(delivery(j, "1001", "SR5003").get("emptyBottle").getAsBoolean());
    }
}
