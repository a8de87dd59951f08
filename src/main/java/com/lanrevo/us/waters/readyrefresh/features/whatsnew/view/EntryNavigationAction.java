/*
 * Callback stored on each what's new item; when invoked, it asks the dialog fragment for
 * directions to the entry's destination id and navigates there through navigateSafely.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class EntryNavigationAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final WhatsNewEntry entry;
    final WhatsNewDialogFragment fragment;

    public final void navigate() {
        WhatsNewDialogFragment fragment = this.fragment;
        // destinationFor chooses the arguments from the action id, so the recurring products
        // destination gets its view data and other destinations get an empty bundle.
        fragment.navigateSafely(WhatsNewDialogFragment.destinationFor(fragment, this.entry.getDestinationId()));
    }

    @Override
    public Object invoke() {
        this.navigate();
        return Unit.INSTANCE;
    }

    EntryNavigationAction(WhatsNewEntry entry, WhatsNewDialogFragment fragment, List items) {
        super(0);
        this.entry = entry;
        this.fragment = fragment;
    }
}
