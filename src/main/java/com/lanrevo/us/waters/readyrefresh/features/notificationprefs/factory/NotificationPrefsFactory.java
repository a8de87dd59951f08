/*
 * Builds a NotificationPreferencesViewModel from providers of the notification preferences
 * repository, the login repository and a RequestHelper, in Dagger factory form. The providers stay
 * unresolved until get is called. get resolves each one and passes them, in that order, to
 * newInstance, the only code here that calls the view model constructor.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPrefsFactory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<NotificationPreferencesRepository> notificationPrefsRepository;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<RequestHelper> preferences;

  public NotificationPrefsFactory(
      Provider<NotificationPreferencesRepository> notificationPrefsRepository,
      Provider<LoginRepository> loginRepository, Provider<RequestHelper> preferences) {
    this.notificationPrefsRepository = notificationPrefsRepository;
    this.loginRepository = loginRepository;
    this.preferences = preferences;
  }

  public static NotificationPrefsFactory create(
      Provider<NotificationPreferencesRepository> notificationPrefsRepository,
      Provider<LoginRepository> loginRepository, Provider<RequestHelper> preferences) {
    return new NotificationPrefsFactory(notificationPrefsRepository, loginRepository, preferences);
  }

  /**
   * Lets a caller pass the three dependencies directly; their order must match the view model
   * constructor.
   */
  public static NotificationPreferencesViewModel newInstance(
      NotificationPreferencesRepository notificationPrefsRepository,
      LoginRepository loginRepository, RequestHelper preferences) {
    return new NotificationPreferencesViewModel(notificationPrefsRepository, loginRepository, preferences);
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Each call constructs a new view model from freshly requested provider values.
    return newInstance(notificationPrefsRepository.get(), loginRepository.get(), preferences.get());
  }
}
