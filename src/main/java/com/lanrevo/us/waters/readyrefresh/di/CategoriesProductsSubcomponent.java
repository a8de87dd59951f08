/*
 * Declares an injector for CategoriesProductsFragment, with a nested factory type that creates an
 * injector per fragment instance.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.CategoriesProductsFragment;
import dagger.android.AndroidInjector;

public interface CategoriesProductsSubcomponent extends
    AndroidInjector<CategoriesProductsFragment> {

  public interface Builder extends AndroidInjector.Factory<CategoriesProductsFragment> {
  }
}
