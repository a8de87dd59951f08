/*
 * Converts one ApiAccount into the app's Account model. produce reads the shipping and billing
 * addresses, notification list, frequencies and membership data, and passes them by position to
 * the Account constructor. map exposes the same conversion through the Mapper coroutine entry
 * point. Master status is found by ruling out the sub flag, so an account whose flag is null or
 * any other value counts as master; MasterAccountMapper instead requires an exact M match.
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

public final class BankAccountBase implements Mapper<Account> {

  private final ApiAccount apiAccount;

  public BankAccountBase(ApiAccount apiAccount) {
    this.apiAccount = apiAccount;
  }

  /**
   * Hands this mapper and the caller's continuation to the Mapper interface's default
   * implementation. The returned Object follows Kotlin's suspending-call convention.
   */
  @Override

  public Object map(Continuation<? super Account> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }

  @Override
  public Account produce() {
    // The billing email is read once so that a null value can be treated as empty below. The
    // default billing address must be present, since its getter is called directly.
    String emailNotifications = apiAccount.getDefaultBillingAddress().getEmailNotifications();
    // The enrollment flag is nullable, and null becomes false in the constructor call.
    Boolean bool = apiAccount.getMemberShipEnrolled();
    return new Account(
        apiAccount.getAddressNickname(),
        apiAccount.getDefaultShippingAddress(),
        apiAccount.getRMSAccountId(),
        apiAccount.getNextDeliveryDate(),
        apiAccount.getDefaultShippingAddress().getCompanyName(),
        apiAccount.getDefaultShippingAddress().getFirstName(),
        apiAccount.getDefaultShippingAddress().getLastName(),
        // every account not flagged as a sub account counts as master here
        !Intrinsics.areEqual(apiAccount.getMasterSubFlag(), "S"),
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
