/*
 * Mutable holder for the selected payment method as a string. It starts empty, and the setter
 * rejects null.
 */
package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectionState {
    private String selectedMethod = "";

    public final String getSelectedMethod() {
        return this.selectedMethod;
    }

    public final void setSelectedMethod(String selectedMethod) {
        Intrinsics.checkNotNullParameter(selectedMethod, "<set-?>");
        this.selectedMethod = selectedMethod;
    }
}
