package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

public final class OneTimePaymentFragmentInjector {

    public static void injectSelectionState(OneTimePaymentDialogFragment instance, PaymentSelectionState paymentSelectionState) {
        // The field is named selectedPaymentMethod but holds the whole selection state.
        instance.selectedPaymentMethod = paymentSelectionState;
    }
}
