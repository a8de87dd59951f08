/*
 * Wraps a row view for a RecyclerView list and adds no fields, binding or click handling.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public PaymentMethodViewHolder(View view) {
        super(view);
    }
}
