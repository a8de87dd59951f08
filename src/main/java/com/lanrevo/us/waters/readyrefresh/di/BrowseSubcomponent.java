/*
 * Declares an injector for BrowseFragment, with a nested factory type creating an injector per
 * fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.browse.view.BrowseFragment;
import dagger.android.AndroidInjector;

public interface BrowseSubcomponent extends AndroidInjector<BrowseFragment> {

  public interface Builder extends AndroidInjector.Factory<BrowseFragment> {
  }
}
