/*
 * A shared navigation callback that takes an items argument and a flag and does nothing; it serves
 * rows that offer no navigation.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpNavigation extends Lambda implements Function2 {

	public static final NoOpNavigation INSTANCE = new NoOpNavigation();

	@Override
	public Object invoke(Object items, Object flag) {
		// Unboxing the flag throws on a null Boolean, and the cast throws if items is not a
		// RecurringItems.
		this.invoke((RecurringItems)items, ((Boolean)flag).booleanValue());
		return Unit.INSTANCE;
	}

	public final void invoke(RecurringItems items, boolean flag) {
		// This check is the method's only effect, so null items still throw.
		Intrinsics.checkNotNullParameter(items, "<anonymous parameter 0>");
	}

	NoOpNavigation() {
		super(2);
	}
}
