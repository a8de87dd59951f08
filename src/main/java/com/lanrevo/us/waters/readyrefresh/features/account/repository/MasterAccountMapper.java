/*
 * Converts one ApiAccount into an Account with the same field mapping as BankAccountBase, except
 * for master status. Here the master/sub flag must equal M exactly, so a null or unrecognised flag
 * gives false. produce builds the model directly from the API object, and map wraps that in the
 * Mapper coroutine entry point.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationChannel;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount;
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper;
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MasterAccountMapper implements Mapper<Account> {

  private final ApiAccount apiAccount;

  public MasterAccountMapper(ApiAccount apiAccount) {
    this.apiAccount = apiAccount;
  }

  /**
   * Suspending entry point that hands this mapper and the continuation to the Mapper default
   * implementation. The Object result follows Kotlin's suspending-call convention.
   */
  @Override

  public Object map(Continuation<? super Account> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }

  @Override
  public Account produce() {
    // The invoice-email flag is true only when this billing email is non-empty and the
    // notification list has an active email entry of the invoice-ready type. A null email counts
    // as empty, so the helper is never consulted for it.
    String emailNotifications = apiAccount.getDefaultBillingAddress().getEmailNotifications();
    Boolean bool = apiAccount.getMemberShipEnrolled();
    return new Account(
        apiAccount.getAddressNickname(),
        apiAccount.getDefaultShippingAddress(),
        apiAccount.getRMSAccountId(),
        apiAccount.getNextDeliveryDate(),
        apiAccount.getDefaultShippingAddress().getCompanyName(),
        apiAccount.getDefaultShippingAddress().getFirstName(),
        apiAccount.getDefaultShippingAddress().getLastName(),
        Intrinsics.areEqual(apiAccount.getMasterSubFlag(), "M"),
        apiAccount.isMROCustomer(),
        apiAccount.getAtYourService(),
        apiAccount.getOverdueBalance(),
        apiAccount.getAutoPay(),
        apiAccount.getDefaultBillingAddress().getFormattedAddress(),
        apiAccount.getDefaultBillingAddress().getEmailNotifications(),
        (emailNotifications == null ? "" : emailNotifications).length() > 0
            && AccountUiHelper.INSTANCE.hasActiveTypedNotification(apiAccount.getNotifications(),
            NotificationType.SEND_EMAIL_WHEN_INVOICE_IS_READY,
            NotificationChannel.EMAIL),
        NotificationPreferencesKt.isSmsEnabled(apiAccount),
        NotificationPreferencesKt.isEmailEnabled(apiAccount),
        ProductFrequencyHelper.INSTANCE.sortFrequencies(apiAccount.getMroFrequency()),
        bool != null ? bool.booleanValue() : false,
        AccountUiHelper.INSTANCE.mapMembershipData(apiAccount.getNwnaMemberShipData()));
  }
}
