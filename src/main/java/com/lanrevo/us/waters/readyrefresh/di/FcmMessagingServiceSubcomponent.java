/*
 * Declares an injector for FcmMessagingService, with a nested factory type that creates an
 * injector per service instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingService;
import dagger.android.AndroidInjector;

public interface FcmMessagingServiceSubcomponent extends
    AndroidInjector<FcmMessagingService> {

  interface Builder extends AndroidInjector.Factory<FcmMessagingService> {
  }
}
