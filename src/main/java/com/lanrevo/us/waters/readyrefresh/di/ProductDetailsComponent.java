/*
 * Dagger injector for ProductDetailsFragment, created through the nested Builder, which is the
 * AndroidInjector.Factory for that fragment type.
 */
package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.ProductDetailsFragment;

public interface ProductDetailsComponent extends dagger.android.AndroidInjector<ProductDetailsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ProductDetailsFragment> {
    }
}
