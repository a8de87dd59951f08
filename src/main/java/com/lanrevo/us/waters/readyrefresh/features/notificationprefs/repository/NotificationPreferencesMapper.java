/*
 * Turns an ApiNotificationPreferences response into a single NotificationPreferences value. Each
 * contact string (email, text, call) is first normalised so that null becomes an empty string.
 * Every flag tied to a contact is true only when that string is non-empty and AccountUiHelper
 * finds a matching active entry in the notification list. produce does the whole conversion
 * synchronously in one pass. map is the suspending entry point of the Mapper interface and
 * delegates to its shared default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotification;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.ApiNotificationPreferences;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationChannel;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationType;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;
import com.lanrevo.us.waters.readyrefresh.util.AccountUiHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationPreferencesMapper implements Mapper<NotificationPreferences> {
	/**
	 * Kept unchanged from construction; produce reads it on every call, so repeated calls repeat
	 * every lookup.
	 */
	private final ApiNotificationPreferences apiPreferences;

	public NotificationPreferencesMapper(
			ApiNotificationPreferences apiNotificationPreferences) {
		super();
		// A null response fails here through the Kotlin runtime check, before any field is stored.
		Intrinsics.checkParameterIsNotNull(apiNotificationPreferences,
		                                   "apiNotificationPreferences");
		apiPreferences = apiNotificationPreferences;
	}

	@Override
	public NotificationPreferences produce() {
		final List<ApiNotification> list = apiPreferences.getNotificationList();
		// The getter is called twice, and null is turned into "" so the length checks below need
		// no null handling. A null email, for example, makes hasEmail false without the list being
		// consulted.
		final String email =
				apiPreferences.getEmailNotification() != null ?
						apiPreferences.getEmailNotification() : "";
		// && short-circuits, so AccountUiHelper is only called when the contact string is
		// non-empty.
		final boolean hasEmail =
				((email.length() > 0) &&
				 AccountUiHelper.INSTANCE
						 .hasActiveChannelNotification(list,
						                               NotificationChannel.EMAIL));

		final String sms = apiPreferences.getTextNotification() != null?
				apiPreferences.getTextNotification(): "";
		final boolean hasSms =
				((sms.length() > 0) &&
				 AccountUiHelper.INSTANCE
						 .hasActiveChannelNotification(list,
						                               NotificationChannel.SMS));

		final String call = apiPreferences.getCallNotification() != null?
				apiPreferences.getCallNotification(): "";
		final boolean hasCall =
				((call.length() > 0) &&
				 AccountUiHelper.INSTANCE
						 .hasActiveChannelNotification(list,
						                               NotificationChannel.PHONE));

		// Computed once because it feeds two of the constructor arguments below.
		final boolean invoiceReady =
				AccountUiHelper.INSTANCE
						.hasActiveTypedNotification(list,
						                            NotificationType.SEND_EMAIL_WHEN_INVOICE_IS_READY,
						                            NotificationChannel.EMAIL);

		// Arguments are positional: the presence flags come in the order email, call, sms, but the
		// channel flags come as email, sms, call. Swapping two neighbouring booleans here changes
		// their meaning without any compile error.
		return new NotificationPreferences(email,
		                                   call.length()>0,
										   sms.length()>0,
		                                   hasEmail,
		                                   hasSms,
		                                   hasCall,
		                                   (email.length() > 0) &&
		                                   AccountUiHelper.INSTANCE
				                                   .hasActiveTypedNotification(list,
				                                                               NotificationType.PROMOTIONAL_EMAILS,
				                                                               NotificationChannel.EMAIL),
		                                   (email.length() > 0) &&
		                                   invoiceReady,
		                                   invoiceReady,
		                                   (email.length() > 0) &&
		                                   AccountUiHelper.INSTANCE
				                                   .hasActiveTypedNotification(list,
				                                                               NotificationType.RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS,
				                                                               NotificationChannel.EMAIL),
		                                   (sms.length() > 0) &&
		                                   AccountUiHelper.INSTANCE
				                                   .hasActiveTypedNotification(list,
				                                                               NotificationType.RECEIVE_EMAILS_FOR_ALL_COMMUNICATIONS,
				                                                               NotificationChannel.SMS));
	}

	@Override
	public Object map(Continuation<? super NotificationPreferences> continuation) {
		// Passes this mapper and the coroutine continuation to the Mapper interface's default
		// implementation.
		return Mapper.DefaultImpls.map(this, continuation);
	}
}
