/*
 * Base for list entries that supply a RecurringItems together with a navigation callback taking
 * those items and a boolean flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecurringItemsSource {
	public abstract RecurringItems getItems();

	public abstract Function2<RecurringItems, Boolean, Unit> getNavigation();

	private RecurringItemsSource() {
	}

	/**
	 * Subclasses call this with a null marker; the marker is never read.
	 */
	public RecurringItemsSource(DefaultConstructorMarker marker) {
		this();
	}
}
