/*
 * Runs the save action of the edit screen. It asks the dialog's list adapter for the pending
 * change set and passes it to ProductFrequencyHelper to be turned into cart entries. When those
 * entries are ready, a SaveEntriesCallback sends them to the dialog's view model. The dialog
 * passes this handler as the save callback in its adapter configuration.
 */
package com.lanrevo.us.waters.readyrefresh.features.updaterecurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringProductsChange;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaveChangeHandler extends Lambda implements Function0 {
    final UpdateRecurringProductsDialogFragment fragment;

    SaveChangeHandler(UpdateRecurringProductsDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final void save() {
        // The adapter must already exist, because listAdapterOf throws when onViewCreated has not
        // run yet.
        RecurringProductsChange changes = UpdateRecurringProductsDialogFragment.listAdapterOf(this.fragment).buildChange();
        // The same change set goes to the callback as well, so the view model later receives both
        // the built entries and the changes they came from.
        ProductFrequencyHelper.INSTANCE.buildMroEntries(changes, "", new SaveEntriesCallback(changes, this));
    }

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }
}
