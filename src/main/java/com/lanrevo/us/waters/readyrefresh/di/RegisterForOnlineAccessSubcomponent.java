/*
 * Declares an injector for RegisterForOnlineAccessFragment, with a nested factory type that
 * creates an injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessFragment;
import dagger.android.AndroidInjector;

public interface RegisterForOnlineAccessSubcomponent extends
    AndroidInjector<RegisterForOnlineAccessFragment> {

  public interface Builder extends AndroidInjector.Factory<RegisterForOnlineAccessFragment> {
  }
}
