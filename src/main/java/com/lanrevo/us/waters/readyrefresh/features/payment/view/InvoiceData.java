/*
 * Immutable holder that groups an account, its balance, its payment history and an invoice's URL
 * and local file path, so they travel together as one value; no field is checked for null.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.view;

import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel;

public final class InvoiceData {
    private final AccountModel account;

    private final AccountBalanceModel accountBalance;

    private final String invoiceFilePath;

    private final String invoiceUrl;

    private final PaymentHistoryModel paymentHistory;

    /**
     * The balance comes first and the account second here, which is not the field or getter order,
     * so callers must pass arguments by position with care.
     */
    public InvoiceData(AccountBalanceModel accountBalanceModel, AccountModel accountModel, String invoiceUrl, String invoiceFilePath, PaymentHistoryModel paymentHistoryModel) {
        this.accountBalance = accountBalanceModel;
        this.account = accountModel;
        this.invoiceUrl = invoiceUrl;
        this.invoiceFilePath = invoiceFilePath;
        this.paymentHistory = paymentHistoryModel;
    }

    public final String getInvoiceUrl() {
        return this.invoiceUrl;
    }

    public final AccountBalanceModel getAccountBalance() {
        return this.accountBalance;
    }

    public final AccountModel getAccount() {
        return this.account;
    }

    public final PaymentHistoryModel getPaymentHistory() {
        return this.paymentHistory;
    }

    public final String getInvoiceFilePath() {
        return this.invoiceFilePath;
    }
}
