/*
 * Click listener that runs the navigation callback of the what's new item it was built for, so
 * tapping a row navigates to that entry's destination.
 */
package com.lanrevo.us.waters.readyrefresh.features.whatsnew.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.features.whatsnew.repository.WhatsNewItem;

final class ItemClickListener implements View.OnClickListener {
    final WhatsNewItem item;

    @Override
    public final void onClick(View view) {
        item.getNavigation().invoke();
    }

    ItemClickListener(WhatsNewItem item) {
        this.item = item;
    }
}
