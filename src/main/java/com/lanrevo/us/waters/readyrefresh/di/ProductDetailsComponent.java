package com.lanrevo.us.waters.readyrefresh.di;

import com.lanrevo.us.waters.readyrefresh.features.productdetails.view.ProductDetailsFragment;

/**
 * Builder's type argument must stay ProductDetailsFragment, matching this interface.
 */
public interface ProductDetailsComponent extends g.a.b<ProductDetailsFragment> {
    interface Builder extends g.a.b.a<ProductDetailsFragment> {
    }
}
