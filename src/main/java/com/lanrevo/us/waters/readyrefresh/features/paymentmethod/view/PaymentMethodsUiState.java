/*
 * Holds the state a payment-methods screen renders: a list of methods, an account, three flags and
 * two long values. All are fixed at construction and exposed only through getters.
 */
package com.lanrevo.us.waters.readyrefresh.features.paymentmethod.view;

import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethod;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;

import java.util.List;

public final class PaymentMethodsUiState {
    private final List<PaymentMethod> paymentMethods;
    private final Account account;
    private final boolean autoPayEnabled;
    private final boolean selected;
    private final boolean editable;
    /**
     * dueDate and lastUpdated are raw longs stored as given; nothing here checks their unit or
     * range.
     */
    private final long dueDate;
    private final long lastUpdated;

    @SuppressWarnings("unchecked")
    public PaymentMethodsUiState(List<? extends PaymentMethod> paymentMethods, Account account,
            boolean autoPayEnabled, boolean selected, boolean editable, long dueDate, long lastUpdated) {
        // The unchecked cast only widens the element type. The caller's list is kept as the same
        // reference with no copy, so later changes to that list show through getPaymentMethods.
        this.paymentMethods = (List<PaymentMethod>) paymentMethods;
        this.account = account;
        this.autoPayEnabled = autoPayEnabled;
        this.selected = selected;
        this.editable = editable;
        this.dueDate = dueDate;
        this.lastUpdated = lastUpdated;
    }

    public final Account getAccount() {
        return account;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final long getDueDate() {
        return dueDate;
    }

    public final List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public final long getLastUpdated() {
        return lastUpdated;
    }

    public final boolean getAutoPayEnabled() {
        return autoPayEnabled;
    }

    public final boolean getEditable() {
        return editable;
    }
}
