/*
 * Reacts when a payment-method radio button is checked. It copies the button's tag into the
 * fragment as the selected method id. It looks that id up in the list used to build the buttons to
 * record the method's display name, and then re-evaluates the confirm button.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.Payment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods;

import java.util.Objects;

final class PaymentMethodCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MakePaymentsBinding binding;
    final MakePaymentsFragment fragment;
    final PaymentMethods paymentMethods;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioGroup paymentMethodsList = this.binding.paymentMethodsList;
        // Reads the group's checked id rather than the callback argument. When nothing is checked,
        // findViewById gets -1 and returns null, so the state is left unchanged.
        MaterialRadioButton button =
                paymentMethodsList.findViewById(paymentMethodsList.getCheckedRadioButtonId());
        if (button != null) {
            MakePaymentsFragment.access$setSelectedPaymentMethodId$p(this.fragment, button.getTag().toString());
            Payment selectedPayment = null;
            if (this.paymentMethods != null) {
                Iterable<Payment> paymentsList = this.paymentMethods.getPaymentsList();
                if (paymentsList != null) {
                    for (Payment payment : paymentsList) {
                        // Objects.equals tolerates nulls, and the first method whose id equals the
                        // stored tag string supplies the name.
                        if (Objects.equals(payment.getId(),
                                MakePaymentsFragment.access$getSelectedPaymentMethodId$p(this.fragment))) {
                            selectedPayment = payment;
                            break;
                        }
                    }
                }
            }

            // When no method matches, the previous name stays in place.
            if (selectedPayment != null) {
                MakePaymentsFragment.access$setSelectedPaymentMethodName$p(this.fragment,
                        selectedPayment.getAutoPayName());
            }

            MakePaymentsFragment.access$updateConfirmState(this.fragment);
        }
    }

    PaymentMethodCheckListener(MakePaymentsBinding binding, MakePaymentsFragment fragment,
            PaymentMethods paymentMethods) {
        this.binding = binding;
        this.fragment = fragment;
        this.paymentMethods = paymentMethods;
    }
}
