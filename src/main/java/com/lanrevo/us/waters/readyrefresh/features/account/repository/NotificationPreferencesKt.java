/*
 * Decides whether SMS and email notifications count as enabled for an account. Each public check
 * needs both a non-empty contact value on the default shipping address and an active notification
 * on the matching channel.
 */
package com.lanrevo.us.waters.readyrefresh.features.account.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationChannel;
import com.lanrevo.us.waters.readyrefresh.business.network.api.selectaccount.model.ApiAccount;
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper;

public final class NotificationPreferencesKt {
  public static final boolean isSmsEnabled(ApiAccount account) {
    return hasSmsContact(account);
  }

  public static final boolean isEmailEnabled(ApiAccount account) {
    return hasEmailContact(account);
  }

  /**
   * Uses the shipping email, not the billing email that the mappers use for the invoice flag. The
   * channel lookup runs only when the email is non-empty.
   */
  private static final boolean hasEmailContact(ApiAccount account) {
    CharSequence c = account.getDefaultShippingAddress().getEmail();
    return (c != null && c.length() != 0
        && (AccountUiHelper.INSTANCE.hasActiveChannelNotification(account.getNotifications(), NotificationChannel.EMAIL)));
  }

  private static final boolean hasSmsContact(ApiAccount account) {
    CharSequence c = account.getDefaultShippingAddress().getCellPhone();
    return (c != null && c.length() != 0
        && (AccountUiHelper.INSTANCE.hasActiveChannelNotification(account.getNotifications(), NotificationChannel.SMS)));
  }
}
