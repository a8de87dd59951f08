/*
 * Tests how a cart Product maps to an analytics Item and how CartLabels looks up labels. It uses
 * one fixture product with fixed prices, quantities and type codes.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.lanrevo.us.waters.readyrefresh.business.network.api.alldeliveries.models.Category;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics item built from a cart product, and the labels it carries. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsItemsTest {
    private final CartLabels labels = CartLabels.INSTANCE;

    /**
     * Every field but the name is fixed, and the arguments follow Product's constructor order, so
     * shifting one value changes which field an assertion reads.
     */
    private static Product waterProduct(String name) {
        return new Product("", 4, null, "$3.00", "$12.00", "$10.00", "BUY", "$3.00", false, null,
                "SKU1", null, null, false, false, null, name, true, 0, "", "5 Gallon", "NON_COOLER", false,
                null, null, 0, null, null, false, false, "USD", "ONE_TIME", Collections.emptyMap(), "$3.00",
                null, "Brand", "1", -2f, "Still", "Buy", "Non_Cooler", null);
    }

    @Test
    public void itemUsesTheUnsignedQuantityAndPerUnitAmounts() {
        // The quantity -2 must appear as 2 in the item, and it is used unsigned for the total
        // checked below.
        AnalyticsItemMapper mapper = new AnalyticsItemMapper(waterProduct("Spring Water"), -2);
        Item item = mapper.produce();
        assertEquals(2, item.getQuantity());
        assertEquals(-1f, item.getDiscount(), 0.001f);
        assertEquals(3f, item.getPrice(), 0.001f);
        assertEquals("5 Gallon", item.getCategory());
        assertEquals("Still", item.getCategory2());
        assertEquals("Out of Stock", item.getCategory4());
        assertEquals("Non_Cooler", item.getVariant());
        // "$12.00" over the product's 4 units, for the 2 units of this event
        assertEquals(6f, mapper.getTotalPrice(), 0.001f);
    }

    @Test
    public void bundleKeepsOnlyTheLastHundredCharacters() {
        StringBuilder longName = new StringBuilder();
        // Twelve copies of the 10-character block make 120 characters, and dropping the first 20
        // leaves the last 100, which is what the bundle must hold.
        for (int i = 0; i < 12; i++) longName.append("0123456789");
        Bundle bundle = new AnalyticsItemMapper(waterProduct(longName.toString()), 1).produce().asBundle();
        assertEquals(longName.substring(20), bundle.getString("item_name"));
    }

    @Test
    public void frequencyLabelsMatchExactCodesOnly() {
        assertEquals("Every Two Weeks", labels.getFrequencyLabel("EVERY_TWO_WEEKS"));
        // Lower case returns null, so the lookup does not normalise case.
        assertNull(labels.getFrequencyLabel("every_two_weeks"));
    }

    @Test
    public void brandAndSubcategoriesComeFromTheCategoryTypes() {
        Image image = new Image("", "", "", null);
        // The two subcategory types differ in case and both appear in the result, so that lookup
        // ignores case.
        List<Category> categories = Arrays.asList(
                new Category("BRAND", "b", image, "Pure Brand", 1, ""),
                new Category("subcategory", "s1", image, "Still", 2, ""),
                new Category("Subcategory", "s2", image, "Sparkling", 3, ""));
        assertEquals("Pure Brand", labels.getBrandName(categories));
        assertEquals("Still, Sparkling", labels.getSubcategoryNames("Water", categories));
        // With no subcategories, the given default name comes back unchanged.
        assertEquals("Water", labels.getSubcategoryNames("Water", Collections.emptyList()));
    }

    @Test
    public void purchaseTypeAndColourDependOnTheCoolerType() {
        assertEquals("Buy", labels.getPurchaseType("NON_COOLER", null, null, null));
        // A non-cooler is Buy whatever the other arguments are; for a cooler, false with RENT
        // gives Rent, and true with no plan gives Buy.
        assertEquals("Rent", labels.getPurchaseType("COOLER", false, "RENT", null));
        assertEquals("Buy", labels.getPurchaseType("COOLER", true, null, null));
        assertEquals("Lemon", labels.getCoolerColor("NON_COOLER", null, "Lemon"));
        assertEquals("Non_Cooler", labels.getCoolerColor("NON_COOLER", null, null));
        // A cooler gets an empty colour even when one is given, and a non-cooler falls back to
        // Non_Cooler when its colour is null.
        assertEquals("", labels.getCoolerColor("COOLER", null, "Lemon"));
    }
}
