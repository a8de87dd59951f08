/*
 * Receives the cart entries that ProductFrequencyHelper builds from a change set and sends them to
 * the dialog's view model together with that change set. The entries go to
 * updateMROCartWithDeliveryProducts, so the outcome returns through the view model's update result
 * that the dialog observes. The dialog is reached through the SaveChangeHandler that created this
 * callback, which means the callback depends on that handler's fragment still having a view model.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.MROEntry;
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SaveEntriesCallback extends Lambda implements Function1 {
    final RecurringProductsChange changes;
    final SaveChangeHandler handler;

    SaveEntriesCallback(RecurringProductsChange recurringProductsChange, SaveChangeHandler saveChangeHandler) {
        super(1);
        this.changes = recurringProductsChange;
        this.handler = saveChangeHandler;
    }

    @Override
    public Object invoke(Object entries) {
        // The Kotlin-facing invoke casts its untyped argument to a List, so passing anything other
        // than a list throws ClassCastException.
        onEntriesBuilt((List) entries);
        return Unit.INSTANCE;
    }

    public final void onEntriesBuilt(List<MROEntry> entries) {
        // A null list fails here with an exception, before the view model is ever called.
        Intrinsics.checkNotNullParameter(entries, "entries");
        UpdateRecurringProductsDialogFragment.viewModelOf(this.handler.fragment).updateMROCartWithDeliveryProducts(entries, this.changes);
    }
}
