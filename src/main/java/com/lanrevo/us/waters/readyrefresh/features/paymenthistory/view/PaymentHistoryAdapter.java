/*
 * Feeds a fixed list of payments into a RecyclerView. Each new row inflates a payment history item
 * layout, and on binding the row and the payment at that position are handed to PaymentItemBinder,
 * which fills in the texts and the status colour.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrevo.us.waters.readyrefresh.binding.PaymentHistoryItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentModel;

import java.util.List;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryViewHolder> {
    /**
     * Kept by reference, not copied, and the row count follows its size, so outside changes to the
     * list need a notify call before they show.
     */
    private final List<PaymentModel> payments;

    public PaymentHistoryAdapter(List<PaymentModel> list) {
        this.payments = list;
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }

    @Override
    public PaymentHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PaymentHistoryItemBinding inflate = PaymentHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PaymentHistoryViewHolder(inflate.getRoot());
    }

    @Override
    public void onBindViewHolder(PaymentHistoryViewHolder paymentHistoryViewHolder, int i) {
        // The binding is rebuilt from the holder's item view on every bind, because the holder
        // stores only the view.
        PaymentHistoryItemBinding bind = PaymentHistoryItemBinding.bind(paymentHistoryViewHolder.itemView);
        PaymentItemBinder.bindPayment(bind, this.payments.get(i));
    }
}
