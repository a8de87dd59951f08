/*
 * Click listener for a product image. When clicked, it reads the adapter's details callback and
 * passes it the product code fixed at bind time and the item's product type.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product;

final class ProductInfoClickListener implements View.OnClickListener {
    final String productCode;
    final ProductsAdapter adapter;
    final Object item;

    ProductInfoClickListener(String productCode, ProductsAdapter adapter, Object item) {
        this.productCode = productCode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // The callback is fetched from the adapter at click time, and the item must be a Product
        // or the cast fails.
        adapter.getProductDetailsCallback().invoke(productCode, ((Product) item).getProductType());
    }
}
