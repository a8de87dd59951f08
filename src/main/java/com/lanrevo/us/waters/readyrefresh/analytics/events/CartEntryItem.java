/*
 * Turns one cart entry into an analytics Item for a given quantity, scaling the entry's per-unit
 * discount and price to that quantity. The constructor keeps the entry and the absolute value of
 * the quantity, so a change of -3 is reported as 3. produce builds the Item, map passes this
 * mapper to the Mapper interface's default implementation, and unitPrice gives the scaled price.
 */
package com.lanrevo.us.waters.readyrefresh.analytics.events;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry;
import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Product;
import com.lanrevo.us.waters.readyrefresh.features.analytics.Item;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class CartEntryItem implements Mapper<Item> {

    private final Entry entry;
    private final int quantity;

    public CartEntryItem(Entry entry, int quantity) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
        this.quantity = Math.abs(quantity);
    }

    @Override
    public Item produce() {
        Product product = entry.getProduct();
        // The discount is split per unit and then rescaled. For example, a discount total of 10.0,
        // a total of 8.0, an entry quantity of 2 and a quantity of 3 give (10.0 - 8.0) / 2 * 3 =
        // 3.0. An entry quantity of zero gives an infinite or NaN float, not an exception. A
        // missing volume or case size becomes an empty string, and a null price becomes 0.
        return new Item(product.getCode(),
                product.getName(),
                // Discount per item multiplied by quantity
                Float.valueOf((float) (entry.getDiscountTotalPrice().getValue() - entry.getTotalPrice().getValue())
                        / entry.getQuantity() * quantity),
                "",
                CartLabels.INSTANCE.getBrandName(product.getCategories()),
                product.getVolume() != null ? product.getVolume() : "",
                CartLabels.INSTANCE.getSubcategoryNames(product.getProductType(), product.getCategories()),
                product.getCaseSize() != null ? product.getCaseSize() : "",
                product.isInStock() ? "In Stock" : "Out of Stock",
                CartLabels.INSTANCE.getPurchaseType(product.getProductType(), product.getCoolerIsPurchesable(),
                        product.getPrice() != null ? product.getPrice().getPriceType() : null,
                        product.getVariantOptions()),
                CartLabels.INSTANCE.getCoolerColor(product.getProductType(), product.getCoolerColorOption(), product.getFlavour()),
                product.getPrice() != null ? (float) product.getPrice().getValue() : 0f,
                entry.getTotalPrice().getCurrencyIso(),
                quantity);
    }

    public Object map(kotlin.coroutines.Continuation<? super Item> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    /**
     *  Price per item multiplied by quantity
     */
    public final float unitPrice() {
        // Uses the same per-unit scaling as the discount: a total of 8.0, an entry quantity of 2
        // and a quantity of 3 give 12.0.
        return (float) (entry.getTotalPrice().getValue()) / entry.getQuantity() * quantity;
    }
}
