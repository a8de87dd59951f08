/*
 * Injection setter that writes the given PaymentSelectionState into the dialog fragment's
 * selectionState field with no null check.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

public final class OneTimePaymentFragmentInjector {

    public static void injectSelectionState(OneTimePaymentDialogFragment instance, PaymentSelectionState paymentSelectionState) {
        instance.selectionState = paymentSelectionState;
    }
}
