/*
 * Assigns collaborators into the public fields of a NestleApplication, one static setter per
 * field, and each call overwrites the previous value. onCreate's helper steps read localStorage,
 * requestHelper and appLifecycleObserver, so these need values before those steps run.
 */
package com.lanrevo.us.waters.readyrefresh;

import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper;

public final class ApplicationInjector {

  public static void setLocalStorage(NestleApplication application, PreferenceStore localStorage) {
    application.localStorage = localStorage;
  }

  public static void setRequestHelper(NestleApplication application, RequestHelper requestHelper) {
    application.requestHelper = requestHelper;
  }

  public static void setAppLifecycleObserver(NestleApplication application, AppLifecycleObserver appLifecycleObserver) {
    application.appLifecycleObserver = appLifecycleObserver;
  }
}
