/*
 * Converts the next-deliveries API response into a Delivery and compares its date with the locally
 * stored cart, if there is one. produce picks one of two paths: when the response carries a
 * skipped delivery, that delivery supplies the fields; otherwise the top-level response does. Both
 * paths run the cart entries through toProducts, which keeps visible entries and flattens each
 * into a Product, then split the quantities into in-stock and out-of-stock totals. The next
 * non-skipped delivery is taken from the top-level response on both paths.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.CoolerType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Image;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiBaseOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiPriceData;
import com.lanrevo.us.waters.readyrefresh.business.network.api.common.models.ApiVariantOption;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextDeliveries;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.ApiNextSkippedDelivery;
import com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Entry;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.util.DateFormatter;
import com.lanrevo.us.waters.readyrefresh.util.PriceFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DeliveryMapper
 *
 * Maps [ApiNextDeliveries] into a Delivery object
 */

public final class DeliveryMapper implements Mapper<Delivery> {

    /**
     * The response being mapped; it is checked for null in the constructor and read again on every
     * produce call.
     */
    private final ApiNextDeliveries apiDeliveries;

    /**
     * Nullable; it is used only for its delivery date, which decides whether the resulting
     * Delivery is flagged as dated differently from the cart.
     */
    private final LocalCartEntries localCartEntries;

    public DeliveryMapper(ApiNextDeliveries apiDeliveries, LocalCartEntries localCartEntries) {
        Intrinsics.checkNotNullParameter(apiDeliveries, "apiDeliveries");
        this.apiDeliveries = apiDeliveries;
        this.localCartEntries = localCartEntries;
    }

    public Object map(Continuation<? super Delivery> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }

    /**
     * Totals the quantities of in-stock products in two passes: a filter into a new list, then a
     * sum. For quantities 2 in stock, 3 out of stock and 1 in stock the result is 3; an empty list
     * gives 0.
     */
    private int sumInStockQuantity(List<Product> products) {
        ArrayList inStockProducts = new ArrayList();
        for (Object element : products) {
            if (((Product) element).isInStock()) {
                inStockProducts.add(element);
            }
        }
        int sum = 0;

        for (Iterator iterator = inStockProducts.iterator(); iterator.hasNext(); ) {
            sum += ((Product) iterator.next()).getQuantity();
        }
        return sum;
    }

    /**
     * Mirror of sumInStockQuantity for products not in stock; for the same 2, 3, 1 example the
     * result is 3. Between them the two sums count each product of the list exactly once.
     */
    private int sumOutOfStockQuantity(List<Product> products) {
        ArrayList outOfStockProducts = new ArrayList();
        for (Object element : products) {
            if (!((Product) element).isInStock()) {
                outOfStockProducts.add(element);
            }
        }
        int sum = 0;
        for (Iterator iterator = outOfStockProducts.iterator(); iterator.hasNext(); ) {
            sum += ((Product) iterator.next()).getQuantity();
        }
        return sum;
    }

    /**
     * Only a cooler has a price type, matched case-sensitively against the enum constant name. Any
     * other type, a cooler without a first base option or a selection, or missing price data or price
     * type, gives an empty string.
     */
    private String priceTypeOf(
            com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Product product) {
        if (Intrinsics.areEqual(product.getProductType(), CoolerType.COOLER.name())) {
            ApiBaseOption baseOption = CollectionsKt.firstOrNull(product.getBaseOptions());
            ApiPriceData runtimeSelectedPriceData =
                    (baseOption != null && baseOption.getSelected() != null) ? baseOption.getSelected().getPriceData() : null;
            if (runtimeSelectedPriceData != null) {
                String priceType = runtimeSelectedPriceData.getPriceType();
                return priceType != null ? priceType : "";
            }
        }
        return "";
    }

    private final List<Product> toProducts(
            List<com.lanrevo.us.waters.readyrefresh.business.network.api.deliveries.model.Entry> apiEntries) {
        // A null entry list maps to an empty list, so callers get zero quantities and no products
        // rather than a failure.
        if (apiEntries == null) {
            return CollectionsKt.emptyList();
        }
        // only entries visible in the cart whose product is visible in the storefront
        ArrayList<Entry> visibleEntries = new ArrayList<>();
        for (Iterator iterator = apiEntries.iterator(); iterator.hasNext(); ) {
            Entry apiEntry = (Entry) iterator.next();
            // An entry is kept only when it is shown in the cart and its product is visible in the
            // storefront; hidden entries are left out of both the product list and the quantity
            // sums.
            if (apiEntry.getVisibleInCart()
                    && apiEntry.getProduct().getStorefrontVisible()) {
                visibleEntries.add(apiEntry);
            }
        }
        List<Product> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleEntries, 10));
        for (Iterator iterator = visibleEntries.iterator(); iterator.hasNext(); ) {
            Entry apiEntry = (Entry) iterator.next();
            ApiBaseOption baseOption;
            ApiVariantOption selected;
            // Each Product takes the medium image URL, the quantity and frequency from the entry,
            // and from its product the name, volume, code, type, stock state and cooler price
            // type. The option code is the selected variant of the first base option, or null when
            // there are no base options or none is selected.
            products.add(new Product(
                    PriceFormatter.INSTANCE.getImageUrl(
                            apiEntry.getProduct().getImages(),
                            Image.ImageVariant.MEDIUM
                    ),
                    apiEntry.getProduct().getName(),
                    apiEntry.getProduct().getVolumeDescription(),
                    apiEntry.getQuantity(),
                    apiEntry.getProduct().getCode(),
                    (baseOption = CollectionsKt.firstOrNull(apiEntry.getProduct().getBaseOptions())) != null
                            && (selected = baseOption.getSelected()) != null
                            ? selected.getCode()
                            : null,
                    apiEntry.getProduct().getProductType(),
                    priceTypeOf(apiEntry.getProduct()),
                    apiEntry.getProduct().isInStock(),
                    apiEntry.getFrequency()));
        }
        return products;
    }


    /**
     * Built from the top-level response even when a skipped delivery is mapped; a missing date
     * means no next delivery and null is returned, while other missing parts become empty strings.
     */
    private NextNonSkippedDelivery nextNonSkippedDelivery() {
        String date = apiDeliveries.getDate();
        if (date != null) {
            return new NextNonSkippedDelivery(
                    date,
                    apiDeliveries.getYear() != null ? apiDeliveries.getYear() : "",
                    apiDeliveries.getMonth() != null ? apiDeliveries.getMonth() : "",
                    apiDeliveries.getDay() != null ? apiDeliveries.getDay() : "",
                    apiDeliveries.getOrderType() != null ? apiDeliveries.getOrderType() : "");
        }
        return null;
    }

    /**
     * Unlike the top-level path, the skipped delivery's getters are passed through unchanged,
     * without empty-string defaults; toProducts runs three times on the same entries, once per sum
     * and once for the list.
     */
    private Delivery toSkippedDelivery(
            ApiNextSkippedDelivery nextSkippedDelivery) {

        // The cart-date flag is true when the skipped date differs from the local cart's delivery
        // date or there is no local cart; it is false when both are equal, including both null.
        // The next delivery date built here is marked true where the top-level path passes false,
        // and the delivered-delivery flag and strings are left false and empty.
        return new Delivery(
                nextSkippedDelivery.getDeliveryFrom(),
                nextSkippedDelivery.getDeliveryTo(),
                nextSkippedDelivery.getDate(),
                nextSkippedDelivery.getYear(),
                nextSkippedDelivery.getMonth(),
                nextSkippedDelivery.getDay(),
                sumInStockQuantity(toProducts(
                        nextSkippedDelivery.getEntries())),
                sumOutOfStockQuantity(toProducts(
                        nextSkippedDelivery.getEntries())),
                nextSkippedDelivery.getRmsServiceRequestId(),
                toProducts(nextSkippedDelivery.getEntries()),
                nextNonSkippedDelivery(),
                nextSkippedDelivery.isEditable(),
                !Intrinsics.areEqual(
                        nextSkippedDelivery.getDate(),
                        localCartEntries != null ? localCartEntries.getDeliveryDate() : null),
                nextSkippedDelivery.getOrderType(),
                nextSkippedDelivery.getEtaFrom(),
                nextSkippedDelivery.getEtaTo(),
                0,
                (byte) 0,
                (byte) 2,
                null,
                false,
                false,
                new NextDeliveryDate(
                        nextSkippedDelivery.getYear(),
                        nextSkippedDelivery.getMonth(),
                        nextSkippedDelivery.getDay(),
                        nextSkippedDelivery.getDate(),
                        true),
                false,
                "",
                "", null, nextSkippedDelivery.getMroProduct());
    }

    /**
     * Chooses the path by whether the response has a skipped delivery; the top-level fields and
     * the delivered delivery are read only when it does not.
     */
    @Override
    public Delivery produce()  {
        if (apiDeliveries.getNextSkippedDelivery() == null) {
            // Each top-level string that is null becomes an empty string, and a null editable
            // value counts as not editable. The cart-date flag follows the same rule as for a
            // skipped delivery: equal dates, or both null, give false, while a different date or
            // no cart gives true. A present delivered delivery sets its flag; its ticket date, or
            // an empty string when the delivered delivery, ticket or date is missing, goes to
            // formatDate, and its own delivery date is passed as is or as an empty string.
            return new Delivery(
                    apiDeliveries.getDeliveryFrom() != null ? apiDeliveries.getDeliveryFrom() : "",
                    apiDeliveries.getDeliveryTo() != null ? apiDeliveries.getDeliveryTo() : "",
                    apiDeliveries.getDate() != null ? apiDeliveries.getDate() : "",
                    apiDeliveries.getYear() != null ? apiDeliveries.getYear() : "",
                    apiDeliveries.getMonth() != null ? apiDeliveries.getMonth() : "",
                    apiDeliveries.getDay() != null ? apiDeliveries.getDay() : "",
                    sumInStockQuantity(toProducts(
                            apiDeliveries.getEntries())),
                    sumOutOfStockQuantity(toProducts(
                            apiDeliveries.getEntries())),
                    apiDeliveries.getRmsServiceRequestId(),
                    toProducts(apiDeliveries.getEntries()),
                    nextNonSkippedDelivery(),
                    apiDeliveries.isEditable() != null && apiDeliveries.isEditable(),
                    !Intrinsics.areEqual(
                            apiDeliveries.getDate(),
                            localCartEntries != null ? localCartEntries.getDeliveryDate() : null),
                    apiDeliveries.getOrderType() != null ? apiDeliveries.getOrderType() : "",
                    apiDeliveries.getEtaFrom(),
                    apiDeliveries.getEtaTo(),
                    0,
                    (byte) 0,
                    (byte) 0,
                    null,
                    false,
                    false,
                    new NextDeliveryDate(
                            apiDeliveries.getYear() != null ? apiDeliveries.getYear() : "",
                            apiDeliveries.getMonth() != null ? apiDeliveries.getMonth() : "",
                            apiDeliveries.getDay() != null ? apiDeliveries.getDay() : "",
                            apiDeliveries.getDate() != null ? apiDeliveries.getDate() : "",
                            false),
                    apiDeliveries.getDeliveredDelivery() != null,
                    // the last argument is formatDate's default input pattern
                    DateFormatter.INSTANCE.formatDate(
                            apiDeliveries.getDeliveredDelivery() != null
                                    && apiDeliveries.getDeliveredDelivery().getTicket() != null
                                    && apiDeliveries.getDeliveredDelivery().getTicket().getDeliveryDate() != null
                                    ? apiDeliveries.getDeliveredDelivery().getTicket().getDeliveryDate()
                                    : "", "MM/dd/yyyy", "yyyy-MM-dd'T'HH:mm:ss"),
                    apiDeliveries.getDeliveredDelivery() != null ?
                            apiDeliveries.getDeliveredDelivery().getDeliveryDate() != null
                                    ? apiDeliveries.getDeliveredDelivery().getDeliveryDate()
                                    : "" : "",
                    null,
                    apiDeliveries.getMroProduct());
        } else {
            // The skipped delivery replaces the top-level fields entirely; only the next
            // non-skipped delivery still comes from the top-level response.
            return toSkippedDelivery(apiDeliveries.getNextSkippedDelivery());
        }
    }
}
