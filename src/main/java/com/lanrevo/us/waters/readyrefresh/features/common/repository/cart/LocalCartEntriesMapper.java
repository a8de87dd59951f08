/*
 * Builds the local cart model for an edited delivery cart. It combines the delivery's time status,
 * the cart's visible entries, the unit counts and pretax price, and the products already on the
 * active delivery. Cart entries and delivery products are both turned into Entry values with fixed
 * flags, so the two lists can be compared on quantity, code and frequency. The caller's selected,
 * productCode and preselected values set the per-entry flags.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.repository.cart;

import com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.ApiEditCartForDelivery;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocalCartEntriesMapper implements Mapper<LocalCartEntries> {
    private final ApiEditCartForDelivery cartForDelivery;
    private final ActiveDelivery activeDelivery;
    private final boolean selected;
    /**
     * Marks which cart entry matches the product the caller is interested in. An empty code
     * matches no entry.
     */
    private final String productCode;
    private final boolean preselected;

    public LocalCartEntriesMapper(
        ApiEditCartForDelivery cartForDelivery,
        ActiveDelivery activeDelivery,
        boolean selected,
        String productCode,
        boolean preselected
    ) {
        Intrinsics.checkNotNullParameter(cartForDelivery, "cartForDelivery");
        Intrinsics.checkNotNullParameter(activeDelivery, "activeDelivery");
        Intrinsics.checkNotNullParameter(productCode, "productCode");
        this.cartForDelivery = cartForDelivery;
        this.activeDelivery = activeDelivery;
        this.selected = selected;
        this.productCode = productCode;
        this.preselected = preselected;
    }

    // Bits of defaultsMask choose the default for selected (4), productCode (8) and preselected (0x10)
    public LocalCartEntriesMapper(
        ApiEditCartForDelivery cartForDelivery,
        ActiveDelivery activeDelivery,
        boolean selected,
        String productCode,
        boolean preselected,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // For example, a mask of 0x18 replaces productCode with "" and preselected with false, but
        // keeps the caller's selected value.
        this(cartForDelivery, activeDelivery, (defaultsMask & 4) != 0 ? false : selected,
                (defaultsMask & 8) != 0 ? "" : productCode, (defaultsMask & 0x10) != 0 ? false : preselected);
    }

    private boolean isMatchingProduct(com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry entry) {
        // The length check means an empty productCode never matches, even an entry whose own code
        // is also "".
        return Intrinsics.areEqual(entry.getProduct().getCode(), productCode) && productCode.length() > 0;
    }

    @Override
    public LocalCartEntries produce() {
        // The month is passed as is, without the formatMonth step used by
        // DeliveryDetailsCartMapper.
        int timeStatus = DeliveryHelper.INSTANCE.getTimeStatus(activeDelivery.getYear(), activeDelivery.getMonth(),
                activeDelivery.getDay(), activeDelivery.getNextDeliveryDate());

        boolean currentSelected = selected;
        // Both total and units below are filled from getTotalUnitCount, so the two fields always
        // hold the same value.
        int total = cartForDelivery.getTotalUnitCount();

        List<com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry> visibleEntries = new ArrayList<>();
        for (com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry entry : cartForDelivery.getEntries()) {
            // Entries hidden in the cart or on the storefront are left out, the same rule used by
            // DeliveryDetailsCartMapper.
            if (entry.getVisibleInCart() && entry.getProduct().getStorefrontVisible()) {
                visibleEntries.add(entry);
            }
        }
        Collection<Entry> cartEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleEntries, 10));
        for (com.lanrevo.us.waters.readyrefresh.business.network.api.cart.models.Entry entry : visibleEntries) {
            String frequency = entry.getFrequency();
            // Every cart entry gets the caller's preselected flag. The match flag is true only for
            // the entry whose code equals productCode. A missing frequency is stored as
            // "ONE_TIME".
            cartEntries.add(new Entry(
                    entry.getQuantity(),
                    entry.getProduct().getCode(),
                    frequency != null ? frequency : "ONE_TIME",
                    preselected,
                    isMatchingProduct(entry),
                    false,
                    entry.getProduct().isInStock(),
                    false
            ));
        }
        List<Entry> list = CollectionsKt.toList(cartEntries);

        String date = activeDelivery.getDeliveryDate();
        int units = cartForDelivery.getTotalUnitCount();
        // The pretax price adds the order discounts to the subtotal. For example, a subtotal of
        // 30.0 and discounts of 5.0 give 35.0.
        double pretaxPrice = cartForDelivery.getSubTotal().getValue() + cartForDelivery.getOrderDiscounts().getValue();

        Delivery delivery = activeDelivery.getDelivery();
        Iterable<com.lanrevo.us.waters.readyrefresh.features.home.repository.Product> products;
        List<Entry> deliveryEntries;
        // Without a delivery or its product list, deliveryEntries is an empty list, never null.
        // Mapped entries carry only quantity, code and frequency, with Entry's default flags (in stock, nothing changed).
        if (delivery != null && (products = delivery.getProducts()) != null) {
            List<Entry> mappedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (com.lanrevo.us.waters.readyrefresh.features.home.repository.Product product : products) {
                String frequency = product.getFrequency();
                mappedProducts.add(new Entry(
                        product.getQuantity(),
                        product.getCode(),
                        frequency != null ? frequency : "ONE_TIME",
                        false,
                        false,
                        false,
                        true,
                        false
                ));
            }
            deliveryEntries = mappedProducts;
        } else {
            deliveryEntries = CollectionsKt.emptyList();
        }

        return new LocalCartEntries(timeStatus, currentSelected, total, list, date, units, pretaxPrice, deliveryEntries);
    }

    /**
     * Follows Kotlin's suspend-function convention, hence the Object return. The work is handed to
     * the Mapper interface's default implementation.
     */
    public Object map(Continuation<? super LocalCartEntries> continuation) {
        return Mapper.DefaultImpls.map(this, continuation);
    }
}
