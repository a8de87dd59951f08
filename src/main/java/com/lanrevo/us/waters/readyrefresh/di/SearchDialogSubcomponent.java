/*
 * Declares an injector for SearchDialogFragment, with a nested factory type that creates an
 * injector per dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchDialogFragment;
import dagger.android.AndroidInjector;

public interface SearchDialogSubcomponent extends AndroidInjector<SearchDialogFragment> {

  interface Builder extends AndroidInjector.Factory<SearchDialogFragment> {
  }

}
