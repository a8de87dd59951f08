package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Wraps a single Product as a recurring items source whose navigation callback does nothing.
 */
public final class ProductRecurringItems extends RecurringItemsSource {
    private final Product product;

    public ProductRecurringItems(Product recurringItem) {
        super(null);
        Intrinsics.checkNotNullParameter(recurringItem, "recurringItem");
        this.product = recurringItem;
    }

    @Override
    public RecurringItems getItems() {
        // Each call builds a new RecurringItems holding only this product, with empty strings and
        // an empty map. The fifth argument is its default, an empty list.
        return new RecurringItems("", "", CollectionsKt.listOf(new Product[]{this.product}), MapsKt.emptyMap(), CollectionsKt.emptyList());
    }

    @Override
    public Function2<RecurringItems, Boolean, Unit> getNavigation() {
        return IgnoreChangeCallback.INSTANCE;
    }
}
