/*
 * Click handler for one invoice row: a click passes that invoice's PDF link to the adapter's
 * callback, which InvoicesFragment uses to request the invoice content.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoice;

final class InvoiceClickListener implements View.OnClickListener {
    final Invoice invoice;
    final InvoicesAdapter adapter;

    InvoiceClickListener(Invoice invoice, InvoicesAdapter adapter, int position) {
        this.invoice = invoice;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        InvoicesAdapter.getCallback(adapter).invoke(invoice.getPdfLink());
    }
}
