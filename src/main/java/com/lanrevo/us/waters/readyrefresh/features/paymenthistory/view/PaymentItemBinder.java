package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentHistoryItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentModel;

import kotlin.text.StringsKt;

/**
 * Fills one payment-history row from a payment model.
 */
public final class PaymentItemBinder {
    public static final void bindPayment(PaymentHistoryItemBinding paymentHistoryItemBinding, PaymentModel paymentModel) {
        int i;
        TextView textView = paymentHistoryItemBinding.paymentDate;
        textView.setText(paymentModel.getDate());
        TextView textView2 = paymentHistoryItemBinding.paymentAmount;
        // Puts the dollar sign after a leading minus
        textView2.setText(StringsKt.replace(paymentModel.getAmount(), "-", "-$", false));
        TextView textView3 = paymentHistoryItemBinding.paymentMethodName;
        textView3.setText(paymentModel.getPaymentMethodName());
        TextView textView4 = paymentHistoryItemBinding.paymentStatus;
        textView4.setText(paymentModel.getStatus());
        TextView textView5 = paymentHistoryItemBinding.paymentStatus;
        // Only the exact, case-sensitive status "Pending" gets the attention color. Any other
        // status, including null, gets the success color.
        boolean pending = "Pending".equals(paymentModel.getStatus());
        ViewGroup root = paymentHistoryItemBinding.getRoot();
        ViewGroup viewGroup = root;
        if (pending) {
            i = R.color.attentionDark;
        } else {
            i = R.color.successDark;
        }
        // The color resource is resolved against the row's context, not an application context.
        textView5.setTextColor(ContextCompat.getColor(viewGroup.getContext(), i));
    }
}
