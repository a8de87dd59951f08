/*
 * Plain row holder that keeps only the item view; the adapter rebuilds the binding from that view
 * on every bind.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
    public PaymentHistoryViewHolder(View view) {
        super(view);
    }
}
