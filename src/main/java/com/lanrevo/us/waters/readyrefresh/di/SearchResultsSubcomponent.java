/*
 * Declares an injector for SearchResultsFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchResultsFragment;
import dagger.android.AndroidInjector;

public interface SearchResultsSubcomponent extends AndroidInjector<SearchResultsFragment> {

  interface Builder extends AndroidInjector.Factory<SearchResultsFragment> {}
}
