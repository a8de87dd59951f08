/*
 * Dagger factory that builds a NotificationPreferencesRepository from an injected API and a
 * RequestHelper. The two providers are stored at construction and only resolved when get runs.
 * Each get call therefore asks both providers again and constructs a new repository; whether the
 * inputs are shared depends on the providers' scopes. newInstance does the same construction for
 * callers that already hold both dependencies.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository;

import com.lanrevo.us.waters.readyrefresh.api.notificationprefs.NotificationPreferencesApi;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPreferencesRepositoryFactory implements Factory<NotificationPreferencesRepository> {

	private final Provider<NotificationPreferencesApi> dataSourceProvider;

	private final Provider<RequestHelper> helperProvider;

	public NotificationPreferencesRepositoryFactory(
			Provider<NotificationPreferencesApi> dataSourceProvider,
			Provider<RequestHelper> helperProvider) {

		this.dataSourceProvider = dataSourceProvider;
		this.helperProvider = helperProvider;
	}

	@Override
	public NotificationPreferencesRepository get() {
		return newInstance(dataSourceProvider.get(), helperProvider.get());
	}

	public static NotificationPreferencesRepositoryFactory create(
			Provider<NotificationPreferencesApi> dataSourceProvider, Provider<RequestHelper> helperProvider) {
		return new NotificationPreferencesRepositoryFactory(dataSourceProvider, helperProvider);
	}

	public static NotificationPreferencesRepository newInstance(
			NotificationPreferencesApi dataSource, RequestHelper helper) {
		return new NotificationPreferencesRepository(dataSource, helper);
	}
}
