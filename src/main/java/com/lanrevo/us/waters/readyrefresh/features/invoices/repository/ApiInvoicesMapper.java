/*
 * Converts a network InvoiceList into the repository Invoices entity. produce() runs mapInvoices
 * over the list held since construction, copying each API invoice's id, date and PDF link and
 * cutting its balance to two decimals. map() hands this mapper to the Mapper interface's default
 * implementation as a coroutine step.
 */
package com.lanrevo.us.waters.readyrefresh.features.invoices.repository;

import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

public final class ApiInvoicesMapper implements Mapper<Invoices> {

  /**
   * The API response to convert; the constructor rejects null, and it is read again on every
   * produce() call.
   */
  private final com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.InvoiceList apiInvoices;

  public ApiInvoicesMapper(com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.InvoiceList apiInvoices) {
    Intrinsics.checkNotNullParameter(apiInvoices, "apiInvoices");
    this.apiInvoices = apiInvoices;
  }

  private final ArrayList<Invoice> mapInvoices(
      com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.InvoiceList invoices) {
    ArrayList<Invoice> invoicesList = new ArrayList<Invoice>();
    Collection<Boolean> addResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(invoices, 10));
    for (com.lanrevo.us.waters.readyrefresh.business.network.api.invoices.model.Invoice it : invoices) {
      {
        String id = it.getId();
        String date = it.getDate();
        // The balance is parsed from its printed form, so a value that does not print as a number,
        // such as null, throws NumberFormatException. The floor rounding below goes toward
        // negative infinity: 12.349 becomes 12.34 and -3.001 becomes -3.01.
        String creditDueString = String.valueOf(it.getBalanceDue());
        // Amounts are truncated to two decimals
        BigDecimal bigDecimalCreditDue = new BigDecimal(creditDueString).setScale(2, BigDecimal.ROUND_FLOOR);

        BigDecimal creditDue = bigDecimalCreditDue;
        addResults.add(invoicesList.add(
          new Invoice(id, date, creditDue, it.getPdfLink())
        ));
      }
    }

    // The result keeps the input order with one entry per API invoice, and an empty input gives an
    // empty list.
    return invoicesList;
  }

  /**
   * Maps the [apiInvoices] to the repository [Invoices] entity.
   */
  @Override
  public Invoices produce() {
    return new Invoices(mapInvoices(apiInvoices));
  }

  @Override
  public Object map(Continuation<? super Invoices> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }
}
