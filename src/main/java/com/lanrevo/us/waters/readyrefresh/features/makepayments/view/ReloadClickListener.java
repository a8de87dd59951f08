/*
 * Handles the confirm button. It hides the error panel, shows the payment layout, and asks the
 * view model to confirm a payment with the fragment's current state.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.view.View;
import android.view.ViewGroup;

import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel;

final class ReloadClickListener implements View.OnClickListener {
    final MakePaymentsBinding binding;
    final MakePaymentsViewModel viewModel;
    final MakePaymentsFragment fragment;

    @Override
    public final void onClick(View view) {
        ErrorStateBinding errorLayout = this.binding.errorLayout;
        ViewGroup root = errorLayout.getRoot();
        root.setVisibility(View.GONE);
        ViewGroup paymentsLayout = this.binding.paymentsLayout;
        paymentsLayout.setVisibility(View.VISIBLE);
        AccountBalanceModel accountBalance = MakePaymentsFragment.access$getAccountBalance$p(this.fragment);
        // Sends the account balance (or 0 when no balance model was restored), the chosen amount,
        // an empty string, the selected date formatted by formatDate as MM/dd/yyyy in UTC, and the
        // selected method id.
        this.viewModel.confirmPayment(
                accountBalance != null ? accountBalance.getBalance() : 0.0F,
                MakePaymentsFragment.access$getPaymentAmount$p(this.fragment), "",
                MakePaymentsFragment.access$getFormattedDate(this.fragment),
                MakePaymentsFragment.access$getSelectedPaymentMethodId$p(this.fragment));
    }

    ReloadClickListener(MakePaymentsBinding binding, MakePaymentsViewModel viewModel, MakePaymentsFragment fragment) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
