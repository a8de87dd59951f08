/*
 * Builds a PaymentHistoryModel from the payment history API response. produce unwraps the nested
 * payment list. toPaymentModels turns each API payment into a PaymentModel with empty strings for
 * absent fields, reverses the list and drops adjustment entries. map hands the mapper to the
 * Mapper interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import kotlin.collections.CollectionsKt;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPayment;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPaymentHistory;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymenthistory.model.ApiPayments;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaymentHistoryMapper implements Mapper<PaymentHistoryModel> {

  private final ApiPaymentHistory apiPaymentHistory;

  public PaymentHistoryMapper(ApiPaymentHistory apiPaymentHistory) {
    this.apiPaymentHistory = apiPaymentHistory;
  }

  private List<PaymentModel> toPaymentModels(List<ApiPayment> apiItems) {
    // Stays the immutable empty list when the API list is null, so a missing history yields an
    // empty result, not null.
    List<PaymentModel> hist = CollectionsKt.emptyList();
    if (apiItems != null) {
      // Capacity is the input size. A null element in the list would throw at its first getter.
      Collection<PaymentModel> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apiItems, 10));
      for (ApiPayment it : apiItems) {
        String adjustDesc = it.getAdjustDesc();
        String amount = it.getAmount();
        String date = it.getDate();
        String paymentMethodName = it.getPaymentMethodName();
        String status = it.getStatus();
        mapped.add(new PaymentModel(adjustDesc != null ? adjustDesc : "", amount != null ? amount : "", date != null ? date : "", paymentMethodName != null ? paymentMethodName : "", status != null ? status : ""));
      }

      // Reverses the API order before filtering, so API items A, an Adjust entry B, then C give
      // the result C, A.
      Iterable<PaymentModel> payments = CollectionsKt.reversed(mapped);
      hist = new ArrayList<>();
      for (PaymentModel payment : payments) {
        // Entries with the "Adjust" payment method are left out.
        if (!Intrinsics.areEqual(payment.getPaymentMethodName(), "Adjust")) {
          hist.add(payment);
        }
      }
    }

    return hist;
  }

  @Override
  public PaymentHistoryModel produce() {
    ApiPayments paymentHistory = this.apiPaymentHistory.getPaymentHistory();
    // A missing payment history object passes null on, which gives an empty list.
    return new PaymentHistoryModel(this.toPaymentModels(paymentHistory != null ? paymentHistory.getPayments() : null));
  }

  @Override

  public Object map(Continuation<? super PaymentHistoryModel> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }

}
