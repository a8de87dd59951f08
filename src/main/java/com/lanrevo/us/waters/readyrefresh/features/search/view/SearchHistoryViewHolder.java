/*
 * Plain RecyclerView holder for one search history row, keeping only its root view.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public SearchHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
