/*
 * Handles taps on a drink card's add button. It first stores the card's binding on the adapter,
 * then calls the adapter's add-to-cart callback with the product and the position captured at bind
 * time.
 */
package com.lanrevo.us.waters.readyrefresh.features.products.view;

import android.view.View;

import com.lanrevo.us.waters.readyrefresh.binding.CategoriesProductDrinkCardItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Product;

final class AddToCartClickListener implements View.OnClickListener {
    final ProductsAdapter productsAdapter;
    final Product product;
    final CategoriesProductDrinkCardItemBinding drinkBinding;
    final int position;

    AddToCartClickListener(CategoriesProductDrinkCardItemBinding layoutBinding, ProductsAdapter productsAdapter, Product product, CategoriesProductDrinkCardItemBinding drinkBinding, int position) {
        this.productsAdapter = productsAdapter;
        this.product = product;
        this.drinkBinding = drinkBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // This is set before the callback runs, so a setAddingToCart call made while handling the
        // tap already acts on this card.
        productsAdapter.drinkBinding = this.drinkBinding;
        productsAdapter.onAddToCart.invoke(this.product, this.position);
    }
}
