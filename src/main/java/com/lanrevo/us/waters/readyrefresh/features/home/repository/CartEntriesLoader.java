/*
 * Turns a list of products into the locally stored cart, one cart entry per product in the same
 * order. The result also carries a time status, worked out from the given year, month and day
 * against the active delivery's next delivery date. The constructor only stores its inputs, so
 * each produce call builds fresh entries from them.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.repository;

import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Entry;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * CartEntriesLoader
 *
 * Maps a [List]<[Product]> into a LocalCartEntries object
 */
public final class CartEntriesLoader implements Mapper<LocalCartEntries> {
    private final List<Product> products;
    private final String activeDeliveryDate;
    private final String year;
    private final String month;
    private final String day;
    /**
     * May be null; produce then passes null as the next delivery date to the time status check.
     */
    private final ActiveDelivery activeDelivery;

    public CartEntriesLoader(List<Product> products,
                             String activeDeliveryDate,
                             String year,
                             String month,
                             String day,
                             ActiveDelivery activeDelivery) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(activeDeliveryDate, "activeDeliveryDate");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        this.products = products;
        this.activeDeliveryDate = activeDeliveryDate;
        this.year = year;
        this.month = month;
        this.day = day;
        this.activeDelivery = activeDelivery;
    }

    @Override
    public LocalCartEntries produce()  {

        // collectionSizeOrDefault gives the list's size for a collection, so the buffer is sized
        // once; an empty product list yields no entries.
        Collection<Entry> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Iterator iterator = products.iterator(); iterator.hasNext(); ) {
            Product product = (Product) iterator.next();
            // A product without a frequency is stored as a one-time entry; the five flags are
            // fixed and do not depend on the product.
            collection.add(new Entry(product.getQuantity(), product.getCode(),
                    product.getFrequency() != null ? product.getFrequency() : "ONE_TIME",
                    false, false, false, true, false));
        }
        List<Entry> cartEntries = CollectionsKt.toList(collection);

        // The same entry list is passed in two places, and the remaining numeric and flag
        // arguments are fixed zeros and false.
        return new LocalCartEntries(
                DeliveryHelper.INSTANCE.getTimeStatus(
                        year, month, day,
                        activeDelivery != null ? activeDelivery.getNextDeliveryDate() : null),
                false,
                0,
                cartEntries,
                activeDeliveryDate,
                0,
                0.0,
                cartEntries
        );
    }

    /**
     * Delegates to the Mapper interface's default map, which runs as a suspending call through the
     * given Continuation.
     */
    public Object map(Continuation<? super LocalCartEntries> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}
