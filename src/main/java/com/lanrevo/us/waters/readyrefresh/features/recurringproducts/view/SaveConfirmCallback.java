/*
 * Receives the save dialog's answer after a back press. Answering save asks the fragment's view
 * model to save the adapter's changes for the current cart id and stays on the screen. Declining
 * records the abandoned changes, pops the back stack and removes the BackPressCallback so it stops
 * catching back presses.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view;

import com.lanrevo.us.waters.readyrefresh.analytics.events.RecurringProductsAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SaveConfirmCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final BackPressCallback callback;

    SaveConfirmCallback(BackPressCallback callback) {
        super(1);
        this.callback = callback;
    }

    public final void onDecision(boolean save) {
        RecurringProductsFragment fragment = callback.fragment;
        if (save) {
            fragment.getFragmentViewModel().saveChanges(fragment.getCartId(),
                    fragment.getListAdapter().buildChange());
        } else {
            RecurringProductsAnalytics.INSTANCE.trackAbandonChanges();
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
            callback.remove();
        }
    }

    @Override
    public Unit invoke(Boolean save) {
        onDecision(save);
        return Unit.INSTANCE;
    }
}
