/*
 * Declares the dagger.android injector for NotificationPreferencesFragment, with a nested Builder
 * serving as the AndroidInjector.Factory that creates the injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view.NotificationPreferencesFragment;
import dagger.android.AndroidInjector;

public interface NotificationPreferencesFragmentInjector extends AndroidInjector<NotificationPreferencesFragment> {
  interface Builder extends AndroidInjector.Factory<NotificationPreferencesFragment> {}
}
