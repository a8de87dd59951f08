/*
 * Pairs a RecurringItems with the callback that opens the frequency sheet; FrequencyViewHolder
 * creates one on an enabled, editable tap and passes it to its change callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FrequencySelectItem extends RecurringItemsSource {
	@Override
	public RecurringItems getItems() {
		return this.items;
	}

	@Override
	public Function2<RecurringItems, Boolean, Unit> getNavigation() {
		return this.navigation;
	}

	private final RecurringItems items;
	private final Function2<RecurringItems, Boolean, Unit> navigation;

	public FrequencySelectItem(RecurringItems items, Function2<? super RecurringItems, ? super Boolean, Unit> navigation) {
		super((DefaultConstructorMarker)null);
		Intrinsics.checkNotNullParameter(items, "items");
		Intrinsics.checkNotNullParameter(navigation, "navigation");
		this.items = items;
		// Narrowing the wildcard callback type to the exact Function2 type is an unchecked cast;
		// the object stored is the one passed in.
		this.navigation = (Function2<RecurringItems, Boolean, Unit>)navigation;
	}
}
