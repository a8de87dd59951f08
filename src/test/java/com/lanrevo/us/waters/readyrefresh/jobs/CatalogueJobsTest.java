/*
 * Tests browsing, search and product pages with Robolectric, starting from a fresh launch and
 * log-in and tapping through screens with Journey. The helpers open the browse tab or its category
 * list, run a search by firing the keyboard's search action on the field, and apply one facet
 * value in the filter sheet by walking the rows of its expandable list. Assertions read the
 * screen's newline-joined text, with product order judged by where two names first appear. They
 * also read the carts the test backend records for each account, mostly account 2001 and, in one
 * cooler test, 1001.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

/** Catalogue jobs from the app's start (jobs 11-15), against the test application's backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueJobsTest {

    /** sam.lee's browse tab: the log-in of the one account opens what's new, which the tab leaves. */
    private static Journey browse() {
        // Logging in to this account first opens the what's-new dialog, and switching to the
        // browse tab moves past it.
        return new Journey().launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.browseFragment);
    }

    /** Browse's categories list, as the shop-by-category row opens it. */
    private static Journey categories() {
        return browse().click(R.id.shopByCategory);
    }

    /** Types the query in the search sheet's field and presses the keyboard's search key. */
    private static Journey search(Journey j, String query) {
        // The text field is found inside the search card rather than among all views by id.
        TextView field = j.view(R.id.searchInputCard).findViewById(R.id.searchText);
        field.setText(query);
        // Firing IME_ACTION_SEARCH on the field runs its editor-action listener as the keyboard's
        // search key would. settle then lets the results load.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return j.settle();
    }

    /** Opens the filter sheet, taps the facet's row and ticks its value, then applies the filter. */
    private static String filter(Journey j, String facet, String value) {
        // Taps each group row whose view tree shows exactly the facet's name, expanding it.
        ExpandableListView facets = j.click(R.id.filter).view(R.id.filtersExpandableList);
        // Child index i is passed as the flat list position. The two agree only while the list's
        // first visible row is position 0, as on a freshly opened sheet.
        for (int i = 0; i < facets.getChildCount(); i++) {
            if (shows(facets.getChildAt(i), facet)) facets.performItemClick(facets.getChildAt(i), i, facets.getItemIdAtPosition(i));
        }
        // Settles so the expanded group's value rows exist before they are searched.
        j.settle();
        // Every row is searched for a filterCheckBox. Group rows have none and are skipped by the
        // null check. Each box whose label contains the value is ticked, so a value that appears
        // in several labels ticks all of those boxes.
        for (int i = 0; i < facets.getChildCount(); i++) {
            CheckBox box = facets.getChildAt(i).findViewById(R.id.filterCheckBox);
            if (box != null && box.getText().toString().contains(value)) box.performClick();
        }
        // Applies the filter and returns the result list's text.
        return j.settle().click(R.id.applyButton).texts();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string. A leaf that is not a
     * TextView ends its branch with false.
     */
    private static boolean shows(View view, String text) {
        // A TextView returns here without its children being searched.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** True when the texts show a before b. */
    private static boolean inOrder(String texts, String a, String b) {
        // contains guards a. When b is absent, indexOf(b) is -1, so no position of a is smaller
        // and the result is false. Only the first occurrence of each name is compared.
        return texts.contains(a) && texts.indexOf(a) < texts.indexOf(b);
    }

    @Test
    public void job11HomeShowsTheNextDeliveryAfterTheWelcomeSheet() {
        // Logs in without the signedIn shortcut, so the welcome sheet appears first.
        Journey app = new Journey().launch().logIn("sam.lee@example.com", "Refresh#77");
        assertEquals(R.id.whatsNewDialog, app.destination());
        app.click(R.id.closeDialog);
        assertEquals(R.id.homeFragment, app.destination());
        String texts = app.texts();
        // Closing it leaves home showing the next delivery's item count and one of its products.
        assertTrue(texts, texts.contains("6 items in total") && texts.contains("Purified Water 3 Gallon"));
    }

    @Test
    public void job12BrowseCategoriesSubcategoriesProductsSortAndFilter() {
        Journey j = categories();
        // Checks the four top categories in this order, each on its own line.
        assertTrue(j.texts(), j.texts().contains("Water\nCoolers & Dispensers\nCoffee & Tea\nSupplies"));
        assertTrue(j.click("Water").texts(), j.texts().contains("Spring Water\nPurified Water\nSparkling Water"));
        assertFalse(j.texts(), j.shows("Retry"));
        // The subcategory list opens the products screen. By default the 5 gallon comes before the
        // 24 pack.
        String list = j.click("Spring Water").texts();
        assertEquals(R.id.categoriesProductsFragment, j.destination());
        assertTrue(list, inOrder(list, "Spring Water 5 Gallon", "Spring Water 16.9 oz, 24 pack"));
        // Sorting by price from high to low reverses the two, and the chosen sort shows in
        // capitals.
        list = j.click(R.id.sortByValue).click("Price: high to low").click(R.id.applyButton).texts();
        assertTrue(list, inOrder(list, "Spring Water 16.9 oz, 24 pack", "Spring Water 5 Gallon") && list.contains("PRICE: HIGH TO LOW"));
        // Filtering volume to 5 gal keeps the 5 gallon and drops the 24 pack.
        list = filter(j, "volume", "5 gal");
        assertTrue(list, list.contains("Spring Water 5 Gallon") && !list.contains("24 pack"));
    }

    @Test
    public void job12CoolersSubcategoriesAndTheBottleSizesTheCoolersFit() {
        // pat's account 1001, not at-your-service: for an at-your-service account (sam's) the details mark the rent card unavailable
        Journey j = new Journey().signedIn().tab(R.id.browseFragment).click(R.id.shopByCategory).click("Coolers & Dispensers");
        assertTrue(j.texts(), j.texts().contains("Bottled Coolers") && !j.shows("Retry"));
        // The expected text pins the exact order of each cooler's price, fit note and name on the
        // list.
        String list = j.click("Bottled Coolers").texts();
        // the cooler for sale: its buy and rent prices; the rental one: its rent price
        assertTrue(list, list.contains("$229.00\nFits 3 and 5 gal bottles\nHot and Cold Bottom-Load Cooler\n$12.99/mo\n$7.99/mo\nFits 3 and 5 gal bottles\nRoom Temperature Cooler (rental)") && !j.shows("Retry"));
        // The rental's details show the bottle sizes it fits and its monthly rent after the
        // quantity control.
        String details = j.click("Room Temperature Cooler (rental)").texts();
        assertTrue(details, details.contains("Fits 3 and 5 gal bottles\nRoom Temperature Cooler (rental)\n3 and 5 gal") && details.contains("Increase\n$7.99/mo"));
        // Closing the details returns to the list, where the cooler for sale shows its buy price
        // and its rent price.
        details = j.click(R.id.closeDialog).click("Hot and Cold Bottom-Load Cooler").texts();
        assertTrue(details, details.contains("Hot and Cold Bottom-Load Cooler\n$229.00\n") && details.contains("Increase\n$12.99/mo"));
        // buy it: the buy card, add to delivery, yes to the edit-delivery question
        j.click("$229.00").view(R.id.addToCartButton).performClick();
        // Settles so that the edit-delivery question is the latest dialog before its positive
        // button is tapped.
        j.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Account 1001's carts must now hold one COOLER-HC as a one-time item. The entry is
        // matched as a JSON substring, so the key order matters.
        String carts = j.settle().backend.carts("1001").toString();
        assertTrue(carts, carts.contains("{\"code\":\"COOLER-HC\",\"qty\":1,\"frequency\":\"ONE_TIME\""));
        ((View) j.click(R.id.closeDialog).view(R.id.cartIcon).getParent()).performClick();
        // Closing the details and opening the cart shows the cooler at its buy price with quantity
        // 1.
        assertTrue(j.settle().texts(), j.texts().contains("Hot and Cold Bottom-Load Cooler\nProduct note\n$229.00\n1"));
    }

    @Test
    public void job13SearchHistoryResultsSortAndFilter() {
        // The transparent overlay above the search bar opens the search sheet.
        Journey j = browse().click(R.id.searchTransparentOverlay);
        assertEquals(R.id.searchDialogFragment, j.destination());
        // A query with no matches reports 0 results and quotes the query.
        String none = search(j, "zzz").texts();
        assertTrue(none, none.contains("0 results for \"zzz\""));
        // Back from the results stays in the search sheet, which now lists the failed query in its
        // history.
        j.activity.onBackPressed();
        String history = j.settle().texts();
        assertEquals(R.id.searchDialogFragment, j.destination());
        assertTrue(history, history.contains("zzz"));
        // Exactly two products match "spring", and the 5 gallon comes first by default.
        String results = search(j, "spring").texts();
        assertTrue(results, inOrder(results, "Spring Water 5 Gallon", "Spring Water 16.9 oz, 24 pack") && results.contains("2 results for \"spring\""));
        results = j.click(R.id.sortByValue).click("Price: high to low").click(R.id.applyButton).texts();
        assertTrue(results, inOrder(results, "Spring Water 16.9 oz, 24 pack", "Spring Water 5 Gallon"));
        // The volume filter on 16.9 oz keeps only the 24 pack.
        results = filter(j, "volume", "16.9 oz");
        assertTrue(results, results.contains("Spring Water 16.9 oz, 24 pack") && !results.contains("Spring Water 5 Gallon"));
    }

    @Test
    public void job14ProductDetailsImageZoomAndQuickAddToCart() {
        // Coffee & Tea's "All" subcategory lists the coffee pods.
        Journey j = categories().click("Coffee & Tea").click("All Coffee & Tea");
        String details = j.click("House Blend Coffee Pods, 24 count").texts();
        assertEquals(R.id.productDetailsFragment, j.destination());
        assertTrue(details, details.contains("$14.99\nHouse Blend Coffee Pods, 24 count"));
        // At the starting quantity the decrease control is disabled.
        assertFalse(j.view(R.id.productQuantityDecrease).isEnabled());
        j.click(R.id.image);
        assertEquals(R.id.imageZoomFragment, j.destination());
        // Two closes: one for the zoom, one for the details, ending back on the product list.
        j.click(R.id.closeDialog).click(R.id.closeDialog);
        assertEquals(R.id.categoriesProductsFragment, j.destination());
        // The list item's add-more control opens the quick-add sheet for that product.
        String sheet = j.click(R.id.productAddMoreProducts).texts();
        assertEquals(R.id.quickAddSheet, j.destination());
        assertTrue(sheet, sheet.contains("24 pods\nHouse Blend Coffee Pods, 24 count\n$14.99"));
        j.click(R.id.addToDeliveryButton);
        // the edit-delivery question first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the question is accepted, the screen shows the pods with quantity 1.
        assertTrue(j.settle().texts(), j.texts().contains("$14.99\n24 pods\nHouse Blend Coffee Pods, 24 count\n1\n"));
        // The account may hold several carts, so the loop ORs a match over all of them and the
        // pods may sit in any one.
        boolean added = false;
        for (JsonObject cart : j.backend.carts("2001")) added |= cart.toString().contains("\"code\":\"COF-HOUSE-K\"");
        assertTrue(j.backend.carts("2001").toString(), added);
    }

    @Test
    public void job14ProductDetailsAddsTheChosenQuantityToTheCart() {
        // This product is out of stock, so a second product in the same list is used for adding.
        Journey j = categories().click("Water").click("Sparkling Water").click("Sparkling Water Lime, 12 pack");
        assertEquals(R.id.productDetailsFragment, j.destination());
        // out of stock: no adding
        assertTrue(j.view(R.id.outOfStockBadge).isShown() && !j.view(R.id.addToCartButton).isEnabled());
        // Two increases from the starting 1 give 3.
        j.click(R.id.closeDialog).click("Sparkling Water Lemon, 12 pack").click(R.id.productQuantityIncrease).click(R.id.productQuantityIncrease);
        assertTrue(j.texts(), j.texts().contains("One-time\nDecrease\nIncrease\n3"));
        j.view(R.id.addToCartButton).performClick();
        // the edit-delivery question first; the message shows for a while only
        j.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(j.texts(), j.showsSoon("Added to cart"));
        // The cart entry holds qty 3 with frequency ONE_TIME.
        assertTrue(j.backend.carts("2001").toString(), j.backend.carts("2001").toString().contains("{\"code\":\"SPK-LEMON-12\",\"qty\":3,\"frequency\":\"ONE_TIME\""));
    }

    @Test
    public void job15WhatsNewListsTheNewsAndCloses() {
        Journey j = new Journey().launch().logIn("sam.lee@example.com", "Refresh#77");
        assertEquals(R.id.whatsNewDialog, j.destination());
        String texts = j.texts();
        // The news list has exactly 3 rows, and closing it lands on home.
        assertEquals(3, ((ViewGroup) j.view(R.id.list)).getChildCount());
        assertTrue(texts, texts.contains("Whats new in rr\nOnboarding browse description\nMenu browse\nRecurring products"));
        assertEquals(R.id.homeFragment, j.click(R.id.closeDialog).destination());
    }
}
