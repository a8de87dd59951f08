/*
 * Forwards a click on a search history row to the adapter's callback, passing the row text
 * captured when the listener was created.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.view.View;

final class SearchHistoryClickListener implements View.OnClickListener {
    final String item;
    final SearchHistoryAdapter adapter;

    SearchHistoryClickListener(String item, SearchHistoryAdapter adapter, SearchHistoryViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SearchHistoryAdapter.getCallback(this.adapter).invoke(this.item);
    }
}
