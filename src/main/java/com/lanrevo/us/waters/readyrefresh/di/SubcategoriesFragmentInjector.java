/*
 * Declares the dagger.android injector for SubcategoriesFragment, with a nested Builder serving as
 * the AndroidInjector.Factory that produces it.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.SubcategoriesFragment;
import dagger.android.AndroidInjector;

public interface SubcategoriesFragmentInjector extends AndroidInjector<SubcategoriesFragment> {
  interface Builder extends AndroidInjector.Factory<SubcategoriesFragment> {}
}
