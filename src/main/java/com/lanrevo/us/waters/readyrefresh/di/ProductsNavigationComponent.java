package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationFragment;

/**
 * Builder's type argument must stay ProductsNavigationFragment, matching this interface.
 */
public interface ProductsNavigationComponent extends g.a.b<ProductsNavigationFragment> {
    interface Builder extends g.a.b.a<ProductsNavigationFragment> {
    }
}
