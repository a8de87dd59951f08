package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Product;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Source built around one product; selecting it navigates nowhere.
 */
public final class SingleProductItem extends RecurringItemsSource {
	@Override
	public RecurringItems getItems() {
		// A new RecurringItems on every call, with empty frequency strings and no available
		// frequencies. The fifth argument is its default, an empty list.
		return new RecurringItems("", "", CollectionsKt.mutableListOf(new Product[]{this.recurringProduct}), MapsKt.emptyMap(), CollectionsKt.emptyList());
	}

	@Override
	public Function2<RecurringItems, Boolean, Unit> getNavigation() {
		// The shared no-op instance, so this callback never acts.
		return NoOpNavigation.INSTANCE;
	}

	private final Product recurringProduct;

	public SingleProductItem(Product recurringItem) {
		super((DefaultConstructorMarker)null);
		Intrinsics.checkNotNullParameter(recurringItem, "recurringItem");
		this.recurringProduct = recurringItem;
	}
}
