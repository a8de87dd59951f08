/*
 * Tests the payments area with Robolectric: paying the balance; listing, adding, editing and
 * deleting payment methods; auto-pay enrolment; paying for a new one-time delivery; payment
 * history; and invoices. Each test starts from launch and log-in through Journey, acts on the
 * screens, and then checks both the joined screen text and the account JSON in the test backend.
 * pickNextWeekday walks the fragment tree to the date picker dialog. With the recursive grid
 * helper, it taps the cell whose item equals the day's UTC midnight in epoch milliseconds. Dates
 * come from the JVM clock, so the expected values follow the day the tests run.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payments and billing jobs (25-31) from the app's start, as sam.lee (account 2001, balance $212.40, one card) or pat.doe (1001). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    private static Journey payments() {
        // Logs in to account 2001 and opens the payments tab.
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.paymentsFragment);
    }

    /** pat.doe's payment methods (account 1001: a card and a bank account). */
    private static Journey methods() {
        // signedIn gives account 1001, whose payment methods open from the payments tab.
        return new Journey().signedIn().tab(R.id.paymentsFragment).click(R.id.selectPaymentMethod);
    }

    private static JsonObject method(Journey j, String kind, int i) {
        // Returns entry i of the "cards" or "banks" array under account 1001's payments object. An
        // index past the end throws.
        return j.backend.account("1001").getAsJsonObject("payments").getAsJsonArray(kind).get(i).getAsJsonObject();
    }

    /**
     * Picks the next weekday in the make-payment date picker. Today can't pass here: the screen checks
     * DateUtils.isToday, which reads Robolectric's still clock (1970), against the JVM's clock.
     */
    private static LocalDate pickNextWeekday(Journey j) {
        // Starts from tomorrow in UTC, and the loop below skips Saturday (6) and Sunday (7). For
        // example, a Friday today gives Saturday tomorrow, then Sunday, then Monday.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        while (day.getDayOfWeek().getValue() > 5) day = day.plusDays(1);
        // The picker's grid items are epoch milliseconds at UTC midnight, so the day is converted
        // the same way. It is kept as a boxed Long so equals can compare it by value with the
        // adapter's Object items.
        Long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        // The make-payment screen is the primary navigation fragment of the navigation host's
        // child manager. The date picker is the first fragment that screen has added, and the
        // picker's decor view is searched for its views.
        Fragment make = j.activity.getSupportFragmentManager().findFragmentById(R.id.navigation).getChildFragmentManager().getPrimaryNavigationFragment();
        View picker = ((DialogFragment) make.getChildFragmentManager().getFragments().get(0)).requireDialog().getWindow().getDecorView();
        // When the shown month lacks the day, one tap on next month is enough: the day is at most
        // 3 days after today, so it is never more than one month ahead.
        if (grid(picker, millis) == null) picker.findViewById(com.google.android.material.R.id.month_navigation_next).performClick();
        j.settle();
        // The grid is looked up again after settle, because paging to another month shows a
        // different grid.
        GridView g = grid(picker, millis);
        // Clicks the cell whose item equals the day, passing the index as both position and id.
        for (int i = 0; i < g.getAdapter().getCount(); i++) if (millis.equals(g.getAdapter().getItem(i))) g.performItemClick(null, i, i);
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        j.settle();
        return day;
    }

    /** The picker's month grid that holds the day. */
    private static GridView grid(View v, Long day) {
        // Returns v when it is a GridView whose adapter holds the day. Otherwise the children are
        // searched depth first, and the result is null when no grid in the tree holds it.
        for (int i = 0; v instanceof GridView && i < ((GridView) v).getAdapter().getCount(); i++) if (day.equals(((GridView) v).getAdapter().getItem(i))) return (GridView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i), day);
            if (g != null) return g;
        }
        return null;
    }

    @Test
    public void job25_makeAPayment() {
        Journey j = payments();
        // Account 2001 owes $212.40, shown with the balance-plus-autopay status text.
        assertTrue(j.texts(), j.texts().contains("$212.40\n" + j.activity.getString(R.string.balance_status_balance_plus_autopay)));
        // Enters a custom amount of 500, above the balance. The done action commits it, and the
        // screen then shows the over-balance warning.
        TextView amount = j.click(R.id.paymentButton).click(R.id.customAmount).view(R.id.customAmountInputEditText);
        amount.setText("500");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(j.texts(), j.settle().texts().contains("$500.00\n" + j.activity.getString(R.string.payment_custom_amount_balance_exceed)));
        // Switches back to paying the current balance before picking the date.
        LocalDate day = pickNextWeekday(j.click(R.id.currentBalance).click(R.id.paymentDate));
        assertTrue(j.view(R.id.confirmPayment).isEnabled());
        j.click(R.id.confirmPayment);
        assertEquals(R.id.paymentConfirmationFragment, j.destination());
        // The confirmation prints the full month name, a two-digit day and the year.
        String date = day.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US));
        assertTrue(j.texts(), j.texts().contains("sam.lee@example.com\nOffice card ************4444\n" + date + "\n$212.40"));
        // The new payment is first in the history and stores the amount, the ISO date and the
        // status SCHEDULED.
        JsonObject paid = j.backend.account("2001").getAsJsonArray("paymentHistory").get(0).getAsJsonObject();
        assertEquals("$212.40 " + day + " SCHEDULED", paid.get("amount").getAsString() + " " + paid.get("date").getAsString() + " " + paid.get("status").getAsString());
    }

    @Test
    public void job26_paymentMethods() {
        Journey j = methods();
        // The list shows the card and then the bank account, with the default-method text under
        // the card.
        assertTrue(j.texts(), j.texts().contains("VISA ************1111\nSet as default\nPat Doe\nPayment method default text\nEveryday card\nBank account *****6789"));
        j.click("Checking");
        assertEquals(R.id.paymentMethodDetails, j.destination());
        assertTrue(j.texts(), j.texts().contains("Checking\n*****6789\nPat Doe"));
        // Goes back through the dispatcher, as a system back press would.
        j.activity.getOnBackPressedDispatcher().onBackPressed();
        j.settle().click(R.id.addPaymentButton).click("Bank account");
        // The account number typed first gets the invalid-number error, and the add button stays
        // disabled.
        j.type(R.id.accountNickname, "Savings").type(R.id.nameOnAccount, "Pat Doe").type(R.id.routingNumber, "071000013").type(R.id.accountNumber, "123456789");
        assertEquals(j.activity.getString(R.string.enter_valid_number), String.valueOf(((TextView) j.view(R.id.accountNumber)).getError()));
        assertFalse(j.view(R.id.addPaymentButton).isEnabled());
        // with methods on file, the new one is the default only once Set as default is tapped
        j.type(R.id.accountNumber, "000123456789").click(R.id.setAsDefault).click(R.id.addPaymentButton);
        assertEquals(R.id.paymentMethodsFragment, j.destination());
        // The default-method text now sits right before the new Savings entry.
        assertTrue(j.texts(), j.texts().contains("Payment method default text\nSavings"));
        // The new bank is second in the banks array. The stored number keeps only the last four
        // digits of 000123456789, that is *****6789.
        assertEquals("Savings *****6789 071000013", method(j, "banks", 1).get("accountNickname").getAsString() + " "
                + method(j, "banks", 1).get("accountNumber").getAsString() + " " + method(j, "banks", 1).get("routingNumber").getAsString());
    }

    /** A row that showed the bank account and is bound to the card, as the list does when it recycles rows while scrolling, shows the card's expiry and status. */
    @Test
    public void job26_aBankRowReusedForTheCardShowsItsExpiry() {
        Journey j = methods();
        RecyclerView list = j.view(R.id.paymentMethodList);
        // Position 1 is the bank row. Rebinding it to position 0 makes it show the card, so the
        // screen text holds the card's expiry, status and number twice.
        RecyclerView.ViewHolder bankRow = list.findViewHolderForAdapterPosition(1);
        list.getAdapter().bindViewHolder(bankRow, 0);
        assertTrue(j.texts(), j.texts().contains("08/2031\nValid\nVISA ************1111\nSet as default\nPat Doe\nPayment method default text\nEveryday card\n"
                + "08/2031\nValid\nVISA ************1111"));
    }

    /** Deleting a payment method that is neither the default nor on auto-pay goes back to the list, without it. */
    @Test
    public void job26_deleteAPaymentMethod() {
        // Deleting Checking asks first. Its positive button confirms, the app returns to the list,
        // and the banks array ends up empty.
        Journey j = methods().click("Checking").click(R.id.deletePaymentButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(R.id.paymentMethodsFragment, j.settle().destination());
        assertFalse(j.texts(), j.shows("Checking"));
        assertEquals(0, j.backend.account("1001").getAsJsonObject("payments").getAsJsonArray("banks").size());
    }

    /** A card number with one digit mistyped fails the card check: the form says so, and no card is added. */
    @Test
    public void job26_aMistypedCardNumberShowsAnError() {
        Journey j = methods().click(R.id.addPaymentButton).click("Credit card");
        // The card type is entered by typing into its dropdown.
        j.type(R.id.nameOnCard, "Pat Doe").type(R.id.cardTypeDropdown, "VISA").type(R.id.cardNumber, "4111 1111 1111 1112");
        AutoCompleteTextView month = j.view(R.id.expirationMonthDropdown);
        // Takes item 11 of the month adapter, its twelfth entry.
        month.setText(month.getAdapter().getItem(11).toString());
        j.type(R.id.expirationYearDropdown, "2035").type(R.id.cvv, "123");
        View form = month; // the card form's own button: the bank account form's page holds one too
        while (form.findViewById(R.id.addPaymentButton) == null) form = (View) form.getParent();
        form.findViewById(R.id.addPaymentButton).performClick();
        assertTrue(j.texts(), j.showsSoon("An unknown error occurred!"));
        // The cards array still holds only its one seeded card.
        assertEquals(1, j.backend.account("1001").getAsJsonObject("payments").getAsJsonArray("cards").size());
    }

    @Test
    public void job29_autoPayEnrolment() {
        Journey j = methods().click(R.id.selectAddPayment);
        assertEquals(R.id.autoPayEnrollmentFragment, j.destination());
        // Both stored methods are listed for enrolment.
        assertTrue(j.texts(), j.texts().contains("Everyday card ************1111\nChecking *****6789"));
        // no error state here: its Retry stays hidden under Enroll
        assertFalse(j.texts(), j.shows("Retry"));
        j.click("Checking *****6789");
        // without the authorization ticked, enrol stays off
        assertFalse(j.view(R.id.enrollButton).isEnabled());
        j.click(R.id.authorizeCheckBox);
        assertTrue(j.view(R.id.enrollButton).isEnabled());
        j.click(R.id.enrollButton);
        // Enrolling with Checking sets autopay on the bank only. The card's flag stays false.
        assertTrue(method(j, "banks", 0).get("autopay").getAsBoolean());
        assertFalse(method(j, "cards", 0).get("autopay").getAsBoolean());
    }

    /** sam.lee (account 2001, At Your Service) quick-adds coffee to a new delivery: its summary goes on to payment. */
    @Test
    public void job30_oneTimeDeliveryPayment() {
        // Logs in to account 2001 and searches for coffee from the browse tab.
        Journey j = new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.browseFragment).click(R.id.searchTransparentOverlay);
        TextView field = j.view(R.id.searchInputCard).findViewById(R.id.searchText);
        field.setText("coffee");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Quick-adds the first result to a new delivery, which opens the delivery calendar.
        j.settle().click(R.id.productAddMoreProducts).click(R.id.addToNewDeliveryButton);
        // Starts tomorrow and moves on past weekends and past the date of the account's second
        // stored delivery. For example, if tomorrow is that taken date and a weekday, the next
        // weekday is used.
        LocalDate day = LocalDate.now().plusDays(1);
        // the account's next delivery holds its day, which can't be booked again
        String taken = j.backend.account("2001").getAsJsonArray("deliveries").get(1).getAsJsonObject().get("date").getAsString();
        while (day.getDayOfWeek().getValue() > 5 || day.toString().equals(taken)) day = day.plusDays(1);
        String month = day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        while (!((TextView) j.view(R.id.currentMonth)).getText().toString().equals(month)) j.click(R.id.arrowNext);
        // Picks the day and the first time slot and updates, then opens the cart.
        j.click(String.valueOf(day.getDayOfMonth())).item(R.id.deliveryTimeList, 0).click(R.id.updateDeliveryButton);
        ((View) j.view(R.id.cartIcon).getParent()).performClick();
        // one $14.99 pack is under the order minimum; a second one passes it
        assertTrue(j.settle().texts(), j.texts().contains(j.activity.getString(R.string.cart_minimum_order_error)));
        ((ViewGroup) j.view(R.id.cartItemsListLayout)).getChildAt(0).findViewById(R.id.qtyAdd).performClick();
        // With a second pack added, the order-minimum error disappears.
        assertFalse(j.settle().texts(), j.texts().contains(j.activity.getString(R.string.cart_minimum_order_error)));
        j.click(R.id.proceedToCheckout);
        // The summary's text begins with the proceed-to-payment label, since this account pays at
        // ordering.
        assertTrue(j.texts(), j.texts().startsWith(j.activity.getString(R.string.proceed_to_payment)));
        assertFalse(j.texts(), j.shows("Make a payment") || j.shows("Unskip") || j.shows("Retry"));
        j.click(R.id.confirmDeliveryButton);
        assertEquals(R.id.oneTimePaymentFragment, j.destination());
        // Two packs at $14.99 come to $29.98, and 29.98 + 2.40 = 32.38, the total the screen shows
        // after the $2.40 line.
        assertTrue(j.texts(), j.texts().contains("Office card ************4444\nPlace order\n$2.40\n32.38"));
        j.click(R.id.placeOrderButton);
        assertEquals(R.id.deliveryConfirmationDialogFragment, j.destination());
        assertTrue(j.texts(), j.texts().contains("sam.lee@example.com"));
        // The placed order is third in account 2001's deliveries. It stores ONE_TIME, payment id
        // CC2001, the chosen day and a single entry of 2 packs.
        JsonObject placed = j.backend.account("2001").getAsJsonArray("deliveries").get(2).getAsJsonObject();
        assertEquals("ONE_TIME CC2001 " + day + " [{\"code\":\"COF-HOUSE-K\",\"qty\":2,\"frequency\":\"ONE_TIME\"}]", placed.get("orderType").getAsString() + " "
                + placed.get("paymentId").getAsString() + " " + placed.get("date").getAsString() + " " + placed.get("entries"));
    }

    @Test
    public void job31_editBillingAddress() throws Exception {
        // Opens Checking's billing address in the edit form.
        Journey j = methods().click("Checking").click(R.id.billingAddress);
        assertEquals(R.id.editExistingBillingAddressFragment, j.destination());
        // With the street emptied, the use button is pressed directly. The refusal message shows
        // only for a while, hence showsSoon.
        j.type(R.id.addressLine1EditText, "").view(R.id.useAddressButton).performClick();
        assertTrue(j.texts(), j.showsSoon("The billing address needs a street, city, state and ZIP code"));
        j.type(R.id.addressLine1EditText, "9 Lake Road").click(R.id.useAddressButton);
        assertEquals(R.id.paymentMethodDetails, j.destination());
        assertTrue(j.texts(), j.texts().contains("9 Lake Road\nSpringfield, IL 62701"));
        // A valid street returns to the details, which show the new address, and the backend's
        // billingAddress line1 is updated.
        assertEquals("9 Lake Road", method(j, "banks", 0).getAsJsonObject("billingAddress").get("line1").getAsString());
    }

    /** Once the user has left a payment method's details for another tab, back there is that tab's own. */
    @Test
    public void job26_backOnAnotherTabAfterTheDetailsStaysOnThatTab() {
        // Leaves Checking's details for the account tab. Back must then stay on that tab.
        Journey j = methods().click("Checking").tab(R.id.accountFragment);
        assertEquals(R.id.accountFragment, j.destination());
        j.activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.accountFragment, j.settle().destination());
    }

    /** The stand-in dates its seed's history and invoices this many days before today. */
    private static String daysAgo(int days) {
        // Formats a date as two-digit month/day/year, the form the history and invoice lists
        // print.
        return LocalDate.now().minusDays(days).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    }

    @Test
    public void job27_paymentHistory() {
        Journey j = payments().click(R.id.viewFullPaymentHistoryButton);
        assertEquals(R.id.paymentHistoryFragment, j.destination());
        // The history row dated 36 days back shows $198.20 paid by the office card and POSTED.
        assertTrue(j.texts().contains("$198.20\n" + daysAgo(36) + "\nOffice card\nPOSTED"));
    }

    /** The tap on the invoice fetches its PDF and offers it to the host's PDF viewer through the app's FileProvider. */
    @Test
    public void job28_invoices() throws Exception {
        // The invoices tab lists $212.40 dated 6 days back.
        Journey j = payments().tab(R.id.invoicesFragment);
        assertTrue(j.texts().contains("$212.40\n" + daysAgo(6)));
        // Registers a viewer activity with a VIEW filter for content URIs, so the package manager
        // has a handler for the PDF.
        ComponentName viewer = new ComponentName("org.example.pdfviewer", "org.example.pdfviewer.ViewerActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        shadowOf(j.app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(j.app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        // Tapping the second invoice starts a chooser that wraps the VIEW intent.
        Intent chooser = shadowOf(j.item(R.id.invoicesRecyclerView, 1).activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped intent's URI authority is the package name plus ".provider", and it carries
        // read permission. Masking the flags yields FLAG_GRANT_READ_URI_PERMISSION only when that
        // bit is set.
        assertEquals(Intent.ACTION_VIEW + " " + j.app.getPackageName() + ".provider " + Intent.FLAG_GRANT_READ_URI_PERMISSION,
                view.getAction() + " " + view.getData().getAuthority() + " " + (view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // read through the provider as the viewer reads it; left open: Robolectric's close of its descriptor reaches into java.io
        byte[] head = new byte[4];
        // Opens the URI through the content resolver, as the viewer would.
        InputStream in = j.app.getContentResolver().openInputStream(view.getData());
        assertEquals(4, in.read(head));
        // The first four bytes must read "%PDF".
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
    }

}
