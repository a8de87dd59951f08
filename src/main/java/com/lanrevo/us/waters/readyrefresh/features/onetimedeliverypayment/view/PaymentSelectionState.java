package com.lanrevo.us.waters.readyrefresh.features.onetimedeliverypayment.view;

import i.t.c.l_2;

public final class PaymentSelectionState {
    /**
     * Starts empty rather than null, so a read before any selection still gets a string.
     */
    private String selectedMethod = "";

    public final String getSelectedMethod() {
        return this.selectedMethod;
    }

    public final void setSelectedMethod(String str) {
        l_2.d(str, "<set-?>");
        this.selectedMethod = str;
    }
}
