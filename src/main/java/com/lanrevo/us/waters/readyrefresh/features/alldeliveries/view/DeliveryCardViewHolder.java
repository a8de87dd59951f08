/*
 * Plain view holder that wraps the inflated card root; all binding state lives in the adapter.
 */
package com.lanrevo.us.waters.readyrefresh.features.alldeliveries.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryCardViewHolder extends RecyclerView.ViewHolder {
    public DeliveryCardViewHolder(View itemView) {
        super(itemView);

    }
}
