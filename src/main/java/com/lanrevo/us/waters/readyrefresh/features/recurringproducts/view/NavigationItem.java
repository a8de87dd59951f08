package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Source whose items are a placeholder and whose navigation reports only a boolean.
 */
public final class NavigationItem extends RecurringItemsSource {
	public static final Function1 navigationOf(NavigationItem item) {
		return item.navigation;
	}

	@Override
	public RecurringItems getItems() {
		// Builds a new placeholder on each call: empty frequency strings, a fresh empty product
		// list and an empty map. The fifth argument is its default, an empty list.
		String empty = "";
		List products = new ArrayList();
		Map frequencies = MapsKt.emptyMap();
		return new RecurringItems(empty, empty, products, frequencies, new ArrayList());
	}

	/**
	 * Returns a new wrapper on each call, so two results are never the same instance.
	 */
	@Override
	public Function2<RecurringItems, Boolean, Unit> getNavigation() {
		// Ignores the items and forwards only the flag to the navigation callback.
		final class ForwardingNavigation extends Lambda implements Function2 {
			ForwardingNavigation() {
				super(2);
			}

			@Override
			public Object invoke(Object items, Object flag) {
				this.invoke((RecurringItems)items, ((Boolean)flag).booleanValue());
				return Unit.INSTANCE;
			}

			public final void invoke(RecurringItems items, boolean flag) {
				// Items must still be non-null, or this throws before navigation is called.
				Intrinsics.checkNotNullParameter(items, "<anonymous parameter 0>");
				navigationOf(NavigationItem.this).invoke(flag);
			}
		}
		return new ForwardingNavigation();
	}

	private final Function1<Boolean, Unit> navigation;

	public NavigationItem(Function1<? super Boolean, Unit> navigation) {
		super((DefaultConstructorMarker)null);
		Intrinsics.checkNotNullParameter(navigation, "navigation");
		this.navigation = (Function1<Boolean, Unit>)navigation;
	}
}
