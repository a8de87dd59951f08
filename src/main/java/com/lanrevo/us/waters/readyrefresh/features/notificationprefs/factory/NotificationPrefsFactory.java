package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory;

import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesRepository;

import g.b.d_2;

/**
 * Builds a NotificationPreferencesViewModel. The field named preferences holds a RequestHelper.
 */
public final class NotificationPrefsFactory implements d_2<NotificationPreferencesViewModel> {
  private final h.a.a<NotificationPreferencesRepository> notificationPrefsRepository;

  private final h.a.a<LoginRepository> loginRepository;

  private final h.a.a<RequestHelper> preferences;

  public NotificationPrefsFactory(
      h.a.a<NotificationPreferencesRepository> notificationPrefsRepository,
      h.a.a<LoginRepository> loginRepository, h.a.a<RequestHelper> preferences) {
    this.notificationPrefsRepository = notificationPrefsRepository;
    this.loginRepository = loginRepository;
    this.preferences = preferences;
  }

  /**
   * Static twin of the constructor, with the same argument order.
   */
  public static NotificationPrefsFactory create(
      h.a.a<NotificationPreferencesRepository> notificationPrefsRepository,
      h.a.a<LoginRepository> loginRepository, h.a.a<RequestHelper> preferences) {
    return new NotificationPrefsFactory(notificationPrefsRepository, loginRepository, preferences);
  }

  /**
   * Argument order must match the view model constructor: preferences repository, login
   * repository, then RequestHelper.
   */
  public static NotificationPreferencesViewModel newInstance(
      NotificationPreferencesRepository notificationPrefsRepository,
      LoginRepository loginRepository, RequestHelper preferences) {
    return new NotificationPreferencesViewModel(notificationPrefsRepository, loginRepository, preferences);
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Each call constructs a new view model and calls get() on each field once. Nothing is cached.
    return newInstance(notificationPrefsRepository.get(), loginRepository.get(), preferences.get());
  }
}
