/*
 * Click listener for a product name, with behaviour identical to ProductInfoClickListener. It
 * sends the bind-time product code and the item's product type to the adapter's details callback.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.features.home.repository.Product;

final class ProductNameClickListener implements View.OnClickListener {
    final String productCode;
    final ProductsAdapter adapter;
    final Object item;

    ProductNameClickListener(String productCode, ProductsAdapter adapter, Object item) {
        this.productCode = productCode;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        // Fails with a ClassCastException if the stored item is not a Product.
        adapter.getProductDetailsCallback().invoke(productCode, ((Product) item).getProductType());
    }
}
