/*
 * Converts an ApiNewCreditCard into a NewCreditCard that carries only its id. The source is
 * null-checked in the constructor and read when produce runs, and map forwards to the Mapper
 * interface's default suspending implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.payment.model.ApiNewCreditCard;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardMapper implements Mapper<NewCreditCard> {
  private final ApiNewCreditCard apiNewCreditCard;

  public CreditCardMapper(ApiNewCreditCard apiNewCreditCard) {
    Intrinsics.checkNotNullParameter(apiNewCreditCard, "apiNewCreditCard");
    this.apiNewCreditCard = apiNewCreditCard;
  }

  @Override
  public NewCreditCard produce() {
    // Only the id is copied; every other field of the API object is dropped.
    return new NewCreditCard(apiNewCreditCard.getId());
  }

  @Override

  public Object map(Continuation<? super NewCreditCard> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }
}
