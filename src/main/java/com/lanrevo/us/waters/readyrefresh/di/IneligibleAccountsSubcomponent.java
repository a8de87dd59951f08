/*
 * Declares an injector for IneligibleAccountsFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.login.view.IneligibleAccountsFragment;
import dagger.android.AndroidInjector;

public interface IneligibleAccountsSubcomponent
    extends AndroidInjector<IneligibleAccountsFragment> {

  public interface Builder
      extends AndroidInjector.Factory<IneligibleAccountsFragment> {
  }
}
