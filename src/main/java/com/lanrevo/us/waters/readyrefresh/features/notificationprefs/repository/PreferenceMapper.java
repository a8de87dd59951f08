/*
 * Converts one NotificationPreference into the NotificationUpdateSource subtype used to send that
 * setting as an update. The concrete subclass decides which update class is built, and its
 * isEnabled value is copied into that object. A subclass without a branch ends in
 * IllegalArgumentException. map is the suspending Mapper entry point and hands this mapper to the
 * interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.EmailAllUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.EmailInvoiceReadyUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.EmailPromotionalUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.EmailReceiptUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.NotificationUpdateSource;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.PhoneReminderUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.SmsAllUpdates;
import com.lanrevo.us.waters.readyrefresh.business.network.api.notificationprefs.model.SmsReceiptUpdates;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceMapper implements Mapper<NotificationUpdateSource> {
	private final NotificationPreference preference;

	public PreferenceMapper(
			NotificationPreference preference) {
		super();
		// A null preference is rejected here, so produce can use the field without checks.
		Intrinsics.checkParameterIsNotNull(preference, "preference");
		this.preference = preference;
	}

	@Override
	public NotificationUpdateSource produce() {
		// Each listed subclass is final and extends NotificationPreference directly, so at most
		// one branch can match and the order of the checks does not change the result.
		if (preference instanceof InvoicePreference) {
			return new EmailReceiptUpdates(preference.isEnabled());
		} else if (preference instanceof CallPreference) {
			return new PhoneReminderUpdates(preference.isEnabled());
		} else if (preference instanceof ReceiveAllCommunicationsPreference) {
			return new SmsReceiptUpdates(preference.isEnabled());
		} else if (preference instanceof PromotionalEmailsPreference) {
			return new EmailPromotionalUpdates(preference.isEnabled());
		} else if (preference instanceof AllEmailsPreference) {
			return new EmailInvoiceReadyUpdates(preference
					                                    .isEnabled());
		} else if (preference instanceof EmailPreference) {
			return new EmailAllUpdates(preference.isEnabled());
		} else if (preference instanceof SmsPreference) {
			return new SmsAllUpdates(preference.isEnabled());
		}

		// Reached by any NotificationPreference subclass that has no branch above; the exception
		// carries no message.
		throw new IllegalArgumentException();

	}

	@Override

	public Object map(Continuation<? super NotificationUpdateSource> continuation) {
		// The Mapper default implementation receives this instance together with the continuation.
		return Mapper.DefaultImpls.map(this, continuation);
	}
}
