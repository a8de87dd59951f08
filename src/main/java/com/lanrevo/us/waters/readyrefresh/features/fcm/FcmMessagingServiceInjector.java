/*
 * Sets the localStorage field of a given FcmMessagingService to the given PreferenceStore by
 * direct assignment.
 */
package com.lanrevo.us.waters.readyrefresh.features.fcm;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;

public final class FcmMessagingServiceInjector {
  public static void injectRepository(FcmMessagingService instance,
      PreferenceStore localStorage) {
    instance.localStorage = localStorage;
  }
}
