/*
 * Declares an injector for SearchFilteringBottomSheetDialog, with a nested factory type that
 * creates an injector for each dialog instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.search.view.SearchFilteringBottomSheetDialog;
import dagger.android.AndroidInjector;

public interface SearchFilteringBottomSheetSubcomponent
    extends AndroidInjector<SearchFilteringBottomSheetDialog> {

  interface Builder
      extends AndroidInjector.Factory<SearchFilteringBottomSheetDialog> {
  }
}
