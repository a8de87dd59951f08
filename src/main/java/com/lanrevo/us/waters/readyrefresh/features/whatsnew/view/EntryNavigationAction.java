package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewEntry;

import i.n;
import i.t.c.m;

import java.util.List;

final class EntryNavigationAction extends m implements i.t.b.a {
    final WhatsNewEntry entry;
    final WhatsNewDialogFragment fragment;

    /**
     * Directions are looked up through the fragment at click time, so the recurring products
     * arguments reflect the latest result.
     */
    public final void navigate() {
        WhatsNewDialogFragment fragment = this.fragment;
        fragment.navigateSafely(WhatsNewDialogFragment.destinationFor(fragment, this.entry.getDestinationId()));
    }

    @Override
    public Object b() {
        this.navigate();
        return n.a;
    }

    EntryNavigationAction(WhatsNewEntry entry, WhatsNewDialogFragment fragment, List items) {
        super(0);
        this.entry = entry;
        this.fragment = fragment;
    }
}
