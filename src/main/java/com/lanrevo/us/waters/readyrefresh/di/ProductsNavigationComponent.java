/*
 * Dagger injector for ProductsNavigationFragment; its nested Builder is the
 * AndroidInjector.Factory whose create(fragment) returns this injector.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationFragment;

public interface ProductsNavigationComponent extends dagger.android.AndroidInjector<ProductsNavigationFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ProductsNavigationFragment> {
    }
}
