/*
 * Fills one payment history row from a payment. Date, amount, method name and status text are
 * copied in directly, and the status text takes the attention colour when the status is exactly
 * "Pending" and the success colour otherwise.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentHistoryItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentModel;

import kotlin.text.StringsKt;

public final class PaymentItemBinder {
    public static final void bindPayment(PaymentHistoryItemBinding paymentHistoryItemBinding, PaymentModel paymentModel) {
        int statusColor;
        paymentHistoryItemBinding.paymentDate.setText(paymentModel.getDate());
        // Puts the dollar sign after a leading minus
        paymentHistoryItemBinding.paymentAmount.setText(StringsKt.replace(paymentModel.getAmount(), "-", "-$", false));
        paymentHistoryItemBinding.paymentMethodName.setText(paymentModel.getPaymentMethodName());
        TextView paymentStatus = paymentHistoryItemBinding.paymentStatus;
        paymentStatus.setText(paymentModel.getStatus());
        // The match is exact and case-sensitive, so "pending", any other status and a null status
        // all get the success colour.
        boolean pending = "Pending".equals(paymentModel.getStatus());
        ViewGroup root = paymentHistoryItemBinding.getRoot();
        if (pending) {
            statusColor = R.color.attentionDark;
        } else {
            statusColor = R.color.successDark;
        }
        // setTextColor needs a colour value, so the resource ID is first resolved through the
        // row's context.
        paymentStatus.setTextColor(ContextCompat.getColor(root.getContext(), statusColor));
    }
}
