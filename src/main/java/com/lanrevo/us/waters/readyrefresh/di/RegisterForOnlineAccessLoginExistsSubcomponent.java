/*
 * Declares an injector for RegisterForOnlineAccessLoginExistsFragment, with a nested factory type
 * that creates an injector for each fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view.RegisterForOnlineAccessLoginExistsFragment;
import dagger.android.AndroidInjector;

public interface RegisterForOnlineAccessLoginExistsSubcomponent
    extends AndroidInjector<RegisterForOnlineAccessLoginExistsFragment> {

  public interface Builder
      extends AndroidInjector.Factory<RegisterForOnlineAccessLoginExistsFragment> {
  }
}
