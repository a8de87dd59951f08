/*
 * Handles a tap on the custom-amount card. It resets the payment to zero, clears the input and
 * selects the custom card. It then wires a text watcher whose callback passes each entered amount
 * to the fragment's custom-amount validation and confirm-button update.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

final class CustomAmountClickListener implements View.OnClickListener {
    final MakePaymentsBinding binding;
    final MakePaymentsFragment fragment;
    private AmountTextWatcher amountTextWatcher;

    @Override
    public final void onClick(View view) {
        // Setting the amount to zero and then refreshing the confirm state disables confirmation
        // until an amount is typed, because a zero amount never enables the button.
        MakePaymentsFragment.access$setPaymentAmount$p(fragment, new BigDecimal(0));
        MakePaymentsFragment.access$updateConfirmState(fragment);
        binding.customAmountInputEditText.setText("");
        MakePaymentsFragment.access$selectCustomAmount(fragment);
        final class AmountChangedCallback extends Lambda<Unit> implements Function1<BigDecimal, Unit> {
            AmountChangedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(BigDecimal amount) {
                MakePaymentsFragment.access$validateCustomAmount(fragment, amount);
                return Unit.INSTANCE;
            }
        }
        // Removing the watcher from the previous tap stops repeated taps from stacking watchers,
        // so each edit triggers one validation from this listener.
        if (amountTextWatcher != null) {
            binding.customAmountInputEditText.removeTextChangedListener(amountTextWatcher);
        }
        amountTextWatcher = new AmountTextWatcher(binding.customAmountInputEditText, new AmountChangedCallback());
        binding.customAmountInputEditText.addTextChangedListener(amountTextWatcher);
    }

    CustomAmountClickListener(MakePaymentsBinding binding, MakePaymentsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
