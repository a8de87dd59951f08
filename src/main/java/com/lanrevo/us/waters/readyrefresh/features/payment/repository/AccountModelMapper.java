/*
 * Copies the fields of an API account into an AccountModel; map delegates to the Mapper
 * interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AccountModelMapper implements Mapper<AccountModel> {

  private final ApiAccount apiAccount;

  public AccountModelMapper(ApiAccount apiAccount) {
    this.apiAccount = apiAccount;
  }

  @Override
  public AccountModel produce() {
    // True for any flag other than "S", including a null flag, since Intrinsics.areEqual compares
    // null without throwing.
    boolean isSubAccount = !Intrinsics.areEqual(apiAccount.getMasterSubFlag(), "S");
    boolean isAutoPayEnabled = apiAccount.getAutoPay();
    String accountId = apiAccount.getRMSAccountId();
    boolean isMIROMinAmountConfigured = apiAccount.isMROCustomer();
    boolean isInvoicePerDelivery = apiAccount.getInvoicePerDelivery();
    // Arguments follow the constructor's order, with auto pay first and the account id fourth.
    return new AccountModel(isAutoPayEnabled, isSubAccount, isMIROMinAmountConfigured, accountId, isInvoicePerDelivery);
  }

  @Override
  public Object map(Continuation<? super AccountModel> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }
}
